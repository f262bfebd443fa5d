// Stand-in for the vivo ad SDK: records the log setting it was asked for.
package com.vivo.mobilead.util;

public class VOpenLog {
	public static Boolean enableLog;

	public static void setEnableLog(boolean enable) {
		enableLog = enable;
	}
}
