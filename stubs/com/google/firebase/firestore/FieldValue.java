/* Stand-in for Firestore's FieldValue sentinels (see FirebaseFirestore), resolved when written. */
package com.google.firebase.firestore;

public final class FieldValue {
    static final FieldValue SERVER_TIMESTAMP = new FieldValue();
    static final FieldValue DELETE = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    public static FieldValue delete() {
        return DELETE;
    }
}
