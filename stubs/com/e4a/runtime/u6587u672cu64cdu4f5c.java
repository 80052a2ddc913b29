/* Stand-in for the app builder's runtime (no registry serves it): its text helpers. */
package com.e4a.runtime;

public class u6587u672cu64cdu4f5c {
    /** The last n characters of the text. */
    public static String 取文本右边(String text, int n) {
        return text.substring(text.length() - n);
    }

    public static int 取文本长度(String text) {
        return text.length();
    }
}
