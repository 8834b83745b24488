/* Stand-in for Firestore's DocumentSnapshot (see FirebaseFirestore): a document's data at one time. */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

public class DocumentSnapshot {
    private final FirebaseFirestore store;
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore store, String path, Map<String, Object> data) {
        this.store = store;
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DocumentReference getReference() {
        return new DocumentReference(store, path);
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : FirebaseFirestore.copy(data);
    }

    /** A field's value; a dotted path reaches into maps. */
    public Object get(String field) {
        Object value = data;
        for (String key : field.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Long getLong(String field) {
        // A stored Double makes this cast throw here; the SDK's getLong takes any stored number
        // and returns its long value, so 2.7 gives 2.
        return (Long) get(field);
    }

    public Timestamp getTimestamp(String field) {
        return (Timestamp) get(field);
    }

    /** Maps the fields onto a new object's public fields or setters, as the SDK does. */
    public <T> T toObject(Class<T> type) {
        if (data == null) {
            return null;
        }
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> e : data.entrySet()) {
                set(object, e.getKey(), e.getValue());
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + type.getName(), e);
        }
    }

    private static void set(Object object, String name, Object value) throws ReflectiveOperationException {
        for (Field field : object.getClass().getFields()) {
            if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                field.set(object, convert(value, field.getType()));
                return;
            }
        }
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : object.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                method.invoke(object, convert(value, method.getParameterTypes()[0]));
                return;
            }
        }
    }

    /**
     * Only numbers are converted here, plus null into a primitive; the SDK also maps a Timestamp
     * onto a Date property and a nested map onto a custom class, where the reflective set here
     * throws instead.
     */
    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        if (value == null && type.isPrimitive()) {
            return type == boolean.class ? false : 0;
        }
        return value;
    }
}
