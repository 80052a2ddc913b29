/* Stand-in for the app builder's runtime (no registry serves it): the host app's main Activity. */
package com.e4a.runtime.android;

import android.app.Activity;
import android.os.Bundle;

import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.ComponentContainer;

public class mainActivity extends Activity implements ComponentContainer {
    private static mainActivity running;

    /** The running main Activity; components start screens and show toasts from it. */
    public static mainActivity getContext() {
        return running;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running = this;
    }

    /** The host app's event handlers; this plain host has none. */
    @Override
    public void dispatchEvent(Component component, String eventName, Object... args) {
    }
}
