// Stand-in for a Google Mobile Ads SDK internal (g2.a_2): an ad error as the mediation callbacks report it.
package g2;

public class a_2 {
}
