/*
 * Sets a view's height by editing the layout params the view already has.
 */
package com.quasanex.app.huov7.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {

    /**
     * @param height 像素，或 ViewGroup.LayoutParams.WRAP_CONTENT / MATCH_PARENT
     */
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already have layout params. setLayoutParams is called again so the view
        // lays out with the new height.
        params.height = height;
        view.setLayoutParams(params);
    }
}
