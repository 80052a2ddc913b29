/* Stand-in for the app builder's runtime (no registry serves it): a marker its tools read. */
package com.e4a.runtime.annotations;

public @interface SimpleComponent {
}
