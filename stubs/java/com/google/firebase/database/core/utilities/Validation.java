// Stand-in for Firebase Realtime Database's Validation: validatePathString checks a path, validateRootPathString a path from the root.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

public class Validation {
    public static void validatePathString(String path) {
        for (char c : path.toCharArray()) {
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 0x20 || c == 0x7f) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    /** A path from the root may also name the reserved ".info" node. */
    public static void validateRootPathString(String path) {
        String rest = path.startsWith("/") ? path.substring(1) : path;
        if (rest.equals(".info") || rest.startsWith(".info/")) {
            validatePathString(rest.substring(".info".length()));
        } else {
            validatePathString(path);
        }
    }
}
