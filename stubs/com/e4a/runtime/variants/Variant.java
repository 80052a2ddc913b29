/* Stand-in for the app builder's runtime (no registry serves it): a value of its Basic-like language. */
package com.e4a.runtime.variants;

public abstract class Variant {
    public abstract int getInteger();

    public Variant sub(Variant other) {
        return IntegerVariant.getIntegerVariant(getInteger() - other.getInteger());
    }
}
