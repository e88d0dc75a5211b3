/*
 * An item animator with change animations disabled and all add, change, move and remove durations
 * set to zero, so list updates appear at once.
 */
package com.quasanex.app.huov7.util;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * 列表刷新时不做条目变化动画，避免闪烁
 */
public class RecyclerViewNoAnimator extends DefaultItemAnimator {

    public RecyclerViewNoAnimator() {
        setSupportsChangeAnimations(false);
        setAddDuration(0);
        setChangeDuration(0);
        setMoveDuration(0);
        setRemoveDuration(0);
    }
}
