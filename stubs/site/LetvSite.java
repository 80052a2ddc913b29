/*
 * Stand-in for the video site's servers, which can't be reached here. An HTTP server on 127.0.0.1
 * that the JVM uses as its proxy (http.proxyHost / http.proxyPort), so that the site's URLs stay as
 * com.youku.Letv writes them. It answers from the catalogue file beside it.
 * Start: java -cp target/classes site.LetvSite [port] [catalogue]
 */
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LetvSite {
    private static final Pattern PAGE_ID = Pattern.compile("vplay[/_](\\w+)\\.html|vid=(\\w+)");
    /** Catalogue rows by video id: pid, vid, title, duration, pic, qualities. */
    private final Map<String, String[]> videos = new LinkedHashMap<>();
    private final HttpServer server;

    public LetvSite(int port, String catalogue) throws IOException {
        for (String line : Files.readAllLines(Paths.get(catalogue), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.isEmpty()) {
                String[] row = line.split("\t");
                videos.put(row[1], row);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String[] video = videos.get(query.getOrDefault("id", query.get("vid")));
        String body = null;
        if (host.equals("api.letv.com") && path.equals("/time")) {
            body = "{\"stime\":" + System.currentTimeMillis() / 1000 + "}";
        } else if (path.equals("/mms/out/video/playJsonH5")) {
            body = query.get("callback") + "(" + (video == null ? "{}" : playJson(video)) + ")";
        } else if (host.equals("g3.letv.com") && video != null) {
            body = query.get("jsonp") + "({\"location\":\"http://play.letv.com/" + video[1] + "/" + query.get("q") + ".mp4\"});";
        } else if (path.equals("/mms/out/album/videos")) {
            body = query.get("callback") + "(" + albumJson(query.get("id")) + ")";
        } else {
            Matcher page = PAGE_ID.matcher(exchange.getRequestURI().toString());
            if (page.find() && videos.containsKey(page.group(1) != null ? page.group(1) : page.group(2))) {
                body = "<html><body>video page</body></html>";
            }
        }
        byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String playJson(String[] video) {
        List<String> dispatch = new ArrayList<>();
        for (String quality : video[5].split(",")) {
            dispatch.add("\"" + quality + "\":[\"vod/v2?vid=" + video[1] + "&q=" + quality + "\"]");
        }
        return "{\"playurl\":{\"pid\":\"" + video[0] + "\",\"title\":\"" + video[2] + "\",\"duration\":\"" + video[3]
                + "\",\"pic\":\"" + video[4] + "\",\"dispatch\":{" + String.join(",", dispatch) + "}}}";
    }

    private String albumJson(String pid) {
        List<String> data = new ArrayList<>();
        for (String[] video : videos.values()) {
            if (video[0].equals(pid)) {
                data.add("{\"title\":\"" + video[2] + "\",\"url\":\"http://www.letv.com/ptv/vplay/" + video[1]
                        + ".html\",\"pic\":\"" + video[4] + "\",\"vid\":\"" + video[1] + "\",\"duration\":\"" + video[3] + "\"}");
            }
        }
        return "{\"data\":[" + String.join(",", data) + "]}";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    public static void main(String[] args) throws IOException {
        LetvSite site = new LetvSite(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/site/catalogue.tsv");
        System.out.println("site stand-in on 127.0.0.1:" + site.port() + " (use it as the JVM's http proxy)");
    }
}
