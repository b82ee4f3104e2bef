/*
 * Reward video events; for a full play the ad test expects showed, rewarded, closed.
 */
package com.velvonex.core.ad;

public interface JhRewardVideoAdListener {

    void onAdShowed();

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String msg);

    void onAdRewarded(String reward);
}
