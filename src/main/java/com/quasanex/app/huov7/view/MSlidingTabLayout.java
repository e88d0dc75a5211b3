/*
 * A SlidingTabLayout with only the inflation constructor, adding no behaviour of its own.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * 分类游戏列表的子分类标签
 */
public class MSlidingTabLayout extends SlidingTabLayout {

    public MSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
