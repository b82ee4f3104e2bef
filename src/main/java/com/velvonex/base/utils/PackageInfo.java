/*
 * Returns the app's display label through the context in AppManager, so a channel init must run
 * first.
 */
package com.velvonex.base.utils;

import android.content.Context;

public class PackageInfo {

    public static String getApkName() {
        Context context = AppManager.getInstance().getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
