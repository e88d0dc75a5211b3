/*
 * Stand-in for ADTextView (not served by any registry): size conversion.
 */
package com.brioal.adtextviewlib.util;

import android.content.Context;

public class SizeUtil {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
