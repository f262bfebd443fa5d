// vivo union SDK stand-in.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
	void onVivoAccountLogin(String userName, String openId, String authToken);
	void onVivoAccountLoginCancel();
	void onVivoAccountLogout(int status);
}
