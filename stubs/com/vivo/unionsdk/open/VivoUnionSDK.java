// Stand-in for the vivo union SDK: signs in a local guest; orders and queries answer
// unpaid (-2) unless a test sets paid; exit confirms; the rest is recorded.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

public class VivoUnionSDK {
	public static boolean paid, inited;
	public static VivoAccountCallback account;
	public static OrderResultEventHandler handler;
	public static VivoPayInfo order;
	public static OrderResultInfo completed;
	public static VivoConstants.JumpType jump;

	/**
	 * Unlike the vivo SDK, appId and debug are ignored; only inited is set.
	 */
	public static void initSdk(Context c, String appId, boolean debug) {
		inited = true;
	}

	public static void registerAccountCallback(Activity a, VivoAccountCallback cb) {
		account = cb;
	}

	public static void login(Activity a) {
		account.onVivoAccountLogin("guest", "guest", "");
	}

	/**
	 * Calls back at once with no payment screen, unlike vivo's.
	 */
	public static void payV2(Activity a, VivoPayInfo i, VivoPayCallback cb) {
		order = i;
		int code = paid ? 0 : -2;
		cb.onVivoPayResult(code, new OrderResultInfo(i.cpOrderNo, "T" + System.nanoTime(), i.orderAmount, code));
	}

	public static void queryOrderResult(VivoQueryOrderInfo q, QueryOrderCallback cb) {
		int code = paid ? 0 : -2;
		cb.onResult(code, new OrderResultInfo(q.cpOrderNumber, q.orderNumber, q.orderAmount, code));
	}

	public static void registerOrderResultEventHandler(OrderResultEventHandler h) {
		handler = h;
	}

	public static void sendCompleteOrderNotification(OrderResultInfo i) {
		completed = i;
	}

	public static void exit(Activity a, VivoExitCallback cb) {
		cb.onExitConfirm();
	}

	public static void jumpTo(VivoConstants.JumpType type) {
		jump = type;
	}
}
