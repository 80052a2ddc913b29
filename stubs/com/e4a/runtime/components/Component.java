/* Stand-in for the app builder's runtime (no registry serves it): what every component is. */
package com.e4a.runtime.components;

public interface Component {
}
