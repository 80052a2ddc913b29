/* Stand-in for the app builder's runtime (no registry serves it): a int value of its Basic-like language. */
package com.e4a.runtime.variants;

public class IntegerVariant extends Variant {
    private final int value;

    private IntegerVariant(int value) {
        this.value = value;
    }

    public static IntegerVariant getIntegerVariant(int value) {
        return new IntegerVariant(value);
    }

    @Override
    public int getInteger() {
        return value;
    }
}
