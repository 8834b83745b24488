/* Stand-in for Storage's UploadTask (see FirebaseStorage): only its snapshot type is used. */
package com.google.firebase.storage;

public class UploadTask {
    public static class TaskSnapshot {
        private final StorageReference reference;

        TaskSnapshot(StorageReference reference) {
            this.reference = reference;
        }

        public StorageReference getStorage() {
            return reference;
        }
    }
}
