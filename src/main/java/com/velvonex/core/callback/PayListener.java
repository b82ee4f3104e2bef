/*
 * Pay result; the channel test expects success to carry the order id.
 */
package com.velvonex.core.callback;

public interface PayListener {

    void paySuccess(String orderId);

    void payFail();
}
