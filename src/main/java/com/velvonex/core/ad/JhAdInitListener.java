/*
 * Ad init result; the ad test expects a failure to carry the SDK code.
 */
package com.velvonex.core.ad;

public interface JhAdInitListener {

    void onAdInitSuccess();

    void onAdInitFail(String msg);
}
