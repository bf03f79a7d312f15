// Stand-in for Firebase Realtime Database's Validation (g6.i_2): a(String) checks a path, b(String) a path from the root.
package g6;

public class i_2 {
    public static void a(String path) {
        for (char c : path.toCharArray()) {
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 0x20 || c == 0x7f) {
                throw new y5.c_2("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    /** A path from the root may also name the reserved ".info" node. */
    public static void b(String path) {
        String rest = path.startsWith("/") ? path.substring(1) : path;
        if (rest.equals(".info") || rest.startsWith(".info/")) {
            a(rest.substring(".info".length()));
        } else {
            a(path);
        }
    }
}
