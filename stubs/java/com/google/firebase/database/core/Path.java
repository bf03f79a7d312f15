// Stand-in for Firebase Realtime Database's Path: the segments of a database path; getEmptyPath() is the root.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Path {
    private static final Path EMPTY_PATH = new Path("");

    public static Path getEmptyPath() {
        return EMPTY_PATH;
    }

    private final List<String> segments;

    public Path(String path) {
        List<String> parts = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                parts.add(segment);
            }
        }
        this.segments = Collections.unmodifiableList(parts);
    }

    private Path(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public List<String> segments() {
        return segments;
    }

    /** child(Path): this path followed by the other. */
    public Path child(Path child) {
        List<String> parts = new ArrayList<>(segments);
        parts.addAll(child.segments);
        return new Path(parts);
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", segments);
    }
}
