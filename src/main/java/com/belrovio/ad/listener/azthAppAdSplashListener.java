/*
 * Reports a splash ad as shown, with its type, or as closed.
 */
package com.belrovio.ad.listener;

import com.belrovio.ad.azthAD_TYPE;

public interface azthAppAdSplashListener {
	//广告展示成功
	void onAdShown(azthAD_TYPE type);
	//广告关闭
	void onAdClosed();
}
