/*
 * Spaces grid RecyclerView items evenly: each item's left and right offsets split the spacing by
 * column, and rows get top or bottom offsets depending on includeEdge.
 */
package com.quasanex.app.huov7.view.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 网格布局的 item 间距
 */

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;      // 列数
    private int spacing;        // item 间隔 px
    private boolean includeEdge;    // 是否包含边缘间距

    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Assumes every item spans exactly one column.
        int column = position % spanCount;

        if (includeEdge) {
            // With 3 columns and spacing 30, left/right come out as 30/10, 20/20 and 10/30, so
            // inner gaps and outer edges all measure 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // The same example gives 0/20, 10/10 and 20/0: inner gaps of 30 and no outer edges.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }

    }
}
