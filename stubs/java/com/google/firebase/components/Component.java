// Stand-in for Firebase components' Component: a provided class, its dependencies, kind (type) and factory, made with a Builder.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's builder, add here accepts a dependency on the component's own provided
 * class, which the library rejects.
 */
public final class Component<T> {
    private final Class<T> provided;
    private final List<Dependency> dependencies;
    private final int type;
    private final ComponentFactory factory;

    private Component(Class<T> provided, List<Dependency> dependencies, int type, ComponentFactory factory) {
        this.provided = provided;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> provided) {
        return new Builder<>(provided);
    }

    public static final class Builder<T> {
        private final Class<T> provided;
        private final List<Dependency> dependencies = new ArrayList<>();
        public int type;
        public ComponentFactory factory;

        Builder(Class<T> provided) {
            this.provided = provided;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(provided, dependencies, type, factory);
        }
    }
}
