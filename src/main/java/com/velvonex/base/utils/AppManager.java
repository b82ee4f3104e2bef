/*
 * Process-wide singleton holding one Context, which Channel.init stores and PackageInfo reads;
 * before any init it holds null.
 */
package com.velvonex.base.utils;

import android.content.Context;

public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private Context mContext;

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }
}
