// Stand-in for Firebase events' Publisher: the component type data-collection changes are published through.
package com.google.firebase.events;

public interface Publisher {
}
