/* Stand-in for the app builder's runtime (no registry serves it): a byte value of its Basic-like language. */
package com.e4a.runtime.variants;

public class ByteVariant extends Variant {
    private final byte value;

    private ByteVariant(byte value) {
        this.value = value;
    }

    public static ByteVariant getByteVariant(byte value) {
        return new ByteVariant(value);
    }

    @Override
    public int getInteger() {
        return value;
    }
}
