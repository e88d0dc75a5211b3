/*
 * Stand-in for the platform SDK (not served by any registry): its constants. The API base URL is a
 * setting: the system property "huo.api.url" (the host and the tests point it at the stand-in server).
 */
package com.game.sdk;

public class SdkConstant {
    public static String BASE_URL = System.getProperty("huo.api.url", "http://127.0.0.1:8790/");
    public static String HS_APPID = "1";
    public static String sign_remind = "";
}
