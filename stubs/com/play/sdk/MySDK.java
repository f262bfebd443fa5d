// Replacement for the game framework's SDK entry: ints in SharedPreferences, ids from channel.properties.
package com.play.sdk;

import android.content.Context;

import java.util.ResourceBundle;

public class MySDK {
	public static MySDK getSDK() {
		return new MySDK();
	}

	public void put(Context context, String key, int value) {
		context.getSharedPreferences("MySDK", 0).edit().putInt(key, value).apply();
	}

	public int get(Context context, String key) {
		return context.getSharedPreferences("MySDK", 0).getInt(key, 0);
	}

	public static IdModel getIdModel(String tag) {
		return () -> ResourceBundle.getBundle("channel").getString(tag);
	}

	public interface IdModel {
		String getAppid();
	}
}
