// Stand-in for Xiaomi's ad mediation SDK: showAd plays the loaded ad through at once.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {

    /** Set by a test: playing then fails with this error. */
    public static MMAdError playError;
    private final MMAdConfig config;
    private final String slotId;
    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd(MMAdConfig config, String slotId) {
        this.config = config;
        this.slotId = slotId;
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub fires shown, reward and closed within showAd and never complete, skip or click;
     * the real SDK reports them during playback.
     */
    public void showAd(Activity activity) {
        if (playError != null) {
            listener.onAdError(this, playError);
            return;
        }
        listener.onAdShown(this);
        listener.onAdReward(this, new MMAdReward(slotId, config.rewardCount));
        listener.onAdClosed(this);
    }

    public interface RewardVideoAdInteractionListener {

        void onAdShown(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
    }
}
