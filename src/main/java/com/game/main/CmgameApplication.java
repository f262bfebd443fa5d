/*
 * Initializes the vivo SDKs at startup, only in the main process: the union SDK only when RomUtil
 * reports a VIVO ROM, then the ad manager with the vivo channel's app id and logging turned off.
 */
package com.game.main;

import com.play.sdk.MySDK;
import com.play.util.PChannel;
import com.util.AppUtil;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zl.properties.MyApplication;

public class CmgameApplication extends MyApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		if(AppUtil.isMainProcess(this)) {
		 
			if(RomUtil.check("VIVO")) {
				VivoUnionSDK.initSdk(this, "", false);
			}
		// app初始化
		VivoAdManager.getInstance().init(this, MySDK.getIdModel(PChannel.TAG_VIVO).getAppid());
		// 设置是否开启日志打印，默认关闭。
		VOpenLog.setEnableLog(false);
		}
	}
	
}
