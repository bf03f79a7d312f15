// Stand-in for Firebase components' ComponentContainer under its readable name (app.components.InstanceContainer): the same type as x5.d_2.
package app.components;

public interface InstanceContainer extends x5.d_2 {
}
