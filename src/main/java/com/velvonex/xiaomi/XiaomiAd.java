/*
 * Adapts the Xiaomi mediation ad SDK to the BaseAd contract. initAd starts the SDK and reports the
 * outcome to the init listener. showRewardVideoAd loads a rewarded video and, once it has loaded,
 * passes it to showRewardAd, which attaches event forwarding and plays it. A loading dialog covers
 * the load phase and is dismissed on every load outcome. Each callback logs and then relays to the
 * listener given with that same call, so no listener state is kept between calls.
 */
package com.velvonex.xiaomi;

import android.app.Activity;

import com.velvonex.base.utils.AppManager;
import com.velvonex.base.utils.ChannelConfigUtil;
import com.velvonex.base.utils.LoadingDialog;
import com.velvonex.base.utils.Log;
import com.velvonex.base.utils.PackageInfo;
import com.velvonex.base.utils.ToastUtil;
import com.velvonex.core.ad.BaseAd;
import com.velvonex.core.ad.JhAdInitListener;
import com.velvonex.core.ad.JhRewardVideoAdListener;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.json.JSONException;
import org.json.JSONObject;

public class XiaomiAd extends BaseAd {

    /**
     * 小米广告appId
     */
    private final String appId = ChannelConfigUtil.getParamsConfig().optString("app_id");

    @Override
    public void initAd(Activity activity, JhAdInitListener adInitListener) {
        Log.d("XiaomiAdManager initAd");
        // SDK debug output follows the app's own log switch, so both are turned on or off
        // together.
        MIMOAdSdkConfig config = new MIMOAdSdkConfig.Builder()
                //是否开启调试，跟随日志开关
                .setDebug(Log.enableLog())
                .build();
        // Uses the application-wide context from AppManager rather than the passed activity, plus
        // the appId read from channel params when this object was built and the APK name from
        // PackageInfo. The result arrives asynchronously through the listener below.
        MiMoNewSdk.init(AppManager.getInstance().getContext(), appId, PackageInfo.getApkName(), config
                , new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.d("XiaomiAdManager initAd success");
                        adInitListener.onAdInitSuccess();
                    }

                    @Override
                    public void onFailed(int code) {
                        Log.d("XiaomiAdManager initAd fail, errorCode is " + code);
                        // The numeric SDK failure code is passed on as its decimal string, e.g.
                        // code 3 becomes "3".
                        adInitListener.onAdInitFail(String.valueOf(code));
                    }
                });
    }

    @Override
    public void showRewardVideoAd(Activity activity, String slotId, JhRewardVideoAdListener rewardVideoAdListener) {
        Log.d("XiaomiAdManager loadAndShowRewardVideoAd:" + slotId);
        // Shown before loading starts; every branch of the load listener dismisses it, whether an
        // ad arrives, arrives empty or fails.
        LoadingDialog.showLoadingDialog(activity);
        //实例化MMAdConfig
        MMAdConfig adConfig = new MMAdConfig();
        //以下设置为全屏尺寸
        adConfig.supportDeeplink = true;
        // Width 1080 by height 1920 for both the image and the view requests a portrait
        // full-screen creative.
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        //激励视频奖励数量
        adConfig.rewardCount = 5;
        //设置播放激励视频所用的Activity
        adConfig.setRewardVideoActivity(activity);
        //实例化激励视频广告
        MMAdRewardVideo rewardVideoAd = new MMAdRewardVideo(activity, slotId);
        // A new MMAdRewardVideo is created, and onCreate is called on it before load, for every
        // request, so no ad object is reused across calls.
        rewardVideoAd.onCreate();
        //设置激励视频广告回调加载监听器
        rewardVideoAd.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd rewardVideoAdData) {
                // A successful load that delivers a null ad is treated as no fill and reported
                // through onAdFailed, the same way as a load error.
                if (rewardVideoAdData != null) {
                    Log.d("XiaomiAdManager RewardVideoAdListener onRewardVideoAdLoaded");
                    LoadingDialog.dismissLoadingDialog();
                    // The dialog is dismissed before playback starts so it does not cover the
                    // video.
                    showRewardAd(rewardVideoAdData, activity, rewardVideoAdListener);
                } else {
                    String errorMsg = "广告请求成功，但无填充";
                    Log.d("XiaomiAdManager RewardVideoAdListener onRewardVideoAdLoadError, errorMsg is " + errorMsg);
                    LoadingDialog.dismissLoadingDialog();
                    ToastUtil.getInstance(activity).showLongToast("视频加载失败,请稍后再试");
                    rewardVideoAdListener.onAdFailed(errorMsg);
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                String errorMsg = mmAdError.toString();
                Log.d("XiaomiAdManager RewardVideoAdListener onRewardVideoAdLoadError, errorMsg is " + errorMsg);
                LoadingDialog.dismissLoadingDialog();
                ToastUtil.getInstance(activity).showLongToast("视频加载失败,请稍后再试");
                // The caller receives only errorMessage, while the log keeps the fuller toString
                // form of the error.
                rewardVideoAdListener.onAdFailed(mmAdError.errorMessage);
            }
        });
    }

    /**
     * The interaction listener is set before showAd, so events from display onward reach
     * rewardVideoAdListener. The loading dialog was already dismissed by the load callback.
     */
    private void showRewardAd(MMRewardVideoAd rewardVideoAdData, Activity activity, JhRewardVideoAdListener rewardVideoAdListener) {
        //设置激励视频广告交互监听器
        Log.d("XiaomiAdManager showRewardVideoAd");
        rewardVideoAdData.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {

            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                Log.d("XiaomiAdManager RewardVideoInteractionListener onAdShown");
                rewardVideoAdListener.onAdShowed();
            }

            // Completion and skip are not forwarded; the caller learns of a reward only through
            // onAdReward and of the end only through onAdClosed.
            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                Log.d("XiaomiAdManager RewardVideoInteractionListener onAdClick");
                rewardVideoAdListener.onAdClicked();
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                Log.d("XiaomiAdManager RewardVideoInteractionListener onAdError:" + mmAdError.toString());
                // Playback errors reuse the load-failure toast and report onAdFailed, so the
                // caller cannot tell a playback error from a load error by the callback alone.
                ToastUtil.getInstance(activity).showLongToast("视频加载失败,请稍后再试");
                rewardVideoAdListener.onAdFailed(mmAdError.errorMessage);
            }

            @Override
            public void onAdClosed(MMRewardVideoAd rewardVideoAdData) {
                Log.d("XiaomiAdManager RewardVideoInteractionListener onAdClosed");
                rewardVideoAdListener.onAdClosed();
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                Log.d("XiaomiAdManager RewardVideoInteractionListener onAdReward");
                //组装激励名字和数量
                JSONObject jsonObject = new JSONObject();
                // Reward name and count are packed into a JSON string, e.g. name "coin" and count
                // 5 give {"name":"coin","amount":5}. A JSONException is rethrown unchecked rather
                // than reported to the listener.
                try {
                    jsonObject.put("name", mmAdReward.rewardName);
                    jsonObject.put("amount", mmAdReward.rewardCount);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                rewardVideoAdListener.onAdRewarded(jsonObject.toString());
            }
        });
        //展示激励视频广告
        rewardVideoAdData.showAd(activity);
    }
}
