/*
 * Writes debug lines to the Android log under one tag while the flag, which starts true, is set.
 */
package com.velvonex.base.utils;

public class Log {

    private static final String TAG = "Velvonex";
    private static boolean sLogEnabled = true;

    public static boolean enableLog() {
        return sLogEnabled;
    }

    public static void d(String msg) {
        if (sLogEnabled) {
            android.util.Log.d(TAG, msg);
        }
    }
}
