// Stand-in for Firebase components' value factory (app.components.ConstantFactory): create() hands out the value it was made with.
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public class ConstantFactory implements ComponentFactory {
    private final Object value;

    public ConstantFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
