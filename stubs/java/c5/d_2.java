// Stand-in for Play Core's AppUpdateManagerFactory cache (c5.d_2): field a is the built component.
package c5;

public final class d_2 {
    public static d5.y0_2 a;
}
