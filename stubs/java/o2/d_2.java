// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (o2.d_2) and its Builder (o2.d_2.a_2): default options.
package o2;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
        public a_2() {
        }
    }
}
