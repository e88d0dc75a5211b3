/*
 * Stand-in for SwipeBackHelper (not served by any registry): the swipe-back settings of one page.
 */
package com.jude.swipbackhelper;

public class SwipeBackPage {
    private boolean swipeBackEnable = true;
    private boolean swipeRelateEnable = true;

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
        return this;
    }

    public SwipeBackPage setSwipeRelateEnable(boolean enable) {
        swipeRelateEnable = enable;
        return this;
    }
}
