package utils;

public class HtmlParserletv {
	/**
	 * A GET of the video's page, as a browser opens it before the API calls.
	 */
	public static String getHtmlContentY(String url, String charset) {
		return HtmlParser.getHtmlContent(url, charset);
	}

	/**
	 * A GET of the play-info url that also carries the server time its key was made from.
	 */
	public static String getHtmlContent(String url, String charset, int time) {
		// Appends with "&", so url must already carry a query. "…?id=1" with time 1700 becomes
		// "…?id=1&tm=1700".
		return HtmlParser.getHtmlContent(url + "&tm=" + time, charset);
	}
}
