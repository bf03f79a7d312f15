// Stand-in for Firebase Realtime Database's DataSnapshot (y5.a_2): a read node; a(String) is child, b() is getValue (null where the node is not there).
package y5;

import java.util.Map;

public class a_2 {
    private final String key;
    private final Object value;

    public a_2(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The child at a relative path such as "a" or "a/b"; a snapshot with a null value when it is not there. */
    public a_2 a(String path) {
        String key = this.key;
        Object node = value;
        for (String segment : new d6.g_2(path).segments()) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
            key = segment;
        }
        return new a_2(key, node);
    }

    /** The value: a String, Long, Double, Boolean, a Map of children, or null. */
    public Object b() {
        return value;
    }
}
