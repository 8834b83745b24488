/* Stand-in for Firestore's Query (see FirebaseFirestore): filters and orders one collection. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore store;
    final String collectionPath;
    private final List<Object[]> filters;
    private final Comparator<DocumentSnapshot> order;

    Query(FirebaseFirestore store, String collectionPath, List<Object[]> filters, Comparator<DocumentSnapshot> order) {
        this.store = store;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.order = order;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, FirebaseFirestore.normalize(value)});
        return new Query(store, collectionPath, more, order);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Comparator<DocumentSnapshot> byField = (a, b) -> compare(a.get(field), b.get(field));
        return new Query(store, collectionPath, filters, direction == Direction.ASCENDING ? byField : byField.reversed());
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        // Values of different classes are compared by their text here, so 10L sorts before 9.5;
        // the SDK compares whole and decimal numbers by value and orders other types by a fixed
        // type order.
        return a instanceof Comparable && a.getClass() == b.getClass() ? ((Comparable<Object>) a).compareTo(b)
                : String.valueOf(a).compareTo(String.valueOf(b));
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return store.listen(collectionPath, true, () -> listener.onEvent(snapshot(), null));
    }

    private QuerySnapshot snapshot() {
        List<DocumentSnapshot> result = new ArrayList<>();
        for (DocumentSnapshot document : store.list(collectionPath)) {
            boolean matches = true;
            for (Object[] filter : filters) {
                // Equality is Objects.equals here, so a filter on 1L misses a stored 1.0; the SDK
                // treats them as equal. An orderBy also keeps documents lacking the field, where
                // the SDK leaves them out.
                matches &= Objects.equals(document.get((String) filter[0]), filter[1]);
            }
            if (matches) {
                result.add(document);
            }
        }
        if (order != null) {
            result.sort(order);
        }
        return new QuerySnapshot(result);
    }
}
