// vivo union SDK stand-in.
package com.vivo.unionsdk.open;

public class VivoQueryOrderInfo {
	String cpOrderNumber, orderNumber, orderAmount;

	public static class Builder {
		final VivoQueryOrderInfo i = new VivoQueryOrderInfo();

		/**
		 * Sign, app id and cp id are dropped, unlike vivo's.
		 */
		public Builder(String sign) {}
		public Builder appId(String s) { return this; }
		public Builder cpId(String s) { return this; }
		public Builder cpOrderNumber(String s) { i.cpOrderNumber = s; return this; }
		public Builder orderNumber(String s) { i.orderNumber = s; return this; }
		public Builder orderAmount(String s) { i.orderAmount = s; return this; }
		public VivoQueryOrderInfo build() { return i; }
	}
}
