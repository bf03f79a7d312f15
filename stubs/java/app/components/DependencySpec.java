// Stand-in for Firebase components' Dependency (app.components.DependencySpec): a component class, how many are needed (type) and how it is injected.
package app.components;

public final class DependencySpec {
    public final Class<?> anInterface;
    public final int type;
    public final int injection;

    public DependencySpec(Class<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
