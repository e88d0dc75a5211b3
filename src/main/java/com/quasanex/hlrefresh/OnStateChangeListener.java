package com.quasanex.hlrefresh;

/**
 * 刷新和加载更多的开始与结束
 */
public interface OnStateChangeListener extends OnRefreshStateChangeListener, OnLoadMoreStateChangeListener {
}
