// Stand-in for Firebase components' Lazy: a provider that asks its source once and keeps the value.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public class Lazy<T> implements Provider<T> {
    private Provider<T> source;
    private T value;

    public Lazy(Provider<T> source) {
        this.source = source;
    }

    @Override
    public synchronized T get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
