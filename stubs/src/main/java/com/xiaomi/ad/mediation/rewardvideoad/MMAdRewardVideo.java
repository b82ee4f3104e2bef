// Stand-in for Xiaomi's ad mediation SDK: loads a reward video for a slot id.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {

    public static final int ERROR_NO_SLOT = -300;
    /** Set by a test: a load then answers no ad. */
    public static boolean noFill;
    private final String slotId;

    public MMAdRewardVideo(Context context, String slotId) {
        this.slotId = slotId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (slotId == null || slotId.isEmpty()) {
            listener.onRewardVideoAdLoadError(new MMAdError(ERROR_NO_SLOT, "empty slot id"));
        } else {
            listener.onRewardVideoAdLoaded(noFill ? null : new MMRewardVideoAd(config, slotId));
        }
    }

    public interface RewardVideoAdListener {

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
