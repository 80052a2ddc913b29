/* Stand-in for the app builder's runtime (no registry serves it): hands each event to the host. */
package com.e4a.runtime.events;

import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.impl.ComponentImpl;

public class EventDispatcher {
    public static void dispatchEvent(Component component, String eventName, Object... args) {
        ((ComponentImpl) component).getContainer().dispatchEvent(component, eventName, args);
    }
}
