package utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HtmlParser {
	/**
	 * The body of a GET of url, read in the given charset; "" on any failure.
	 */
	public static String getHtmlContent(String url, String charset) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Both waits are 10 s, so a stalled server yields "" instead of hanging.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				// For a non-empty buffer, read returns at least 1 byte or -1. The loop therefore
				// stops only at end of stream.
				for (int n; (n = in.read(buffer)) > 0;) {
					body.write(buffer, 0, n);
				}
				// Decodes once over the whole body, so multi-byte characters split across reads
				// stay whole.
				return body.toString(charset);
			}
		} catch (Exception e) {
			return "";
		}
	}
}
