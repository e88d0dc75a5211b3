/*
 * Drives pull-to-refresh and paged load-more for the ListView or RecyclerView held by an
 * IRefreshView. refresh() and loadMore() set the page being requested and call
 * AdvRefreshListener.onLoadPage; the host fetches it and reports back through loadComplete,
 * loadCompleteByCount or setData, where requestPage 1 routes to refresh completion and any other
 * page to load-more completion. Completion merges the new rows into the caller's list, notifies
 * the adapter, switches the full-page load view and the load-more footer, and returns loadState to
 * hold. setAdapter and setRefreshListener must both be called first, since refresh() only stops
 * the pull indicator while either is null.
 */
package com.quasanex.hlrefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.quasanex.hlrefresh.imp.HsLoadViewFactory;
import com.quasanex.hlrefresh.utils.NetworkUtils;
import com.quasanex.hlrefresh.viewhandler.ListViewHandler;
import com.quasanex.hlrefresh.viewhandler.RecyclerViewHandler;

import java.util.List;

/**
 * 公共通用代码和外部传入参数界面
 */
public class BaseRefreshLayout {


    /**
     * 相应列表加载状态 ：刷新、加载更多、停止加载
     */
    private static final int STATE_HOLD = 0;
    /**
     * loadState takes one of these values; anything but STATE_HOLD makes isLoading() true and
     * blocks further loads.
     */
    private static final int STATE_REFRESH = 1;
    private static final int STATE_LOAD_MORE = 2;

    private Context context;
    private Handler handler;

    private int loadState = STATE_HOLD;

    private MOnStateChangeListener stateChangeListener = new MOnStateChangeListener();
    /**
     * Set only after a successful refresh; -1 means no refresh has succeeded yet.
     */
    private long lastRefreshTime = -1;

    /**
     * Handed to the list handlers when their scroll-to-bottom listener is set up.
     */
    private Integer pageSize = 8;
    /**
     * Last page that finished loading; loadMore asks for currentPage + 1.
     */
    private int currentPage = 1;
    /**
     * Page of the request in flight; completion treats 1 as a refresh and any other value as
     * load-more.
     */
    private int requestPage = 1;
    /**
     * Cleared once currentPage reaches the total page count; while false, scrolling to the bottom
     * triggers nothing.
     */
    private boolean hasMore = true;
    private boolean checkNetwork = true; // 滑动到底部加载更多前是否检查网络

    private View contentView;
    /**
     * Full-page view for the loading, empty and error states; loadMoreView is the load-more
     * footer.
     */
    private ILoadViewFactory.ILoadView loadView;
    private ILoadViewFactory.ILoadMoreView loadMoreView;
    private IRefreshView refreshView;

    private AdvRefreshListener pageListener;
    private ListViewHandler listViewHandler = new ListViewHandler();
    private RecyclerViewHandler recyclerViewHandler = new RecyclerViewHandler();
    private Object adapter;
    /**
     * Kept so onRefreshComplete can cancel the posted runnable if the result arrives before it
     * runs.
     */
    private Runnable pendingRefresh;

    /**
     * Set by setAdapter from whether the list handler attached the load-more view; footer updates
     * are skipped while it is false.
     */
    private boolean loadMoreEnabled = false; // 是否打开上滑加载更多
    private boolean scrollLoadEnabled; // 是否打开滑动到最后一个item自动加载更多


    public BaseRefreshLayout(IRefreshView refreshView) {
        this(refreshView, (ILoadViewFactory.ILoadView) null, (ILoadViewFactory.ILoadMoreView) null);
    }

    public BaseRefreshLayout(IRefreshView refreshView, String loadViewFactoryKey) {
        this(refreshView, (ILoadViewFactory.ILoadView) null, (ILoadViewFactory.ILoadMoreView) null, loadViewFactoryKey);
    }

    /**
     * The default factory is used only when both views are null; loadView must be non-null after
     * that, since init is called on it with a click handler that triggers refresh.
     */
    public BaseRefreshLayout(IRefreshView refreshView, ILoadViewFactory.ILoadView loadView, ILoadViewFactory.ILoadMoreView loadMoreView) {
        this.context = refreshView.getContentView().getContext().getApplicationContext();
        this.scrollLoadEnabled = true;

        this.refreshView = refreshView;
        this.contentView = refreshView.getContentView();
        this.contentView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshView.setOnRefreshListener(refreshCallback);

        if (loadView == null && loadMoreView == null) {
            final ILoadViewFactory factory = new HsLoadViewFactory();
            loadView = factory.createLoadView();
            loadMoreView = factory.createLoadMoreView();
        }

        this.loadView = loadView;
        this.loadMoreView = loadMoreView;
        this.loadView.init(refreshView.getStateContainer(), refreshClickListener);

        // Handler() binds to the constructing thread's Looper, so posted completion work runs on
        // that thread; construct this on the main thread.
        handler = new Handler();
    }

