package com.lantebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.sun.net.httpserver.HttpServer;
import com.youku.OK302jing;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * NO_WRAP keeps line breaks out of each layer, so nesting one encoding inside another adds
     * only the one-letter prefixes.
     */
    static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void specialDecryptPeelsThreeLayers() {
        String text = "播放地址 http://v.test/1.mp4";
        // The text is encoded, prefixed with "X", encoded again, prefixed with "Y" and encoded a
        // third time. The call must undo all three layers and drop both prefixes.
        assertEquals(text, u516cu7528u6a21u5757.专用解密(encode("Y" + encode("X" + encode(text)))));
    }

    @Test
    public void ok302jing2PostsTheFormAndReturnsTheReplysLinesJoined() throws Exception {
        // Port 0 lets the system pick a free port, so parallel runs don't collide.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The reply is the request method and the raw body. The expected "got POSTa=1&b=x+y"
            // shows the method, the form encoding ("x y" as "x+y") and that the reply's lines are
            // joined with no separator.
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
        // Once the server is stopped, the call gives "" instead of throwing.
        assertEquals("", OK302jing.OK302jing2(address, null, names, values, "utf-8", 0, "", false));
    }

    @Test
    public void ok302jing2ClosesItsConnectionAfterTheReply() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CompletableFuture<Boolean> closed = CompletableFuture.supplyAsync(() -> {
                try (Socket socket = server.accept()) {
                    socket.setSoTimeout(5000);
                    // Content-Length marks the reply complete after "ok", so the client doesn't
                    // have to wait for the server to close.
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nok".getBytes(StandardCharsets.UTF_8));
                    InputStream in = socket.getInputStream();
                    // End of stream only comes once the client closes. A connection left open
                    // times out after 5000 ms, and the IOException makes the result false.
                    while (in.read() != -1) {
                    }
                    return true;
                } catch (IOException e) {
                    return false;
                }
            });
            String address = "http://127.0.0.1:" + server.getLocalPort() + "/form";
            assertEquals("ok", OK302jing.OK302jing2(address, null, new String[0], new String[0], "utf-8", 0, "", false));
            assertTrue(closed.get());
        }
    }
}
