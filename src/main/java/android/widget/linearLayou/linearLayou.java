package android.widget.linearLayou;

import android.content.Context;
import android.widget.LinearLayout;

public class linearLayou extends LinearLayout {
	public linearLayou(Context context) {
		super(context);
	}
}
