/*
 * Sets a list adapter on a ListView, first adding the load-more row as footer when one is given,
 * and reports scroll stops at the list's end; the returned flag tells whether a footer was added.
 */
package com.quasanex.hlrefresh.viewhandler;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.ILoadViewFactory;

/**
 * ListView：列表底部加一行加载更多，滑到底部时通知
 */
public class ListViewHandler {

    public boolean handleSetAdapter(View contentView, Object adapter, ILoadViewFactory.ILoadMoreView loadMoreView,
                                    View.OnClickListener onClickLoadMoreListener) {
        ListView listView = (ListView) contentView;
        boolean hasLoadMore = loadMoreView != null;
        if (hasLoadMore) {
            // Added before setAdapter, since older ListView versions accept footers only before an
            // adapter is set.
            listView.addFooterView(loadMoreView.create(listView, onClickLoadMoreListener));
        }
        listView.setAdapter((ListAdapter) adapter);
        return hasLoadMore;
    }

    public void setOnScrollBottomListener(View contentView, Integer pageSize,
                                          final BaseRefreshLayout.OnScrollBottomListener onScrollBottomListener) {
        ((ListView) contentView).setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so with 20 items plus a footer this fires when
                // position 20 of 21 is visible at rest, and again on each later stop there.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() + 1 == view.getCount()) {
                    onScrollBottomListener.onScrollBottom();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }
}
