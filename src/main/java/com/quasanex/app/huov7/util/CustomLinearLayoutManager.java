/*
 * A LinearLayoutManager that reports it cannot scroll vertically, so a list using it leaves
 * vertical scrolling to an enclosing scrolling view.
 */
package com.quasanex.app.huov7.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 不自己滚动的列表布局：列表随外面的页面一起滚动
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
