// Stand-in for Google measurement (Firebase Analytics) internal (y3.c4_2): the measurement service's binder; o is the service.
package y3;

public class c4_2 {
    public final n5_2 o;

    public c4_2(n5_2 service) {
        this.o = service;
    }
}