    /**
     * Same as the three-view constructor, except that the default factory receives
     * loadViewFactoryKey.
     */
    public BaseRefreshLayout(IRefreshView refreshView, ILoadViewFactory.ILoadView loadView, ILoadViewFactory.ILoadMoreView loadMoreView, String loadViewFactoryKey) {
        this.context = refreshView.getContentView().getContext().getApplicationContext();
        this.scrollLoadEnabled = true;

        this.refreshView = refreshView;
        this.contentView = refreshView.getContentView();
        this.contentView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        refreshView.setOnRefreshListener(refreshCallback);

        if (loadView == null && loadMoreView == null) {
            final ILoadViewFactory factory = new HsLoadViewFactory(loadViewFactoryKey);
            loadView = factory.createLoadView();
            loadMoreView = factory.createLoadMoreView();
        }

        this.loadView = loadView;
        this.loadMoreView = loadMoreView;
        this.loadView.init(refreshView.getStateContainer(), refreshClickListener);

        handler = new Handler();
    }

    public void setRefreshListener(AdvRefreshListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setAdapter(Object adapter) {
        final View contentView = this.getView();
        // Reset first, so a content view that is neither a ListView nor a RecyclerView ends up
        // with no footer handling and no scroll-to-bottom loading.
        loadMoreEnabled = false;
        if (contentView instanceof ListView) {
            loadMoreEnabled = listViewHandler.handleSetAdapter(contentView, adapter, loadMoreView, loadMoreClickListener);
            listViewHandler.setOnScrollBottomListener(contentView, pageSize, scrollBottomListener);
        } else if (contentView instanceof RecyclerView) {
            loadMoreEnabled = recyclerViewHandler.handleSetAdapter(contentView, adapter, loadMoreView, loadMoreClickListener);
            recyclerViewHandler.setOnScrollBottomListener(contentView, pageSize, scrollBottomListener);
        }
        this.adapter = adapter;
    }

    // 根据请求页判断是刷新完成还是加载更多完成，总页数为 null 时不限制总页数
    public void loadComplete(List data, List newData, Integer pageSize) {
        // With a null total, currentPage is never >= Integer.MAX_VALUE, so the footer keeps
        // showing that more is available.
        int pageSize2use = pageSize == null ? Integer.MAX_VALUE : pageSize;
        if (requestPage == 1)
            onRefreshComplete(data, newData, pageSize2use);
        else
            onLoadMoreComplete(data, newData, pageSize2use);
    }

    private IRefreshView.OnRefreshListener refreshCallback = new IRefreshView.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refresh();
        }
    };

    private boolean showLoading = true;

    /**
     * 直接设置数据，根据总页数和当前页数判断是否显示无更多数据界面
     */
    public void setData(List data, int totalPageNumber) {
        // Unlike loadComplete, adds nothing to a list: the caller has already filled data, and
        // this only updates the views and page state and notifies the adapter. With
        // totalPageNumber 3 and requestPage 3, hasMore becomes false and the footer shows no more.
        if (data == null || data.size() == 0) {
            loadView.showEmpty();
        } else {
            loadView.showContent();
        }

        currentPage = requestPage;
        if (loadMoreEnabled && loadMoreView != null) {
            hasMore = currentPage >= totalPageNumber ? false : true;
            if (hasMore) {
                loadMoreView.showNormal();
            } else {
                loadMoreView.showNoMore();
            }
        }
        stateChangeListener.onEndLoadMore(adapter, data);
        loadState = STATE_HOLD;

        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        } else if (adapter instanceof RecyclerView.Adapter) {
            ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
        }
    }


    public void loadCompleteByCount(List data, List newData, int totalCount, int pageSize) {
        // For example, 17 items at 8 per page gives ceil(2.125) = 3 pages; 0 items gives 0 pages,
        // so no more is shown at once.
        int totalPageNumber = (int) Math.ceil(totalCount / (double) pageSize);
        if (requestPage == 1)
            onRefreshComplete(data, newData, totalPageNumber);
        else
            onLoadMoreComplete(data, newData, totalPageNumber);
    }

    /**
     * Posting defers the view work past the synchronous onLoadPage call in refresh(); if the host
     * reports back at once, onRefreshComplete removes the runnable before it runs.
     */
    protected void beginRefresh() {
        if (loadMoreEnabled && loadMoreView != null) {
            loadMoreView.showNormal();
        }
        handler.post(pendingRefresh = new Runnable() {
            @Override
            public void run() {
                // An empty list shows the full-page loading view and drops the pull indicator;
                // only a non-empty list keeps the spinner and marks loadState as refreshing.
                if (isEmpty()) {
                    if (showLoading) {
                        loadView.showLoading();
                        showLoading = true;
                    }

                    refreshView.finishRefresh();
                } else {
                    loadView.showContent();
                    refreshView.startRefreshing();
                    stateChangeListener.onStartRefresh(adapter);
                    loadState = STATE_REFRESH;
                    requestPage = 1;
                }
            }
        });
    }


    public void onRefreshComplete(final List data, List newData, int totalPageNumber) {
        handler.removeCallbacks(pendingRefresh);
        // A null newData means the fetch failed: an empty list gets the full error page, while a
        // filled one keeps its rows and shows a tip.
        if (newData == null) {
            if (isEmpty())
                loadView.showError(null);
            else
                loadView.showErrorTip(null);
        } else {
            lastRefreshTime = System.currentTimeMillis();
            // Passing true clears data first, so a refresh replaces the list rather than appending
            // to it.
            updateData(data, newData, true);

            if (isEmpty())
                loadView.showEmpty();
            else
                loadView.showContent();

            // With totalPageNumber 1, page 1 is already the last and the footer shows no more.
            currentPage = 1;
            if (loadMoreEnabled && loadMoreView != null) {
                hasMore = currentPage >= totalPageNumber ? false : true;
                if (hasMore) {
                    loadMoreView.showNormal();
                } else {
                    loadMoreView.showNoMore();
                }
            }
        }
        // Runs on both success and failure, so the pull indicator always stops and a new load can
        // start.
        stateChangeListener.onEndRefresh(adapter, newData);
        refreshView.finishRefresh();
        loadState = STATE_HOLD;
    }

    // 更新数据，并不负责更新状态
    private void updateData(List data, List newData, boolean addToTop) {
        // data must be the list the adapter reads, or the notify below has nothing new to show.
        if (addToTop) {
            data.clear();
        }
        data.addAll(newData);
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        } else if (adapter instanceof RecyclerView.Adapter) {
            ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
        }
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void refresh() {
        // Without an adapter or a listener, only the pull indicator is stopped and no page is
        // requested.
        if (adapter == null || pageListener == null) {
            if (refreshView != null)
                refreshView.finishRefresh();
            return;
        }
        if (pageListener != null) {
            beginRefresh();
            // Set before onLoadPage rather than left to the posted runnable, because a synchronous
            // completion reads requestPage before that runnable runs.
            requestPage = 1;
            pageListener.onLoadPage(requestPage);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void loadMore() {
        // A load already in flight wins; an empty list falls back to a full refresh of page 1.
        if (isLoading())
            return;
        if (isEmpty()) {
            refresh();
            return;
        }
        if (adapter == null || pageListener == null) {
            if (refreshView != null)
                refreshView.finishRefresh();
            return;
        }
        if (pageListener != null) {
            beginLoadMore();
            // beginLoadMore has just set requestPage to this same value; for example, currentPage
            // 2 asks for page 3.
            pageListener.onLoadPage(currentPage + 1);
        }
    }

    private boolean isEmpty() {
        // Adapters of other types, and a null adapter, count as not empty.
        if (adapter instanceof RecyclerView.Adapter) {
            return ((RecyclerView.Adapter) adapter).getItemCount() == 0;
        } else if (adapter instanceof ListAdapter) {
            return ((ListAdapter) adapter).getCount() == 0;
        }
        return false;
    }

    protected void beginLoadMore() {
        stateChangeListener.onStartLoadMore(adapter);
        if (loadMoreEnabled && loadMoreView != null) {
            loadMoreView.showLoading();
        }
        requestPage = currentPage + 1;
        loadState = STATE_LOAD_MORE;
    }

    public void onLoadMoreComplete(final List data, final List newData, final int totalPageNumber) {
        // On failure the rows are untouched and currentPage stays put, so a retry asks for the
        // same page again.
        if (newData == null) {
            if (loadMoreEnabled && loadMoreView != null)
                loadMoreView.showError(null);
            stateChangeListener.onEndLoadMore(adapter, newData);
            // Released so the retry on the load-more row can ask for the page again.
            loadState = STATE_HOLD;
            return;
        }

        // 判断当前页面是否在列表最后一个，如果是最后一个延迟 加载更多数据  不是直接跟新
        int lastItemIndex = 0;
        // The merge is posted rather than done here; until it runs, loadState stays
        // STATE_LOAD_MORE, so scrolling cannot start a second request.
        if (this.contentView instanceof RecyclerView) {
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) this.contentView).getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                lastItemIndex = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof GridLayoutManager) {
                lastItemIndex = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // Each staggered column reports its own last visible position, and the largest is
                // taken.
                int[] pos = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
                int maxIndex = 0;
                for (int index : pos) {
                    maxIndex = index > maxIndex ? index : maxIndex;
                }
                lastItemIndex = maxIndex > lastItemIndex ? maxIndex : lastItemIndex;
            }
            int lastItemViewType = ((RecyclerView) this.contentView).getAdapter().getItemViewType(lastItemIndex);
            // 7899 为加载更多条目的类型
            if (lastItemViewType == 7899) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishLoadMore(data, newData, totalPageNumber);
                    }
                }, 500);
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        finishLoadMore(data, newData, totalPageNumber);
                    }
                });
            }
        } else if (contentView instanceof AbsListView) {
            AbsListView listView = (AbsListView) this.contentView;
            // True when the last row, which is the footer if one was added, is on screen; the
            // merge then waits 500 ms, as in the RecyclerView case.
            if (listView.getLastVisiblePosition() + 1 == listView.getAdapter().getCount()) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishLoadMore(data, newData, totalPageNumber);
                    }
                }, 500);
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        finishLoadMore(data, newData, totalPageNumber);
                    }
                });
            }

        }
    }

    /**
     * Appends newData and then promotes requestPage to currentPage; for example, requestPage 3
     * with totalPageNumber 3 leaves no more pages.
     */
    private void finishLoadMore(List data, List newData, int totalPageNumber) {
        updateData(data, newData, false);

        if (isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.showContent();
        }

        currentPage = requestPage;
        if (loadMoreEnabled && loadMoreView != null) {
            hasMore = currentPage >= totalPageNumber ? false : true;
            if (hasMore) {
                loadMoreView.showNormal();
            } else {
                loadMoreView.showNoMore();
            }
        }

        stateChangeListener.onEndLoadMore(adapter, newData);
        loadState = STATE_HOLD;
    }

    private OnScrollBottomListener scrollBottomListener = new OnScrollBottomListener() {
        @Override
        public void onScrollBottom() {
            // Called from the list handlers at the bottom of the list; skipped when auto-loading
            // is off, the last page has been reached or a load is running.
            if (scrollLoadEnabled && hasMore && !isLoading()) {
                // With no network the footer shows an error and no page is requested;
                // loadMoreClickListener then calls loadMore without this check.
                if (checkNetwork && !NetworkUtils.isNetworkAvailable(context)) {
                    loadMoreView.showError(new Exception("网络不可用"));
                } else {
                    loadMore();
                }
            }
        }
    };

    /**
     * Passed to the list handlers in setAdapter; each click runs loadMore with its usual guards.
     */
    private View.OnClickListener loadMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loadMore();
        }
    };


    // 是否正在刷新或加载更多
    public boolean isLoading() {
        return loadState != STATE_HOLD;
    }

    /**
     * Passed to loadView.init, so clicks there restart from page 1.
     */
    private View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            refresh();
        }
    };

    @SuppressWarnings("unchecked")
    public <T extends View> T getView() {
        return (T) refreshView.getContentView();
    }

    /**
     * 设置当前页数
     */
    public void setCurrentPage(int cp) {
        // Does not touch requestPage; the next loadMore asks for cp + 1.
        this.currentPage = cp;
    }

    /**
     * Forwards each event to stateListener when it is set, and otherwise to the refresh-only or
     * load-more-only listener that matches the event.
     */
    private static class MOnStateChangeListener implements OnStateChangeListener {

        private OnStateChangeListener stateListener;
        private OnRefreshStateChangeListener refreshStateListener;
        private OnLoadMoreStateChangeListener loadMoreStateListener;

        @Override
        public void onStartRefresh(Object adapter) {
            if (stateListener != null)
                stateListener.onStartRefresh(adapter);
            else if (refreshStateListener != null)
                refreshStateListener.onStartRefresh(adapter);
        }

        @Override
        public void onEndRefresh(Object adapter, Object newData) {
            if (stateListener != null)
                stateListener.onEndRefresh(adapter, newData);
            else if (refreshStateListener != null)
                refreshStateListener.onEndRefresh(adapter, newData);
        }

        @Override
        public void onStartLoadMore(Object adapter) {
            if (stateListener != null)
                stateListener.onStartLoadMore(adapter);
            else if (loadMoreStateListener != null)
                loadMoreStateListener.onStartLoadMore(adapter);
        }

        @Override
        public void onEndLoadMore(Object adapter, Object newData) {
            if (stateListener != null)
                stateListener.onEndLoadMore(adapter, newData);
            else if (loadMoreStateListener != null)
                loadMoreStateListener.onEndLoadMore(adapter, newData);
        }

    }

    /**
     * Implemented by scrollBottomListener and handed to the list handlers in setAdapter.
     */
    public interface OnScrollBottomListener {
        void onScrollBottom();
    }
}
