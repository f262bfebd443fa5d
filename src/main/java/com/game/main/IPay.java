/*
 * Base for payment channels: subclasses supply init, code lookup and action, and may call parse to
 * fill pays, keyed by pay index, from the pay resource bundle.
 */
package com.game.main;

import android.app.Activity;

import com.zl.properties.ICall;

import java.util.HashMap;
import java.util.ResourceBundle;

public abstract class IPay {
	protected HashMap<Integer, PayEntity> pays = new HashMap<>();

	public abstract void init();

	public abstract String getPayCode(int payIndex);

	public abstract int getPayType();

	public abstract void onDestroy();

	public abstract void action(int payIndex, ICall call);

	public void exit(ExitListener ex) {
	}

	// pay.properties：支付序号=名称,描述,价格(分)
	protected void parse(Activity context) {
		// getBundle throws MissingResourceException when no pay bundle is on the classpath.
		ResourceBundle b = ResourceBundle.getBundle("pay");
		for (String key : b.keySet()) {
			String[] v = b.getString(key).split(",");
			// Each value needs at least three comma-separated parts, so a description cannot hold
			// a comma; a missing part or a non-numeric key or price throws, and an index absent
			// from the file stays unmapped (pays.get gives null).
			pays.put(Integer.valueOf(key), new PayEntity(v[0], v[1], Integer.parseInt(v[2])));
		}
	}
}
