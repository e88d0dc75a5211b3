/*
 * Turns AppBarLayout vertical offsets into three states and calls onStateChanged only when the
 * state changes. currentState starts as IDLE, so the first intermediate offset reports nothing.
 */
package com.quasanex.app.huov7.util;

import android.support.design.widget.AppBarLayout;

import com.brioal.adtextviewlib.util.SizeUtil;

/**
 * Description:监听appBarLayout的状态改变<br>
 */

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener{

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // An offset of 0 means fully expanded. An absolute offset of at least SizeUtil.dpToPx of
        // 123 means collapsed. Anything in between is IDLE.
        if (i == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(i) >= SizeUtil.dpToPx(appBarLayout.getContext(),123)) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    /**
     * Called once per transition, with the new state.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

}
