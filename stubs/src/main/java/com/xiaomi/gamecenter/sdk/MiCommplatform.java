// Stand-in for Xiaomi's game-center SDK (sign-in and billing service): each call answers its listener with a code.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {

    public static final int UNPAID = -18003;
    private static final MiCommplatform INSTANCE = new MiCommplatform();

    public boolean userAgreed;
    public int loginCode = -12;
    public MiAccountInfo account;
    /** Answers the next pay only, then falls back to unpaid. */
    public int payCode = UNPAID;
    public MiBuyInfo lastBuyInfo;
    public int exitCode = 10001;

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void onUserAgreed(Context context) {
        userAgreed = true;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(loginCode, loginCode == 0 ? account : null);
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        lastBuyInfo = buyInfo;
        int code = payCode;
        payCode = UNPAID;
        listener.finishPayProcess(code);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(exitCode);
    }
}
