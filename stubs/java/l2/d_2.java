// Stand-in for the Google Mobile Ads SDK's AdRequest (l2.d_2) and its Builder (l2.d_2.a_2): a request with no targeting.
package l2;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
        public a_2() {
        }
    }
}
