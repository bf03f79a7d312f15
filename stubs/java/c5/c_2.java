// Stand-in for Play Core's AppUpdateOptions (c5.c_2): c(type) makes the options for an update type.
package c5;

public final class c_2 {
    public static c_2 c(int type) {
        return new c_2();
    }
}
