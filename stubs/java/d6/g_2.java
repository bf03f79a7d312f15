// Stand-in for Firebase Realtime Database's Path (d6.g_2): the segments of a database path; r is the root.
package d6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class g_2 {
    public static final g_2 r = new g_2("");

    private final List<String> segments;

    public g_2(String path) {
        List<String> parts = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                parts.add(segment);
            }
        }
        this.segments = Collections.unmodifiableList(parts);
    }

    private g_2(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public List<String> segments() {
        return segments;
    }

    /** child(Path): this path followed by the other. */
    public g_2 d(g_2 child) {
        List<String> parts = new ArrayList<>(segments);
        parts.addAll(child.segments);
        return new g_2(parts);
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", segments);
    }
}
