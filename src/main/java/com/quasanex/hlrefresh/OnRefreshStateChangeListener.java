package com.quasanex.hlrefresh;

/**
 * Notified when a refresh starts and ends, with adapter and new data.
 */
public interface OnRefreshStateChangeListener {
    void onStartRefresh(Object adapter);

    void onEndRefresh(Object adapter, Object newData);
}
