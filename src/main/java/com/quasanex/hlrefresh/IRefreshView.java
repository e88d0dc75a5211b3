/*
 * Wraps a pull-to-refresh widget: exposes its list and state container, starts or ends its
 * indicator, and forwards each pull to one listener.
 */
package com.quasanex.hlrefresh;

import android.view.View;

/**
 * 下拉刷新控件：包着内容视图（列表），并提供放加载状态视图的容器
 */
public interface IRefreshView {

    View getContentView();

    /**
     * 加载中、空、出错等状态视图替换内容视图时所在的视图
     */
    View getStateContainer();

    void setOnRefreshListener(OnRefreshListener onRefreshListener);

    void startRefreshing();

    void finishRefresh();

    interface OnRefreshListener {
        void onRefresh();
    }
}
