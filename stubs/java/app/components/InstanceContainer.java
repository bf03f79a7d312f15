// Stand-in for Firebase components' ComponentContainer under its readable name (app.components.InstanceContainer).
package app.components;

public interface InstanceContainer {
}
