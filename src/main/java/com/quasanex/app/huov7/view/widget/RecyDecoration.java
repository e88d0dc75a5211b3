/*
 * Draws a drawable line under each visible RecyclerView item except the last, inset equally from
 * both sides, and reserves the drawable's intrinsic height below every item so the line has room.
 */
package com.quasanex.app.huov7.view.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quasanex.app.huov7.base.AileApplication;

/**
 * 解决RecyclerView 设置分割线
 */

public class RecyDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int inset;

    public RecyDecoration(int drawable, int inset) {
        divider = ResCompat.getDrawableCompat(AileApplication.getInstance(), drawable);
        this.inset = inset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = inset;
        final int right = parent.getWidth() - inset;

        final int childCount = parent.getChildCount();
        // Stopping at childCount - 1 leaves the last attached child without a line, though
        // getItemOffsets still adds space under it.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Adding bottomMargin places the line just past the item's margin, inside the gap
            // reserved by getItemOffsets.
            final int top = child.getBottom() + lp.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }
}
