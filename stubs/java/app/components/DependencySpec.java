// Stand-in for Firebase components' Dependency (app.components.DependencySpec): a component class, how many are needed (type) and how it is injected.
package app.components;

public final class DependencySpec {
    private final Class<?> anInterface;
    private final int type;
    private final int injection;

    public DependencySpec(Class<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
