/*
 * Robolectric tests that drive XiaomiAd against the ad mediation stubs, recording each callback as
 * a string so one list equality checks which callbacks came and their order. setUp builds a fresh
 * activity, puts it in AppManager through the channel's init, and clears the stubs' static
 * switches, which would otherwise carry over between tests.
 */
package com.velvonex.xiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.velvonex.base.utils.ChannelConfigUtil;
import com.velvonex.core.ad.JhAdInitListener;
import com.velvonex.core.ad.JhRewardVideoAdListener;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAdTest implements JhAdInitListener, JhRewardVideoAdListener {

    /**
     * Text expected in the latest toast after either kind of load failure.
     */
    private static final String LOAD_FAILED_TOAST = "视频加载失败,请稍后再试";
    private final List<String> events = new ArrayList<>();
    private final XiaomiAd ad = new XiaomiAd();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new XiaomiChannelAPI().init(activity, () -> { });
        MMAdRewardVideo.noFill = false;
        MMRewardVideoAd.playError = null;
    }

    public void onAdInitSuccess() {
        events.add("init");
    }

    public void onAdInitFail(String msg) {
        events.add("init fail " + msg);
    }

    public void onAdShowed() {
        events.add("showed");
    }

    public void onAdClicked() {
        events.add("clicked");
    }

    public void onAdClosed() {
        events.add("closed");
    }

    public void onAdFailed(String msg) {
        events.add("failed " + msg);
    }

    public void onAdRewarded(String reward) {
        events.add("rewarded " + reward);
    }

    /**
     * Clears events so each show in a test is judged alone, and returns that same list.
     */
    private List<String> show(String slotId) {
        events.clear();
        ad.showRewardVideoAd(activity, slotId, this);
        // getLatestDialog gives null if no dialog was ever shown, so this needs a dialog opened
        // during the call and closed by its end.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return events;
    }

    @Test
    public void initAdPassesTheConfiguredAppId() {
        ad.initAd(activity, this);
        assertEquals(List.of("init"), events);
        assertEquals(ChannelConfigUtil.getParamsConfig().optString("app_id"), MiMoNewSdk.appId);
    }

    @Test
    public void initAdFailurePassesItsCode() throws Exception {
        // Needs a declared field named appId in XiaomiAd; the empty value makes the stub SDK fail
        // with ERROR_NO_APP_ID, so the expected event is init fail -100.
        Field appId = XiaomiAd.class.getDeclaredField("appId");
        appId.setAccessible(true);
        appId.set(ad, "");
        ad.initAd(activity, this);
        assertEquals(List.of("init fail " + MiMoNewSdk.ERROR_NO_APP_ID), events);
    }

    @Test
    public void rewardVideoPlaysThrough() {
        // The stub rewards with the slot id as name and the config's rewardCount, so this expects
        // a count of 5 and the reward passed on as JSON with name and amount.
        assertEquals(List.of("showed", "rewarded {\"name\":\"slot\",\"amount\":5}", "closed"), show("slot"));
    }

    @Test
    public void rewardVideoLoadFailuresToast() {
        // With noFill the stub reports a successful load of a null ad; the empty slot id below
        // gives a load error instead, and both must toast.
        MMAdRewardVideo.noFill = true;
        assertEquals(List.of("failed 广告请求成功，但无填充"), show("slot"));
        assertEquals(LOAD_FAILED_TOAST, ShadowToast.getTextOfLatestToast());
        // Clears toasts so the next check cannot pass on the first one.
        ShadowToast.reset();
        assertEquals(List.of("failed empty slot id"), show(""));
        assertEquals(LOAD_FAILED_TOAST, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardVideoPlayErrorFails() {
        MMRewardVideoAd.playError = new MMAdError(1, "play failed");
        assertEquals(List.of("failed play failed"), show("slot"));
    }
}
