// vivo union SDK stand-in.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
	void onVivoPayResult(int errorCode, OrderResultInfo info);
}
