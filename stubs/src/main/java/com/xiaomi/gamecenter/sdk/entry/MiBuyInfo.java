// Stand-in for Xiaomi's game-center SDK: what a pay asks for.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {

    public String cpOrderId;
    public String cpUserInfo;
    public int amount;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setCpUserInfo(String cpUserInfo) {
        this.cpUserInfo = cpUserInfo;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
