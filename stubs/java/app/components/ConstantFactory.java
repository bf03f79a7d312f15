// Stand-in for Firebase components' value factory (app.components.ConstantFactory): create() hands out the value it was made with.
package app.components;

public class ConstantFactory implements InstanceFactory {
    private final Object value;

    public ConstantFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(InstanceContainer container) {
        return value;
    }
}
