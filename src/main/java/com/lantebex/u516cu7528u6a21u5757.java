package com.lantebex;

import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.u52a0u5bc6u64cdu4f5c;
import com.e4a.runtime.u6587u672cu64cdu4f5c;
import com.e4a.runtime.u8f6cu6362u64cdu4f5c;

@SimpleObject
public class u516cu7528u6a21u5757 {
	
    /**
     * Peels three layers of Base64 over UTF-8 text. After each of the first two decodes, the first
     * character is dropped before decoding again.
     */
    public static String 专用解密(String cont) {
        String text = u8f6cu6362u64cdu4f5c.字节到文本(u52a0u5bc6u64cdu4f5c.BASE64解码(cont), "utf-8");
        // The right part of length minus one is every character but the first. This assumes the
        // decoded text is at least one character long.
        text = u8f6cu6362u64cdu4f5c.字节到文本(u52a0u5bc6u64cdu4f5c.BASE64解码(u6587u672cu64cdu4f5c.取文本右边(text, u6587u672cu64cdu4f5c.取文本长度(text) - 1)), "utf-8");
        return u8f6cu6362u64cdu4f5c.字节到文本(u52a0u5bc6u64cdu4f5c.BASE64解码(u6587u672cu64cdu4f5c.取文本右边(text, u6587u672cu64cdu4f5c.取文本长度(text) - 1)), "utf-8");
    }
}
