/*
 * Builds request URLs by appending paths to SdkConstant.BASE_URL, and supplies the app id and user
 * token as shared request parameters.
 */
package com.quasanex.app.huov7.http;

import com.game.sdk.SdkConstant;
import com.kymjs.rxvolley.client.HttpParams;
import com.quasanex.app.huov7.util.AppLoginControl;

/**
 * 接口地址与公共参数：路径如 "game/detail" 接在 SdkConstant.BASE_URL 后面。
 */
public class AppApi {

    public static String getUrl(String path) {
        // Plain concatenation, so no slash is added or removed.
        return SdkConstant.BASE_URL + path;
    }

    /**
     * 图片地址：已是完整地址的原样返回，相对路径接在 BASE_URL 后面
     */
    public static String getImageUrl(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // Drops one leading slash, so "/img/a.png" becomes BASE_URL + "img/a.png".
        return getUrl(url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * 每个接口都带的公共参数
     */
    public static HttpParams getCommonHttpParams(String path) {
        HttpParams params = new HttpParams();
        params.put("app_id", SdkConstant.HS_APPID);
        params.put("user_token", AppLoginControl.getToken());
        return params;
    }
}
