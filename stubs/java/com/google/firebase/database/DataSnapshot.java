// Stand-in for Firebase Realtime Database's DataSnapshot: a read node; child(String) and getValue() (null where the node is not there).
package com.google.firebase.database;

import com.google.firebase.database.core.Path;

import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The child at a relative path such as "a" or "a/b"; a snapshot with a null value when it is not there. */
    public DataSnapshot child(String path) {
        String key = this.key;
        Object node = value;
        for (String segment : new Path(path).segments()) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
            key = segment;
        }
        return new DataSnapshot(key, node);
    }

    /** The value: a String, Long, Double, Boolean, a Map of children, or null. */
    public Object getValue() {
        return value;
    }
}
