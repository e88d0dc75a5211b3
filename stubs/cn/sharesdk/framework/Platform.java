/*
 * Stand-in for ShareSDK (social sharing service, not rebuilt): a platform that takes the share,
 * writes it to the log (tag "ShareSDK") and reports it complete to the listener. No social
 * network is reached.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_SHARE = 9;
    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The listener only ever hears onComplete, never onError or onCancel, and only after share has
     * returned.
     */
    public void share(final ShareParams params) {
        Log.i("ShareSDK", name + " share: title=" + params.title + " text=" + params.text + " url=" + params.url);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    public static class ShareParams {
        String title;
        String text;
        String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
