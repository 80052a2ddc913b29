/* Stand-in for the app builder's runtime (no registry serves it): a byte value of its Basic-like language. */
package com.e4a.runtime.variants;

public class ByteVariant {
    public static Variant getByteVariant(byte value) {
        return IntegerVariant.getIntegerVariant(value);
    }
}
