package com.quasanex.hlrefresh;

/**
 * Notified when a load-more starts and ends, with adapter and new data.
 */
public interface OnLoadMoreStateChangeListener {
    void onStartLoadMore(Object adapter);

    void onEndLoadMore(Object adapter, Object newData);
}
