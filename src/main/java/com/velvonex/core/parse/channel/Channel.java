/*
 * Abstract channel whose login, logout, pay and exit are left to subclasses; utilities that take
 * no context, such as PackageInfo, depend on init having put it in AppManager.
 */
package com.velvonex.core.parse.channel;

import android.content.Context;

import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.utils.AppManager;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.LogoutListener;
import com.velvonex.core.callback.PayListener;

/**
 * Base of every channel: init keeps the context, and the SDK hands the logout listener on.
 */
public abstract class Channel {

    protected Context mContext;
    /**
     * Null until setLogoutListener is called, which is independent of init and may come before or
     * after it.
     */
    protected LogoutListener mLogoutListener;

    /**
     * The base init never calls initListener, so an overriding subclass must report success
     * itself; the channel test expects the listener to fire.
     */
    public void init(Context context, InitListener initListener) {
        mContext = context;
        AppManager.getInstance().setContext(context);
    }

    public void setLogoutListener(LogoutListener logoutListener) {
        mLogoutListener = logoutListener;
    }

    public abstract void login(CallBackListener<LoginInfo> loginInfoCallBackListener);

    public abstract void logout();

    public abstract void pay(Order order, PayListener payCallBackListener);

    public abstract void exit(Context context, ExitListener exitListener);
}
