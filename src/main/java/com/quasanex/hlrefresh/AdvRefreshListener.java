/*
 * Asks the host to fetch one page; page 1 means a fresh load.
 */
package com.quasanex.hlrefresh;

/**
 * 分页加载回调
 */
public interface AdvRefreshListener {
    void onLoadPage(int pageNum);
}
