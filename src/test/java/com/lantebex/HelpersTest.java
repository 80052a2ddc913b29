package com.lantebex;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.sun.net.httpserver.HttpServer;
import com.youku.OK302jing;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void specialDecryptPeelsThreeLayers() {
        String text = "播放地址 http://v.test/1.mp4";
        assertEquals(text, u516cu7528u6a21u5757.专用解密(encode("Y" + encode("X" + encode(text)))));
    }

    @Test
    public void ok302jing2PostsTheFormAndReturnsTheReplysLinesJoined() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] reply = ("got " + exchange.getRequestMethod() + "\n"
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/form";
        String[] names = {"a", "b"}, values = {"1", "x y"};
        try {
            assertEquals("got POSTa=1&b=x+y", OK302jing.OK302jing2(address, null, names, values, "utf-8", 0, "", false));
        } finally {
            server.stop(0);
        }
        assertEquals("", OK302jing.OK302jing2(address, null, names, values, "utf-8", 0, "", false));
    }
}
