/*
 * Ad provider contract: init reports through JhAdInitListener, reward videos through
 * JhRewardVideoAdListener.
 */
package com.velvonex.core.ad;

import android.app.Activity;

public abstract class BaseAd {

    public abstract void initAd(Activity activity, JhAdInitListener adInitListener);

    public abstract void showRewardVideoAd(Activity activity, String slotId, JhRewardVideoAdListener rewardVideoAdListener);
}
