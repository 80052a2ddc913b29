/* Stand-in for the app builder's runtime (no registry serves it): what the host creates a component in. */
package com.e4a.runtime.components;

public interface ComponentContainer {
    /** Receives each event that a component in this container raises. */
    void dispatchEvent(Component component, String eventName, Object... args);
}
