package com.e4a.runtime.components.impl.android.Oku767eu5ea6u89c6u9891u7c7bu5e93;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;

import java.util.List;
import java.util.Map;

/**
 * List adapter over maps whose "biaoti" is each row's text.
 */
public class caidan extends BaseAdapter {
	/**
	 * Every map in list must hold a String under "biaoti".
	 */
	Context context;
	List<Map<String, Object>> list;

	public caidan(Context context, List<Map<String, Object>> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a row the list hands back and inflates only when there is none.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(u7cfbu7edfu76f8u5173u7c7b.取资源索引("canduanxiang", "layout"), parent, false);
		}
		// Every row, new or reused, gets its text set again, so a reused row never shows an old
		// title.
		TextView xiang = (TextView) convertView.findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("caidanxiang", "id"));
		xiang.setText((String) list.get(position).get("biaoti"));
		return convertView;
	}
}
