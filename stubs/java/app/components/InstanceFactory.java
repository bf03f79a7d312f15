// Stand-in for Firebase components' ComponentFactory under its readable name (app.components.InstanceFactory): create(container) makes a component; as an x5.f_2 it is the same create over a ScopedContainer.
package app.components;

public interface InstanceFactory extends x5.f_2 {
    Object create(InstanceContainer container);

    @Override
    default Object a(x5.d_2 container) {
        return create(new ScopedContainer(container));
    }
}
