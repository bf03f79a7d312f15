// Stand-in for Firebase components' Component (app.components.ComponentSpec): a provided class, its dependencies, kind (type) and factory, made with a Builder.
package app.components;

import java.util.ArrayList;
import java.util.List;

public final class ComponentSpec<T> {
    private final Class<T> provided;
    private final List<DependencySpec> dependencies;
    private final int type;
    private final InstanceFactory factory;

    private ComponentSpec(Class<T> provided, List<DependencySpec> dependencies, int type, InstanceFactory factory) {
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
        private final List<DependencySpec> dependencies = new ArrayList<>();
        public int type;
        public InstanceFactory factory;

        Builder(Class<T> provided) {
            this.provided = provided;
        }

        public Builder<T> add(DependencySpec dependency) {
            dependencies.add(dependency);
            return this;
        }

        public ComponentSpec<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new ComponentSpec<>(provided, dependencies, type, factory);
        }
    }
}
