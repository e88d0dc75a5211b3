/*
 * A WebView whose height is measured against a settable pixel cap, unlimited by default;
 * setMaxHeight requests a new layout so the cap applies at once.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 高度不超过 setMaxHeight 的 WebView
 */
public class MaxHeightWebView extends WebView {
    private int maxHeight = Integer.MAX_VALUE;

    public MaxHeightWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param maxHeight 像素
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced, not combined, so the cap alone bounds the height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
