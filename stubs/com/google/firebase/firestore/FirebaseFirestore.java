/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here
 * serves: one in-memory document store per process. Documents live under slash-separated paths
 * ("Users/42", "Chats/42/messages/7"); writes apply at once, their tasks are complete, and
 * snapshot listeners hear of every change on the main looper, as the SDK delivers them. The start
 * and the tests put documents in and read them back through the same calls as the app.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    static String newId() {
        // These ids use only the sixteen hex digits; the SDK's generated ids are 20 characters
        // drawn from upper- and lowercase letters and digits.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 20);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copy(data);
    }

    /** The documents directly inside a collection, ordered by id. */
    synchronized List<DocumentSnapshot> list(String collectionPath) {
        List<DocumentSnapshot> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) {
                break;
            }
            if (e.getKey().indexOf('/', prefix.length()) < 0) {
                result.add(new QueryDocumentSnapshot(this, e.getKey(), copy(e.getValue())));
            }
        }
        return result;
    }

    /** Writes a document: replaces it, or merges the fields (dotted paths reach into maps). */
    void write(String path, Map<String, Object> fields, boolean merge) {
        synchronized (this) {
            Map<String, Object> data = merge && documents.containsKey(path) ? documents.get(path) : new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                Map<String, Object> target = data;
                String[] keys = e.getKey().split("\\.");
                for (int i = 0; i < keys.length - 1; i++) {
                    Object inner = target.get(keys[i]);
                    if (!(inner instanceof Map)) {
                        inner = new LinkedHashMap<String, Object>();
                        target.put(keys[i], inner);
                    }
                    target = (Map<String, Object>) inner;
                }
                String key = keys[keys.length - 1];
                // A delete sentinel is honoured here even in a plain set without merge and just
                // drops the field; the SDK rejects it there and allows it only in update and
                // merged set.
                if (e.getValue() == FieldValue.DELETE) {
                    target.remove(key);
                } else {
                    target.put(key, normalize(e.getValue()));
                }
            }
            documents.put(path, data);
        }
        changed(path);
    }

    void remove(String path) {
        synchronized (this) {
            documents.remove(path);
        }
        changed(path);
    }

    synchronized boolean exists(String path) {
        return documents.containsKey(path);
    }

    ListenerRegistration listen(String path, boolean query, Runnable deliver) {
        Registration registration = new Registration(path, query, deliver);
        synchronized (this) {
            listeners.add(registration);
        }
        main.post(deliver);
        return registration;
    }

    private void changed(String path) {
        String parent = path.substring(0, Math.max(path.lastIndexOf('/'), 0));
        List<Registration> hearing = new ArrayList<>();
        synchronized (this) {
            for (Registration r : listeners) {
                if (r.query ? r.path.equals(parent) : r.path.equals(path)) {
                    hearing.add(r);
                }
            }
        }
        for (Registration r : hearing) {
            main.post(r.deliver);
        }
    }

    /** Firestore keeps whole numbers as Long and decimals as Double, and resolves sentinels. */
    static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value == FieldValue.SERVER_TIMESTAMP) {
            // The sentinel resolves at once to the device clock here; by default the SDK's local
            // snapshot shows null for the field until the server has set the time.
            return Timestamp.now();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(e.getKey()), normalize(e.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(normalize(item));
            }
            return list;
        }
        return value;
    }

    static Map<String, Object> copy(Map<String, Object> data) {
        return (Map<String, Object>) normalize(data);
    }

    private class Registration implements ListenerRegistration {
        final String path;
        final boolean query;
        final Runnable deliver;

        Registration(String path, boolean query, Runnable deliver) {
            this.path = path;
            this.query = query;
            this.deliver = deliver;
        }

        @Override
        public void remove() {
            synchronized (FirebaseFirestore.this) {
                listeners.remove(this);
            }
        }
    }
}
