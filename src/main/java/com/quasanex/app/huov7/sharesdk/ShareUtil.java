/*
 * Builds ShareSDK share parameters from the event's title, text and url, looks up the platform by
 * name, attaches the caller's listener and sends the share. The outcome arrives only through that
 * listener.
 */
package com.quasanex.app.huov7.sharesdk;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 通过 ShareSDK 把一次分享发到 ShareDataEvent.platformName 指定的平台
 */
public class ShareUtil {

    /**
     * 分享的场景，如"邀请好友"
     */
    private static String shareTag;

    /**
     * The field is static, so one tag is shared by every ShareUtil instance and the last call
     * wins.
     */
    public static void setShareTag(String tag) {
        shareTag = tag;
    }

    public void share(Context context, ShareDataEvent event, PlatformActionListener listener) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(event.title);
        params.setText(event.text);
        params.setUrl(event.url);
        // platformName must be a ShareSDK platform NAME constant, such as Wechat.NAME, for this
        // lookup to find it.
        Platform platform = ShareSDK.getPlatform(event.platformName);
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
