/* Stand-in for the app builder's runtime (no registry serves it): its system helpers. */
package com.e4a.runtime;

import com.e4a.runtime.android.mainActivity;

public class u7cfbu7edfu76f8u5173u7c7b {
    /** The id of the named resource in the app's package. */
    public static int 取资源索引(String name, String type) {
        mainActivity context = mainActivity.getContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
