// Stand-in for the vivo ad SDK: records the app id it was given.
package com.vivo.mobilead.manager;

import android.content.Context;

public class VivoAdManager {
	public static String appId;

	public static VivoAdManager getInstance() {
		return new VivoAdManager();
	}

	public void init(Context context, String id) {
		appId = id;
	}
}
