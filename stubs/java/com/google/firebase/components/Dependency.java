// Stand-in for Firebase components' Dependency: a component class, how many are needed (type) and how it is injected.
package com.google.firebase.components;

public final class Dependency {
    private final Class<?> anInterface;
    private final int type;
    private final int injection;

    public Dependency(Class<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
