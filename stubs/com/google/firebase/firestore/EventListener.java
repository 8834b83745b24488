/* Stand-in for Firestore's EventListener (see FirebaseFirestore): receives each snapshot. */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
