/*
 * Component factory that builds a HeartBeatController from the container's Context and the set of
 * registered HeartBeatConsumer instances. The shared INSTANCE holds no state.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;

public final class HeartBeatComponentFactory implements ComponentFactory {
    public static final HeartBeatComponentFactory INSTANCE = new HeartBeatComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Assumes the container is a RestrictedComponentContainer. Any other implementation throws ClassCastException
        // here.
        RestrictedComponentContainer restrictedContainer = (RestrictedComponentContainer) container;
        // setOf yields every registered HeartBeatConsumer, which can be an empty set.
        return new HeartBeatController(restrictedContainer.get(Context.class), restrictedContainer.setOf(HeartBeatConsumer.class));
    }
}
