package com.e4a.runtime.components.impl.android.download;

/**
 * 下载状态返回
 */
public interface Oku8fd4u56de {
	/**
	 * Reports a download task's ID together with three numbers.
	 */
	void On返回(int ID, int 状态, int 已完成, int 总大小);
}
