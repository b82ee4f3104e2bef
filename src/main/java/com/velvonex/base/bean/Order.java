/*
 * Immutable order handed to Channel.pay; the channel test expects money 650 to reach the pay SDK's
 * buy info as amount 6.
 */
package com.velvonex.base.bean;

public class Order {

    private final String velvonexOrderId;
    /**
     * 金额，单位分
     */
    private final int money;

    public Order(String velvonexOrderId, int money) {
        this.velvonexOrderId = velvonexOrderId;
        this.money = money;
    }

    public String getVelvonexOrderId() {
        return velvonexOrderId;
    }

    public int getMoney() {
        return money;
    }
}
