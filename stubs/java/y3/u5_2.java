// Stand-in for Google measurement (Firebase Analytics) internal (y3.u5_2): an app's info as the measurement service gets it: o the package, J the consent settings.
package y3;

public class u5_2 {
    public String o;
    public String J;
}
