/*
 * Stand-in for the platform SDK (not served by any registry): the fields every request carries.
 */
package com.game.sdk.domain;

public class BaseRequestBean {
    private String app_id = com.game.sdk.SdkConstant.HS_APPID;
    private String user_token = com.quasanex.app.huov7.util.AppLoginControl.getToken();
}
