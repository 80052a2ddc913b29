/* Stand-in for the app builder's runtime (no registry serves it): its conversion helpers. */
package com.e4a.runtime;

import java.nio.charset.Charset;

public class u8f6cu6362u64cdu4f5c {
    public static String 字节到文本(byte[] bytes, String charset) {
        return new String(bytes, Charset.forName(charset));
    }
}
