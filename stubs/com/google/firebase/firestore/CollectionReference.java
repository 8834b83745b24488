/* Stand-in for Firestore's CollectionReference (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Map;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore store, String path) {
        super(store, path, new ArrayList<>(), null);
    }

    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    public DocumentReference document(String documentPath) {
        // A documentPath that holds slashes is taken as it is here, and may end on a collection;
        // the SDK throws unless the full path has an even number of segments.
        return new DocumentReference(store, collectionPath + "/" + documentPath);
    }

    /** A new document with a generated id. */
    public DocumentReference document() {
        return document(FirebaseFirestore.newId());
    }

    public Task<DocumentReference> add(Map<String, Object> data) {
        DocumentReference document = document();
        document.set(data);
        return Tasks.forResult(document);
    }
}
