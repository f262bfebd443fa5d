/*
 * Connects the game's IPay payment flow to the vivo union SDK. init parses configuration,
 * registers the account callback and starts login, then registers a handler for order results.
 * action throttles taps and stores the pay index, and setPay builds a signed order from the
 * matching PayEntity in pays and launches payment. A success is delivered at once, while a -100
 * result or an order event first goes through checkPayResult, which queries the order. Delivery
 * reports through the ICall given to action or, if there is none, through BaseMain on the GL
 * thread using the stored index.
 */
package com.game.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.play.sdk.MySDK;
import com.play.util.PChannel;
import com.play.util.Utils;
import com.vivo.unionsdk.open.OrderResultEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoQueryOrderInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zl.properties.ICall;

import java.util.Calendar;
import java.util.HashMap;

public class PayVivo extends IPay {
	/**
	 * Run after login succeeds and also after it is cancelled, so the caller continues either way;
	 * may be null.
	 */
	onLoginliston onLoginliston;

	public void setOnLoginliston(onLoginliston onLoginliston) {
		this.onLoginliston = onLoginliston;
	}

	public interface onLoginliston {
		public void Login();
	}

	/**
	 * Callback from the latest action call, used to report both payment failure and delivery.
	 */
	private ICall myCall;

	public PayVivo(Activity context) {
		mContext = context;
	}

	Activity mContext;
	public static final String appId = "";
	public static final String signKey = "";
	public static final String store_id = "";
	private VivoPayInfo mVivoPayInfo;

	private int code = 0;

	/**
	 * Time in milliseconds of the last accepted action call.
	 */
	private long lastClickTime = 0;

	String TAG = "PayVivo";

	/**
	 * openId from the last successful login, sent as the external user id of each order; a
	 * cancelled login leaves it unchanged.
	 */
	private String openids = "";

	@Override
	public void init() {
		super.parse(mContext);
		setLogin();
		setOrderResultEvent();
	}

	@Override
	public void exit(ExitListener ex) {
		super.exit(ex);
		// Only confirming the vivo exit dialog finishes the activity; cancelling leaves the game
		// running.
		VivoUnionSDK.exit(mContext, new VivoExitCallback() {

			@Override
			public void onExitConfirm() {
				mContext.finish();
			}

			@Override
			public void onExitCancel() {

			}
		});
	}

	@Override
	public String getPayCode(int payIndex) {
		return "";
	}

	@Override
	public int getPayType() {
		return 4;
	}

	@Override
	public void onDestroy() {

	}

	public void setJump() {
		VivoUnionSDK.jumpTo(VivoConstants.JumpType.FORUM);
	}

	private void setLogin() {
		// The callback is registered before VivoUnionSDK.login is called below, so the handler is
		// already in place when login reports back.
		VivoUnionSDK.registerAccountCallback(mContext, new VivoAccountCallback() {

			@Override
			public void onVivoAccountLogin(String userName, String openId, String authToken) {
				Toast.makeText(mContext,
						mContext.getString(Utils.getStringId(mContext, "vivo_login_sussce")), Toast.LENGTH_SHORT)
						.show();
				openids = openId;
				if (onLoginliston != null)
					onLoginliston.Login();
			}

			@Override
			public void onVivoAccountLoginCancel() {
				Toast.makeText(mContext,
						mContext.getString(Utils.getStringId(mContext, "vivo_login_cancel")), Toast.LENGTH_SHORT)
						.show();
				if (onLoginliston != null)
					onLoginliston.Login();
				
			}

			@Override
			public void onVivoAccountLogout(int status) {

			}
		});
		VivoUnionSDK.login(mContext);
	}

	@Override
	public void action(final int payIndex, ICall call) {
		this.myCall = call;
		// Example: taps at 0 ms and 800 ms drop the second without updating lastClickTime, so a
		// third tap at 1200 ms goes through. myCall is assigned before this check, so a dropped
		// tap still replaces the callback.
		if (System.currentTimeMillis() - lastClickTime < 1000) {
			// 防止快速点击
			Log.d(TAG, "click too fast , return");
			return;
		}
		lastClickTime = System.currentTimeMillis();

		// Read back by sendCompleteOrderNotification when no ICall is set.
		MySDK.getSDK().put(mContext, "pay_actioncode", payIndex);
		setPay(payIndex);
	}

