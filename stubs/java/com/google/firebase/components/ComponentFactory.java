// Stand-in for Firebase components' ComponentFactory: create(container) makes a component from its container.
package com.google.firebase.components;

import com.google.firebase.components.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
