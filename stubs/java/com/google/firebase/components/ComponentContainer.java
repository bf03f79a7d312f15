// Stand-in for Firebase components' ComponentContainer: get(Class) hands out a component by its class.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