	/**
	 * 支付 - 初始化订单
	 */
	public void setPay(final int index) {
		// createPayInfo yields null when pays has no entry for index.
		VivoUnionSDK.payV2(mContext, createPayInfo(index), new VivoPayCallback() {

			@Override
			public void onVivoPayResult(int errorCode, OrderResultInfo info) {
				// 如果error code 为0则代表充值成功；
				if (errorCode == 0) {
					// 0 delivers at once, -1 is a user cancel and is only logged, -100 re-queries
					// the order with type 0, and any other code shows an error toast and reports
					// failure with the code as a string.
					sendCompleteOrderNotification(info);
				} else if (errorCode == -1) {
					// 用户取消
					Log.e(TAG, "");
				} else if (errorCode == -100) {
					Log.e(TAG, "");
					checkPayResult(info, 0);
				} else {
					// 支付失败，请稍后重试
					Toast.makeText(mContext, mContext.getString(Utils.getStringId(mContext, "vivo_pay_error")),
							Toast.LENGTH_SHORT).show();
					if (myCall != null)
						myCall.call(mContext, false, "" + errorCode,
								Integer.parseInt(info.getProductPrice()), "",
								info.getCpOrderNumber(), info.getTransNo(), info.toString());
				}
			}
		});
	}

	/**
	 * 创建订单信息，订单号和签名在客户端生成
	 */
	private VivoPayInfo createPayInfo(int index) {
		PayEntity entity = pays.get(index);
		VivoPayInfo vivoPayInfo = null;
		if (entity != null) {
			// Order number is "Order" followed by the current epoch milliseconds, for example
			// Order123456789.
			String cpOrderNumber = "Order" + Calendar.getInstance().getTime().getTime();
			// The signature is computed only from this map, so its values must match the ones set
			// on the builder below.
			HashMap<String, String> params = new HashMap<>();
			params.put("appId", appId);
			params.put("cpOrderNumber", cpOrderNumber);
			params.put("orderAmount", entity.getPrice() + "");
			params.put("productDesc", entity.getDesc());
			params.put("productName", entity.getName());
			vivoPayInfo = new VivoPayInfo.Builder().setAppId(appId).setCpOrderNo(cpOrderNumber)
					.setOrderAmount(entity.getPrice() + "").setProductDesc(entity.getDesc())
					.setProductName(entity.getName()).setVivoSignature(VivoSignUtils.getVivoSign(params, signKey))
					.setExtUid(openids).build();
		}
		return vivoPayInfo;
	}

	public void setOrderResultEvent() {

		VivoUnionSDK.registerOrderResultEventHandler(new OrderResultEventHandler() {

			@Override
			public void process(OrderResultInfo orderResultInfo) {
				Log.e(TAG, "" + orderResultInfo);
				if (null != orderResultInfo) {
					// Order events use type 1, so delivery waits for the user to press the dialog
					// button.
					checkPayResult(orderResultInfo, 1);
				}

			}
		});
	}

	/**
	 * 查询订单结果，type为0时直接发货，为1时弹窗提示后发货
	 */
	public void checkPayResult(final OrderResultInfo info, final int type) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("appId", appId);
		params.put("", MySDK.getIdModel(PChannel.TAG_VIVO).getAppid());
		params.put("cpOrderNumber", info.getCpOrderNumber());
		params.put("orderNumber", info.getTransNo());
		params.put("orderAmount", info.getProductPrice());
		params.put("version", "1.0.0");
		// The query signature is computed from params, and the builder then receives the same
		// order fields.
		VivoQueryOrderInfo.Builder builder = new VivoQueryOrderInfo.Builder(VivoSignUtils.getVivoSign(params, signKey));
		builder.appId(appId).cpId(MySDK.getIdModel(PChannel.TAG_VIVO).getAppid()).cpOrderNumber(info.getCpOrderNumber()).orderNumber(info.getTransNo())
				.orderAmount(info.getProductPrice());
		VivoUnionSDK.queryOrderResult(builder.build(), new QueryOrderCallback() {

			@Override
			public void onResult(int errorCode, OrderResultInfo info) {
				// A non-zero query result leads to no delivery and no callback.
				if (0 == errorCode) {
					if(type==0) {
						sendCompleteOrderNotification(info);
					} else if(type==1) {
					new AlertDialog.Builder(mContext).setTitle(
							mContext.getString(Utils.getStringId(mContext, "vivo_tips_title")))
							.setMessage(mContext.getString(Utils.getStringId(mContext, "vivo_tips_message")))
							.setNegativeButton(mContext.getString(Utils.getStringId(mContext, "vivo_tips_dang")),
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											sendCompleteOrderNotification(info);
										}
									})
							.setCancelable(false).create().show();
					}
				}
			}
		});
	}

	/**
	 * 要调起通知CP方发货的接口
	 */
	public void sendCompleteOrderNotification(OrderResultInfo info) {
		// The SDK is notified before the result goes to myCall or BaseMain.
		VivoUnionSDK.sendCompleteOrderNotification(info);
		if(myCall != null)
			myCall.call(mContext, true, "" + info.getResultCode(),
					Integer.parseInt(info.getProductPrice()), "",
					info.getCpOrderNumber(), info.getTransNo(), info.toString());
		else 
			((BaseMain) mContext).runOnGLThread(new Runnable() {

				@Override
				public void run() {
					BaseMain.payResultByLost(
							MySDK.getSDK().get(mContext, "pay_actioncode"));
				}
			});
	}
}
