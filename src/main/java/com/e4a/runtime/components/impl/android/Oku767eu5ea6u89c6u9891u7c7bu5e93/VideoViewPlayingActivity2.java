package com.e4a.runtime.components.impl.android.Oku767eu5ea6u89c6u9891u7c7bu5e93;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.youku.Letv;
import com.youku.Onyoukufanhui;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Resolves the page address in the Intent's data through Letv and plays every quality it gives on
 * VideoViewPlayingActivity5. A page that does not resolve reports code 3 on fanhui.
 */
public class VideoViewPlayingActivity2 extends Activity implements Onyoukufanhui {
	/**
	 * Onfanhui copies these into the player, so they must be set before this screen starts.
	 */
	static boolean 收藏可视 = true;
	static boolean 截图可视 = false;
	public static Handler fanhui = null;
	public static Handler fanhui3 = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The page address comes from the Intent's data. Letv answers through Onfanhui.
		new Letv(getIntent().getDataString()).setHuoqujson2(this);
	}

	@Override
	public void Onfanhui(String json) {
		try {
			// Expects {"title":"t","leixing":["q"],"q":[{"dizhi":"u"}]}. That gives dizhi {"u"}
			// and biaoti {"t q"}, one entry per key in order.
			JSONObject shipin = new JSONObject(json);
			JSONArray leixing = shipin.getJSONArray("leixing");
			String[] dizhi = new String[leixing.length()];
			String[] biaoti = new String[leixing.length()];
			for (int i = 0; i < leixing.length(); i++) {
				dizhi[i] = shipin.getJSONArray(leixing.getString(i)).getJSONObject(0).getString("dizhi");
				biaoti[i] = shipin.getString("title") + " " + leixing.getString(i);
			}
			VideoViewPlayingActivity5.收藏可视 = 收藏可视;
			VideoViewPlayingActivity5.截图可视 = 截图可视;
			VideoViewPlayingActivity5.下载可视 = false;
			VideoViewPlayingActivity5.分享可视 = false;
			VideoViewPlayingActivity5.fanhui = fanhui;
			VideoViewPlayingActivity5.fanhui3 = fanhui3;
			Intent it = new Intent(this, VideoViewPlayingActivity5.class);
			it.putExtra("dizhi", dizhi);
			it.putExtra("biaoti", biaoti);
			// Gives one null cookie per address, so the three arrays have the same length.
			it.putExtra("cookie", new String[dizhi.length]);
			startActivity(it);
		} catch (Exception e) {
			// Any parse failure, including the "" of a failed resolve, ends here. fanhui must not
			// be null.
			Message message = new Message();
			message.what = 3;
			fanhui.sendMessage(message);
		}
		// Runs on both paths, so this screen never stays open.
		finish();
	}
}
