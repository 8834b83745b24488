/* Stand-in for Firestore's QueryDocumentSnapshot (see FirebaseFirestore): a document of a query. */
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(FirebaseFirestore store, String path, Map<String, Object> data) {
        super(store, path, data);
    }
}
