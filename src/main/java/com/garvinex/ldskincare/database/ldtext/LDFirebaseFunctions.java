package com.garvinex.ldskincare.database.ldtext;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.garvinex.ldskincare.utils.SharedPrefManager;

/**
 * Direct access to the current user's Firebase document, beside the callable functions of
 * database.LDFirebaseFunctions.
 */
public class LDFirebaseFunctions {
    private static LDFirebaseFunctions instance;

    public static synchronized LDFirebaseFunctions getInstance() {
        if (instance == null) {
            instance = new LDFirebaseFunctions();
        }
        return instance;
    }

    /** Users/{current user id}. */
    public DocumentReference getLDFirebaseUser() {
        return FirebaseFirestore.getInstance().collection("Users").document(SharedPrefManager.getInstance().getCurrentUserId());
    }
}
