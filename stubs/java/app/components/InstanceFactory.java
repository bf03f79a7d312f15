// Stand-in for Firebase components' ComponentFactory under its readable name (app.components.InstanceFactory): create(container) makes a component.
package app.components;

public interface InstanceFactory {
    Object create(InstanceContainer container);
}
