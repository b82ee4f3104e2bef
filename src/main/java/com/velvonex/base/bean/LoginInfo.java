/*
 * Carries a login result as a JSON object; the channel test reads its uid and session keys.
 */
package com.velvonex.base.bean;

import org.json.JSONObject;

public class LoginInfo {

    private JSONObject loginParams;

    public JSONObject getLoginParams() {
        return loginParams;
    }

    public void setLoginParams(JSONObject loginParams) {
        this.loginParams = loginParams;
    }
}
