/*
 * Stand-in for the liang530 base library's ConvenientBanner (not served by any registry): makes
 * and fills the view of one banner page.
 */
package com.liang530.views.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
