/*
 * Sets an adapter on a RecyclerView, wrapping it when a load-more row is given so the row follows
 * the last item, and reports scrolls that reach the bottom. The wrapper passes counts, types,
 * creation and binding through to the inner adapter, mirrors its change notifications, and shows
 * the footer only while the inner list is non-empty.
 */
package com.quasanex.hlrefresh.viewhandler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.ILoadViewFactory;

/**
 * RecyclerView：列表末尾加一行加载更多（类型 7899），滑到底部时通知
 */
public class RecyclerViewHandler {

    /**
     * Inner adapters must not use this type, or their rows would be created as footers and left
     * unbound.
     */
    public static final int TYPE_LOAD_MORE = 7899;

    public boolean handleSetAdapter(View contentView, Object adapter, ILoadViewFactory.ILoadMoreView loadMoreView,
                                    View.OnClickListener onClickLoadMoreListener) {
        RecyclerView recyclerView = (RecyclerView) contentView;
        RecyclerView.Adapter inner = (RecyclerView.Adapter) adapter;
        // The false result tells the caller no footer exists.
        if (loadMoreView == null) {
            recyclerView.setAdapter(inner);
            return false;
        }
        recyclerView.setAdapter(new LoadMoreAdapter(inner, loadMoreView, onClickLoadMoreListener));
        return true;
    }

    public void setOnScrollBottomListener(View contentView, Integer pageSize,
                                          final BaseRefreshLayout.OnScrollBottomListener onScrollBottomListener) {
        final RecyclerView recyclerView = (RecyclerView) contentView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Runs on every scroll callback while the list can't move further down, so one
                // arrival at the bottom can notify several times.
                if (!view.canScrollVertically(1)) {
                    onScrollBottomListener.onScrollBottom();
                }
            }
        });
    }

    private static class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecyclerView.Adapter inner;
        private final ILoadViewFactory.ILoadMoreView loadMoreView;
        private final View.OnClickListener onClickLoadMoreListener;

        LoadMoreAdapter(RecyclerView.Adapter inner, ILoadViewFactory.ILoadMoreView loadMoreView,
                        View.OnClickListener onClickLoadMoreListener) {
            this.inner = inner;
            this.loadMoreView = loadMoreView;
            this.onClickLoadMoreListener = onClickLoadMoreListener;
            // Inner positions need no shifting because the footer sits after them, so range events
            // pass through unchanged.
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            });
        }

        @Override
        public int getItemCount() {
            int count = inner.getItemCount();
            // 10 inner items give 11 positions; 0 give 0, so an empty list shows no load-more row.
            return count == 0 ? 0 : count + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // With 10 items the footer is position 10.
            return position == inner.getItemCount() ? TYPE_LOAD_MORE : inner.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_LOAD_MORE) {
                // ViewHolder is abstract, hence the empty anonymous subclass; each footer holder
                // asks the LoadMoreView for a new row.
                return new RecyclerView.ViewHolder(loadMoreView.create(parent, onClickLoadMoreListener)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        /**
         * Needed because the raw inner adapter makes the bind call unchecked.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The footer row is updated by its LoadMoreView, not by binding.
            if (getItemViewType(position) != TYPE_LOAD_MORE) {
                inner.onBindViewHolder(holder, position);
            }
        }
    }
}
