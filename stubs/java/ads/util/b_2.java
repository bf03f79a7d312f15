// Stand-in for androidx.browser's client callback stub (ads.util.b_2), made for a CustomTabsClient when a session is asked for.
package ads.util;

public class b_2 {
    public b_2(c_2 client) {
    }
}
