/*
 * Base class for FrameLayout views that receive download callbacks. Its default onStartDownload
 * starts an existing task at once and ignores the network hint. A null model does nothing, so a
 * subclass that starts new downloads must override it.
 */
package com.quasanex.app.huov7.down;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 带下载按钮的视图；继续一个已有的任务时直接开始下载
 */
public abstract class BaseDownView extends FrameLayout implements ApklDownloadListener {

    public BaseDownView(Context context) {
        super(context);
    }

    public BaseDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onStartDownload(TasksManagerModel model, boolean showNetworkHint) {
        if (model != null) {
            DownloadHelper.startDownload(model);
        }
    }
}
