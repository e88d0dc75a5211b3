/*
 * Opens a URL with ACTION_VIEW from any Context, and falls back to a toast when no installed app
 * can handle it.
 */
package com.quasanex.app.huov7.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.liang530.log.T;

/**
 * 客服 QQ
 */
public class ServiceQqAdapter {

    /**
     * 用 QQ 打开客服会话链接
     */
    public static void openQq(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-activity Context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking first avoids ActivityNotFoundException when no app matches the intent.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            T.showToast(context, "请先安装QQ");
        }
    }
}
