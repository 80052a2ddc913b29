/*
 * Exposes the download helper as a component: its functions forward to Oku4e0bu8f7d, and the
 * helper's On返回 callback is routed to 获取进度完毕, which dispatches the event with the same four
 * values.
 */
package com.e4a.runtime.components.impl.android.download;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.events.EventDispatcher;

public class oku7cfbu7edfu4e0bu8f7dImpl extends ComponentImpl implements oku7cfbu7edfu4e0bu8f7d , Oku8fd4u56de {
	Oku4e0bu8f7d ok下载;
	
	public oku7cfbu7edfu4e0bu8f7dImpl(ComponentContainer container){
		super(container);
		// Passing this makes the component the receiver of progress results.
		ok下载=new Oku4e0bu8f7d(mainActivity.getContext(), this);
	}

	@Override
	public int 添加下载(String url, String name, String filepath, String refer) {
		// Mind the order: filepath becomes the subdirectory and name the file name.
		return ok下载.xiazai(url, filepath, name, refer);
	}

	@Override
	public void 获取下载进度(int ID) {
		ok下载.获取下载进度(ID);		
	}

	@Override
	public void 删除任务(int ID) {
		ok下载.删除任务(ID);
	}

	@Override
	public void 获取进度完毕(int ID, int 状态, int 已完成, int 总大小) {
		EventDispatcher.dispatchEvent(this, "获取进度完毕", ID, 状态, 已完成, 总大小);
	}

	@Override
	public void On返回(int ID, int 状态, int 已完成, int 总大小) {
		获取进度完毕(ID, 状态, 已完成, 总大小);
	}
}
