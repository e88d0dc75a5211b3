/*
 * Adapts a SwipeRefreshLayout to IRefreshView through a private wrapper passed to
 * BaseRefreshLayout, optionally with an empty-list text. The wrapper maps start and finish to
 * setRefreshing and forwards each pull to the given listener.
 */
package com.quasanex.hlrefresh;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

/**
 * 用 SwipeRefreshLayout 下拉刷新、其中的列表分页加载的 BaseRefreshLayout
 */
public class MVCSwipeRefreshHelper extends BaseRefreshLayout {

    public MVCSwipeRefreshHelper(SwipeRefreshLayout swipeRefreshLayout) {
        super(new SwipeRefreshView(swipeRefreshLayout));
    }

    /**
     * @param emptyText 空列表时的提示
     */
    public MVCSwipeRefreshHelper(SwipeRefreshLayout swipeRefreshLayout, String emptyText) {
        super(new SwipeRefreshView(swipeRefreshLayout), emptyText);
    }

    private static class SwipeRefreshView implements IRefreshView {
        private final SwipeRefreshLayout swipeRefreshLayout;

        SwipeRefreshView(SwipeRefreshLayout swipeRefreshLayout) {
            this.swipeRefreshLayout = swipeRefreshLayout;
        }

        /**
         * 布局中写在 SwipeRefreshLayout 里的列表，排在它自己的进度圈之后
         */
        @Override
        public View getContentView() {
            // With several children declared in the layout, the last one declared is taken as the
            // list.
            return swipeRefreshLayout.getChildAt(swipeRefreshLayout.getChildCount() - 1);
        }

        @Override
        public View getStateContainer() {
            // The whole layout is the container, so a load view that swaps the container out, such
            // as HsLoadViewFactory's, takes the pull gesture away with it while a state shows.
            return swipeRefreshLayout;
        }

        @Override
        public void setOnRefreshListener(final OnRefreshListener onRefreshListener) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    onRefreshListener.onRefresh();
                }
            });
        }

        @Override
        public void startRefreshing() {
            swipeRefreshLayout.setRefreshing(true);
        }

        @Override
        public void finishRefresh() {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
