/* Stand-in for another library's text helpers (no registry serves it), as com.youku.Letv calls them. */
package com.lx.e4a;

import java.util.ArrayList;
import java.util.List;

public class u6587u672cu64cdu4f5c {
    /** The text between the first left and the next right after it; "" when either is missing. */
    public static String 取中间文本(String text, String left, String right) {
        int start = text.indexOf(left);
        if (start < 0) {
            return "";
        }
        start += left.length();
        int end = text.indexOf(right, start);
        return end < 0 ? "" : text.substring(start, end);
    }

    /** count characters from the 0-based start. */
    public static String 取文本中间(String text, int start, int count) {
        return text.substring(start, start + count);
    }

    /** Every piece between literal separators, empty pieces kept. */
    public static String[] 分割文本(String text, String separator) {
        List<String> pieces = new ArrayList<String>();
        int from = 0;
        for (int at = text.indexOf(separator); at >= 0; at = text.indexOf(separator, from)) {
            pieces.add(text.substring(from, at));
            from = at + separator.length();
        }
        pieces.add(text.substring(from));
        return pieces.toArray(new String[0]);
    }
}
