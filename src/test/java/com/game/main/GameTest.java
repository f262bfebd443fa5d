/*
 * Robolectric tests that drive BaseMain and its payment object against stub SDK classes whose
 * static fields record calls; tests set VivoUnionSDK.paid to choose whether orders and queries
 * succeed before acting. Outcomes are read from the calls list, toasts, dialogs and logs.
 */
package com.game.main;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.*;
import com.zl.properties.ICall;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	List<String> calls = new ArrayList<>();
	/**
	 * Records each payment result as "success code price", for example "true 0 600".
	 */
	ICall call = (c, ok, code, price, msg, no, trans, info) -> calls.add(ok + " " + code + " " + price);

	BaseMain start() {
		assertEquals(BaseMain.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.game.main").getComponent().getClassName());
		// setup runs the full create-start-resume lifecycle, so onCreate has built and inited pay
		// before a test touches it.
		return Robolectric.buildActivity(BaseMain.class).setup().get();
	}

	@Test
	public void appStart() {
		assertFalse(VivoUnionSDK.inited);
		assertEquals("105000001", VivoAdManager.appId);
		assertEquals(false, VOpenLog.enableLog);
		// The application's first onCreate set the ad app id but left the union SDK uninited;
		// rerunning it with manufacturer vivo inits it.
		ShadowBuild.setManufacturer("vivo");
		RuntimeEnvironment.getApplication().onCreate();
		assertTrue(VivoUnionSDK.inited);
	}

	@Test
	public void signIn() {
		BaseMain a = start();
		assertEquals("Signed in", ShadowToast.getTextOfLatestToast());
		a.pay.setOnLoginliston(() -> calls.add("told"));
		VivoUnionSDK.account.onVivoAccountLoginCancel();
		assertEquals("Sign-in cancelled", ShadowToast.getTextOfLatestToast());
		VivoUnionSDK.login(a);
		// The listener ran for both the cancel and the repeated login, giving two entries.
		assertEquals(2, calls.size());
	}

	@Test
	public void buy() {
		BaseMain a = start();
		assertNull(a.pay.pays.get(3));
		VivoUnionSDK.paid = false;
		a.pay.action(2, call);
		// Only one failure is recorded and the recorded order is the 1200 one, so this second
		// request never reached payV2.
		a.pay.action(1, call);
		VivoPayInfo o = VivoUnionSDK.order;
		assertEquals("Gems 1200 guest", o.productName + " " + o.orderAmount + " " + o.extUid);
		assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
		VivoUnionSDK.paid = true;
		// A fresh activity is started because the first one did not place a second order.
		start().pay.action(1, call);
		assertEquals(List.of("false -2 1200", "true 0 600"), calls);
		// On success the completed order is reported back with the item price as a string.
		assertEquals("600", VivoUnionSDK.completed.getProductPrice());
	}

	@Test
	public void recoverLostOrder() {
		VivoUnionSDK.paid = false;
		// A null callback must be tolerated when the unpaid order fails.
		start().pay.action(2, null);
		OrderResultInfo lost = new OrderResultInfo("Order1", "T1", "1200", 0);
		// A null event and a query that answers unpaid both end without showing a dialog.
		VivoUnionSDK.handler.process(null);
		VivoUnionSDK.handler.process(lost);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		VivoUnionSDK.paid = true;
		VivoUnionSDK.handler.process(lost);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Tips", Shadows.shadowOf(d).getTitle());
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The lost-order result is posted, so the main looper must run before BaseMain logs pay
		// index 2.
		ShadowLooper.idleMainLooper();
		assertEquals("payResultByLost 2", ShadowLog.getLogsForTag("BaseMain").get(0).msg);
	}

	@Test
	public void exit() {
		BaseMain a = start();
		// The stub exit confirms at once, so one back press finishes the activity.
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}

	@Test
	public void forum() {
		start().pay.setJump();
		assertEquals(VivoConstants.JumpType.FORUM, VivoUnionSDK.jump);
	}

	@Test
	public void vivoSign() {
		// Only a=1 and b=2 enter the signed string; the empty value and both signature fields are
		// skipped.
		assertEquals("885334e2c7832f5641612d28f75a0fba", VivoSignUtils.getVivoSign(
				Map.of("b", "2", "a", "1", "c", "", "signature", "x", "signMethod", "MD5"), "key"));
	}
}
