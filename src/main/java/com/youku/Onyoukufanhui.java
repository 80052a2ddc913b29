package com.youku;

/**
 * Receives the JSON text that Letv resolves; "" when it fails.
 */
public interface Onyoukufanhui {
	/**
	 * Implementations must accept "", which is not valid JSON.
	 */
	void Onfanhui(String json);
}
