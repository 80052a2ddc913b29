package com.e4a.runtime.components.impl.android.Oku767eu5ea6u89c6u9891u7c7bu5e93;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;

import java.util.List;
import java.util.Map;

/**
 * Episode list adapter: each row also takes its colour from "colo", which marks the playing item.
 */
public class caidan2 extends caidan {
	public caidan2(Context context, List<Map<String, Object>> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The parent sets the text first. The colour is then set on every call, because reused
		// rows keep the last colour they had.
		View view = super.getView(position, convertView, parent);
		TextView xiang = (TextView) view.findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("caidanxiang", "id"));
		// "colo" must be a string Color.parseColor accepts, such as "#FFFFFF". Anything else
		// throws IllegalArgumentException.
		xiang.setTextColor(Color.parseColor((String) list.get(position).get("colo")));
		return view;
	}
}
