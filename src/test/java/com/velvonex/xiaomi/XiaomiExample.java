/*
 * Runs the whole host sequence once against the stubs and prints each callback; it asserts
 * nothing, so it fails only if a call throws.
 */
package com.velvonex.xiaomi;

import android.app.Activity;

import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.core.ad.JhAdInitListener;
import com.velvonex.core.ad.JhRewardVideoAdListener;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.PayListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's part: loads the channel and the ad into one Activity, runs each job and prints what it is told. */
@RunWith(RobolectricTestRunner.class)
public class XiaomiExample implements CallBackListener<LoginInfo>, PayListener, JhAdInitListener, JhRewardVideoAdListener {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XiaomiChannelAPI channel = new XiaomiChannelAPI();
        channel.init(activity, () -> print("init: initSuccess"));
        channel.setLogoutListener(() -> print("logout: onLogoutSuccess"));
        // With the stub's starting loginCode of -12, the channel test's expectation means this
        // prints onFailure(0, "").
        channel.login(this);
        // The stub starts at unpaid, for which the channel test expects payFail.
        channel.pay(new Order("order-1", 600), this);
        // The logout listener was set above, so this prints its line.
        channel.logout();
        // The stub's starting exit code is 10001, for which the channel test expects no
        // exitSuccess, so no exit line prints.
        channel.exit(activity, () -> print("exit: exitSuccess"));
        XiaomiAd ad = new XiaomiAd();
        // The ad test expects the app_id from channel_config.json here; the stub SDK accepts any
        // non-empty one.
        ad.initAd(activity, this);
        // With noFill and playError at their starting values, the ad test expects showed, rewarded
        // and closed for a slot.
        ad.showRewardVideoAd(activity, "reward-slot", this);
    }

    private static void print(String line) {
        System.out.println(line);
    }

    public void onSuccess(LoginInfo loginInfo) {
        print("login: onSuccess " + loginInfo.getLoginParams());
    }

    public void onFailure(int code, String msg) {
        print("login: onFailure(" + code + ", \"" + msg + "\")");
    }

    public void paySuccess(String orderId) {
        print("pay: paySuccess " + orderId);
    }

    public void payFail() {
        print("pay: payFail");
    }

    public void onAdInitSuccess() {
        print("ad init: onAdInitSuccess");
    }

    public void onAdInitFail(String msg) {
        print("ad init: onAdInitFail " + msg);
    }

    public void onAdShowed() {
        print("reward video: onAdShowed");
    }

    public void onAdClicked() {
        print("reward video: onAdClicked");
    }

    public void onAdClosed() {
        print("reward video: onAdClosed");
    }

    public void onAdFailed(String msg) {
        print("reward video: onAdFailed " + msg);
    }

    public void onAdRewarded(String reward) {
        print("reward video: onAdRewarded " + reward);
    }
}
