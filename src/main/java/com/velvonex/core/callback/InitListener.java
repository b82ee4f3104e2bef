/*
 * Channel init callback, with no failure method.
 */
package com.velvonex.core.callback;

public interface InitListener {

    void initSuccess();
}
