/*
 * Robolectric tests for XiaomiChannelAPI against the game-center stub, recording each callback as
 * a string so one list equality checks content and order. The stub is one shared instance whose
 * public fields choose the code each call answers with; they persist between tests, so the login
 * and pay helpers set the code just before calling.
 */
package com.velvonex.xiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.utils.AppManager;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.PayListener;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XiaomiChannelAPITest implements CallBackListener<LoginInfo>, PayListener {

    private final List<String> events = new ArrayList<>();
    private final MiCommplatform sdk = MiCommplatform.getInstance();
    private Activity activity;
    private XiaomiChannelAPI channel;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        channel = new XiaomiChannelAPI();
        channel.setLogoutListener(() -> events.add("logout"));
        channel.init(activity, () -> { });
    }

    public void onSuccess(LoginInfo loginInfo) {
        JSONObject params = loginInfo.getLoginParams();
        events.add(params.optString("uid") + "/" + params.optString("session"));
    }

    public void onFailure(int code, String msg) {
        events.add(code + ":" + msg);
    }

    public void paySuccess(String orderId) {
        events.add("paid " + orderId);
    }

    public void payFail() {
        events.add("fail");
    }

    private List<String> login(int code) {
        events.clear();
        sdk.loginCode = code;
        channel.login(this);
        return events;
    }

    private List<String> pay(int code) {
        events.clear();
        sdk.payCode = code;
        channel.pay(new Order("o1", 650), this);
        return events;
    }

    @Test
    public void initAgreesAndHandsOnTheContext() {
        // Second init with a recording listener, since setUp's listener records nothing; the
        // context check expects the activity in AppManager.
        channel.init(activity, () -> events.add("init"));
        assertEquals(List.of("init"), events);
        assertTrue(sdk.userAgreed);
        assertSame(activity, AppManager.getInstance().getContext());
    }

    @Test
    public void loginSucceedsWithTheAccount() {
        sdk.account = new MiAccountInfo("u1", "s1");
        assertEquals(List.of("u1/s1"), login(0));
    }

    @Test
    public void loginFailuresAndProgress() {
        // -102, -12 and -1 each expect onFailure with code 0 and an empty message; -18006 expects
        // no callback at all.
        assertEquals(List.of("0:"), login(-102));
        assertEquals(List.of("0:"), login(-12));
        assertEquals(List.of("0:"), login(-1));
        assertEquals(List.of(), login(-18006));
    }

    @Test
    public void logoutTellsTheListener() {
        channel.logout();
        assertEquals(List.of("logout"), events);
    }

    @Test
    public void paySucceedsForTheOrder() {
        // 650 is expected as amount 6, that is 650 divided by 100 with the 50 dropped, and the
        // order id in both cpOrderId and cpUserInfo.
        assertEquals(List.of("paid o1"), pay(0));
        assertEquals("o1", sdk.lastBuyInfo.cpOrderId);
        assertEquals("o1", sdk.lastBuyInfo.cpUserInfo);
        assertEquals(6, sdk.lastBuyInfo.amount);
    }

    @Test
    public void payFailuresAndProgress() {
        // No code is set here: the stub answers unpaid, -18003, because it resets payCode after
        // every pay.
        channel.pay(new Order("o1", 650), this);
        assertEquals(List.of("fail"), events);
        assertEquals(List.of("fail"), pay(-18004));
        // Like login's -18006, this code expects neither callback.
        assertEquals(List.of(), pay(-18006));
    }

    @Test
    public void exitOnlyOnItsCode() {
        // The first call, answered with 10001, expects nothing; only 10000 should reach
        // exitSuccess. The shared stub keeps 10000 afterwards.
        sdk.exitCode = 10001;
        channel.exit(activity, () -> events.add("exit"));
        sdk.exitCode = 10000;
        channel.exit(activity, () -> events.add("exit"));
        assertEquals(List.of("exit"), events);
    }
}
