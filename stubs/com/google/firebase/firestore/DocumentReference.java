/* Stand-in for Firestore's DocumentReference (see FirebaseFirestore): one document's path. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore store;
    private final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        // Only empty segments are rejected here; the SDK also throws for a path with an odd number
        // of segments, which this stub accepts as a document.
        if (path.isEmpty() || path.endsWith("/") || path.contains("//")) {
            throw new IllegalArgumentException("Invalid document reference: " + path);
        }
        this.store = store;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(store, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public Task<Void> set(Map<String, Object> data) {
        store.write(path, data, false);
        return Tasks.forResult(null);
    }

    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        store.write(path, data, true);
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        Map<String, Object> fields = new HashMap<>();
        fields.put(field, value);
        return update(fields);
    }

    /** Like the SDK, an update of a document that does not exist fails and writes nothing. */
    public Task<Void> update(Map<String, Object> fields) {
        if (!store.exists(path)) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                    FirebaseFirestoreException.Code.NOT_FOUND));
        }
        store.write(path, fields, true);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        store.remove(path);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return store.listen(path, false, () -> listener.onEvent(snapshot(), null));
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(store, path, store.read(path));
    }
}
