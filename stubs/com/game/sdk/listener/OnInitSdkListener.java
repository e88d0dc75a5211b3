/*
 * Stand-in for the platform SDK (not served by any registry).
 */
package com.game.sdk.listener;

public interface OnInitSdkListener {
    void initSuccess(String code, String msg);

    void initError(String code, String msg);
}
