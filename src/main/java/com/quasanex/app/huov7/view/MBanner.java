/*
 * A ConvenientBanner with only the inflation constructor, plus a page transformer that shrinks
 * neighbouring pages to 85% and fades them to half opacity.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.liang530.views.convenientbanner.ConvenientBanner;

/**
 * 首页轮播图
 */
public class MBanner extends ConvenientBanner {

    public MBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 翻页时两侧的页缩小、变淡
     */
    public static class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View view, float position) {
            if (position < -1 || position > 1) {
                view.setAlpha(0);
                return;
            }
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Alpha grows linearly from 0.5 at the minimum scale to 1 at full size: position 0.1
            // gives scale 0.9 and alpha 0.5 + 0.05/0.15 × 0.5 ≈ 0.67.
            view.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
