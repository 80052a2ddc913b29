/* Stand-in for the app builder's runtime (no registry serves it): the permissions a component needs. */
package com.e4a.runtime.annotations;

public @interface UsesPermissions {
    String permissionNames();
}
