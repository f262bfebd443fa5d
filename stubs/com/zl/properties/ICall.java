// Replacement for the game framework's pay result.
package com.zl.properties;

import android.content.Context;

public interface ICall {
	void call(Context context, boolean success, String code, int price, String msg, String cpOrderNumber,
			String transNo, String info);
}
