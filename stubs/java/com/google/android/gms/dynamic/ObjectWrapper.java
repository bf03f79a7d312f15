// Stand-in for Play services' ObjectWrapper: wraps an object; unwrap(wrapper) gives it back.
package com.google.android.gms.dynamic;

public class ObjectWrapper implements IObjectWrapper {
    private final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return ((ObjectWrapper) wrapper).value;
    }
}
