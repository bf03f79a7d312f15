// Stand-in for Firebase inject's Provider: get() hands out a value.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
