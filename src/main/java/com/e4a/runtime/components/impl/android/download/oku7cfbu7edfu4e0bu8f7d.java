package com.e4a.runtime.components.impl.android.download;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.Component;

/**
 * 下载组件
 */
@SimpleObject
@SimpleComponent
@UsesPermissions(permissionNames = 	
			"android.permission.INTERNET," +
			"android.permission.ACCESS_NETWORK_STATE," +
			"android.permission.WRITE_EXTERNAL_STORAGE," +
			"android.permission.WRITE_SETTINGS," +
			"android.permission.READ_PHONE_STATE," +
			"android.permission.WAKE_LOCK")

public interface oku7cfbu7edfu4e0bu8f7d  extends Component {


	/**
	 * 添加下载
	 */
	@SimpleFunction
	public int 添加下载(String path,String name,String filepath,String refer);
	
	/**
	 *获取下载进度 
	 */
	@SimpleFunction
	public void 获取下载进度(int ID);
	
	/**
	 * 删除任务 
	 */
	@SimpleFunction
	public void 删除任务(int ID);
	
	/**
	 * 获取进度完毕 
	 */
	@SimpleEvent
	public void 获取进度完毕(int ID,int 状态,int 已完成,int 总大小);
	
}
