// vivo union SDK stand-in.
package com.vivo.unionsdk.open;

public interface QueryOrderCallback {
	void onResult(int errorCode, OrderResultInfo info);
}
