// Stand-in for Firebase Realtime Database's snapshot node type (h6.j_2); i is its shared empty instance.
package h6;

public class j_2 {
    public static final j_2 i = new j_2();
}
