/*
 * Activity that builds and inits a PayVivo on creation and hands back presses to its exit;
 * GL-thread work runs on the UI thread, and lost-order results are only logged.
 */
package com.game.main;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class BaseMain extends Activity {
	PayVivo pay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pay = new PayVivo(this);
		pay.init();
	}

	@Override
	public void onBackPressed() {
		// Super is not called, so closing is left to pay.exit; the exit test expects the activity
		// to be finishing afterwards.
		pay.exit(null);
	}

	public void runOnGLThread(Runnable r) {
		runOnUiThread(r);
	}

	// 引擎不在本工程：只记下支付序号
	public static void payResultByLost(int payIndex) {
		Log.i("BaseMain", "payResultByLost " + payIndex);
	}
}
