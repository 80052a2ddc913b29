package ok.mengmengac;

import android.app.Activity;

/**
 * The player screen that is open now, so that the component can close it.
 */
public class mengmengact {
	/**
	 * This may be null when no player is open, and closing must then do nothing.
	 */
	public static Activity activity;
}
