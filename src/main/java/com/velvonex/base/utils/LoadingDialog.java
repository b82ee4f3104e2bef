/*
 * Keeps at most one non-cancelable progress dialog in a static field; showing a new one first
 * dismisses the old one.
 */
package com.velvonex.base.utils;

import android.app.Activity;
import android.app.ProgressDialog;

public class LoadingDialog {

    private static ProgressDialog sDialog;

    public static void showLoadingDialog(Activity activity) {
        dismissLoadingDialog();
        sDialog = new ProgressDialog(activity);
        sDialog.setCancelable(false);
        sDialog.show();
    }

    public static void dismissLoadingDialog() {
        if (sDialog != null) {
            sDialog.dismiss();
            // Clearing the field makes a repeated dismiss do nothing.
            sDialog = null;
        }
    }
}
