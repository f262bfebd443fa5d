// vivo union SDK stand-in.
package com.vivo.unionsdk.open;

public class VivoPayInfo {
	public String appId, cpOrderNo, orderAmount, productDesc, productName, vivoSignature, extUid;

	public static class Builder {
		final VivoPayInfo i = new VivoPayInfo();

		public Builder setAppId(String s) { i.appId = s; return this; }
		public Builder setCpOrderNo(String s) { i.cpOrderNo = s; return this; }
		public Builder setOrderAmount(String s) { i.orderAmount = s; return this; }
		public Builder setProductDesc(String s) { i.productDesc = s; return this; }
		public Builder setProductName(String s) { i.productName = s; return this; }
		public Builder setVivoSignature(String s) { i.vivoSignature = s; return this; }
		public Builder setExtUid(String s) { i.extUid = s; return this; }
		public VivoPayInfo build() { return i; }
	}
}
