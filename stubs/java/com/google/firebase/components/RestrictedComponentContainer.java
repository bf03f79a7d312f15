// Stand-in for Firebase components' RestrictedComponentContainer: a container seen by one component factory, with get(Class) and setOf(Class).
package com.google.firebase.components;

import com.google.firebase.components.ComponentContainer;

import java.util.Collections;
import java.util.Set;

public class RestrictedComponentContainer implements ComponentContainer {
    private final ComponentContainer container;

    public RestrictedComponentContainer(ComponentContainer container) {
        this.container = container;
    }

    @Override
    public <T> T get(Class<T> type) {
        return container.get(type);
    }

    public <T> Set<T> setOf(Class<T> type) {
        T value = container.get(type);
        return value == null ? Collections.<T>emptySet() : Collections.singleton(value);
    }
}
