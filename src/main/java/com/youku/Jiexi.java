package com.youku;

/**
 * Names that the site's replies are turned into.
 */
public class Jiexi {
	/**
	 * The album name: the title without its episode part (a trailing 第…集 or episode number), or
	 * the whole title where it has none.
	 */
	public static String get专辑(String title) {
		// Drops a trailing 第…集 that has no second 第, or trailing digits, plus any spaces after
		// them. "山海第2集" gives "山海".
		String zhuanji = title.replaceFirst("(第[^第]*集|\\d+)\\s*$", "").trim();
		// When nothing is left, as with "第2集" or "12", the whole title is kept.
		return zhuanji.length() > 0 ? zhuanji : title;
	}

	/**
	 * The quality name for the site's dispatch key; another key as it is.
	 */
	public static String get原清晰度(String key) {
		// A null key throws NullPointerException.
		switch (key) {
		case "350":
			return "流畅";
		case "1000":
			return "标清";
		case "1300":
			return "高清";
		case "720p":
			return "超清";
		case "1080p":
			return "1080P";
		default:
			return key;
		}
	}
}
