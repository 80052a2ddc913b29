/* Stand-in for the app builder's runtime (no registry serves it): its encryption helpers. */
package com.e4a.runtime;

import android.util.Base64;

public class u52a0u5bc6u64cdu4f5c {
    public static byte[] BASE64解码(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
