// Stand-in for Firebase components' ComponentFactory (x5.f_2): makes a component from its container.
package x5;

public interface f_2 {
    Object a(d_2 container);
}
