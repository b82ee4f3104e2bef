/*
 * Implements the Channel login, payment, logout and exit operations on top of the Xiaomi game
 * center SDK's MiCommplatform singleton. Each SDK result code is mapped to a success or failure
 * callback on the listener passed in, but some codes produce no callback at all. login, pay and
 * exit cast the inherited mContext to Activity, so it must hold an Activity by the time they run,
 * or the cast throws ClassCastException.
 */
package com.velvonex.xiaomi;

import android.app.Activity;
import android.content.Context;

import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.utils.Log;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.PayListener;
import com.velvonex.core.parse.channel.Channel;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class XiaomiChannelAPI extends Channel {

    @Override
    public void init(Context context, InitListener initListener) {
        Log.d("xiaomi init");
        // super.init runs before the SDK consent call, and success is reported at once without
        // waiting for any SDK response.
        super.init(context, initListener);
        MiCommplatform.getInstance().onUserAgreed(context);
        initListener.initSuccess();
    }

    @Override
    public void login(CallBackListener<LoginInfo> loginInfoCallBackListener) {
        Log.d("xiaomi login");
        MiCommplatform.getInstance().miLogin((Activity) mContext, new OnLoginProcessListener() {

            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                Log.d("xiaomi login finishLoginProcess, code is " + code);
                switch (code) {
                    // On success, uid and session are sent as JSON login params. If building the
                    // JSON throws, the exception is only printed and the listener gets no
                    // callback.
                    case 0: {
                        //登录成功

                        try {
                            JSONObject params = new JSONObject();
                            params.put("uid", accountInfo.getUid());
                            params.put("session", accountInfo.getSessionId());
                            LoginInfo loginInfo = new LoginInfo();
                            loginInfo.setLoginParams(params);
                            loginInfoCallBackListener.onSuccess(loginInfo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;

                    }
                    // Failure, cancel and any unlisted code all report onFailure(0, ""), so the
                    // caller cannot tell them apart.
                    case -102:
                        //登录失败
                        Log.d("xiaomi login fail");
                        loginInfoCallBackListener.onFailure(0, "");
                        break;
                    case -12:
                        //取消登录
                        Log.d("xiaomi login cancel");
                        loginInfoCallBackListener.onFailure(0, "");
                        break;
                    // This code returns without calling the listener, which leaves the login
                    // request unanswered.
                    case -18006:
                        //登录操作正在进行中
                        break;
                    default:
                        //登录失败
                        Log.d("xiaomi login error");
                        loginInfoCallBackListener.onFailure(0, "");
                        break;
                }
            }

        });
    }

    @Override
    public void logout() {
        Log.d("xiaomi logout");
        // Only the inherited logout listener is notified; no SDK call is made.
        mLogoutListener.onLogoutSuccess();
    }

    @Override
    public void pay(Order order, PayListener payCallBackListener) {
        Log.d("xiaomi pay");
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setCpOrderId(order.getVelvonexOrderId());
        // The platform order id is used for both the CP order id and the CP user info.
        miBuyInfo.setCpUserInfo(order.getVelvonexOrderId());
        // The order money is divided by 100 before it is sent, e.g. 600 becomes 6.
        miBuyInfo.setAmount(order.getMoney() / 100);
        MiCommplatform.getInstance().miUniPay((Activity) mContext, miBuyInfo, new OnPayProcessListener() {

            @Override
            public void finishPayProcess(int code) {
                Log.d("xiaomi finishPayProcess, code is " + code);
                switch (code) {
                    case 0:
                        //成功
                        Log.d("xiaomi pay success");
                        payCallBackListener.paySuccess(order.getVelvonexOrderId());
                        break;
                    // Cancel and failure both map to payFail with no reason given, so the caller
                    // cannot distinguish them.
                    case -18004:
                        //取消
                        Log.d("xiaomi pay cancel");
                        payCallBackListener.payFail();
                        break;
                    case -18003:
                        //失败
                        Log.d("xiaomi pay fail");
                        payCallBackListener.payFail();
                        break;
                    // Neither this code nor any unlisted code notifies payCallBackListener, so in
                    // those cases the caller gets no pay result.
                    case -18006:
                        //支付操作正在进行中
                        Log.d("xiaomi pay processing");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 退出时调用的方法
     */
    @Override
    public void exit(Context context, ExitListener exitListener) {
        Log.d("xiaomi exit");
        MiCommplatform.getInstance().miAppExit((Activity) mContext, new OnExitListner() {
            @Override
            public void onExit(int code) {
                Log.d("xiaomi onExit, code is " + code);
                // Only code 10001 reports exitSuccess; any other code leaves the exit listener
                // uncalled.
                if (code == 10001) {
                    //退出游戏
                    exitListener.exitSuccess();
                }
            }
        });
    }
}
