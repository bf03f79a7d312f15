package app.heartbeat;

import android.content.Context;

import x5.x_2;

public final class HeartBeatComponentFactory implements x5.f_2 {
    public static final HeartBeatComponentFactory INSTANCE = new HeartBeatComponentFactory();

    @Override
    public final Object a(x5.d_2 container) {
        // Assumes the container is an x_2. Any other implementation throws ClassCastException
        // here.
        x_2 restrictedContainer = (x_2) container;
        return new HeartBeatController(restrictedContainer.a(Context.class), restrictedContainer.b(HeartBeatConsumer.class));
    }
}
