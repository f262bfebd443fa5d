// Replacement for the game framework's process helper.
package com.util;

import android.app.Application;
import android.content.Context;

public class AppUtil {
	public static boolean isMainProcess(Context context) {
		return context.getPackageName().equals(Application.getProcessName());
	}
}
