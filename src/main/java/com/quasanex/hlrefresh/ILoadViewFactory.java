/*
 * A factory for the two state views of a list: one that fills the list's area with loading, empty,
 * error or the content itself, and a footer row with load-more states; both receive click handlers
 * that ask the caller to reload or load more.
 */
package com.quasanex.hlrefresh;

import android.view.View;

/**
 * 列表状态视图的工厂：整体的加载/空/出错视图，和列表底部的加载更多视图
 */
public interface ILoadViewFactory {

    ILoadView createLoadView();

    ILoadMoreView createLoadMoreView();

    interface ILoadView {
        /**
         * @param stateContainer 状态视图所在的视图
         * @param onClickRefreshListener 点击出错/空视图时重新加载
         */
        void init(View stateContainer, View.OnClickListener onClickRefreshListener);

        void showLoading();

        void showEmpty();

        void showError(Exception e);

        /**
         * 已有数据时刷新失败的提示
         */
        void showErrorTip(Exception e);

        void showContent();
    }

    interface ILoadMoreView {
        /**
         * @return 列表底部的视图
         */
        View create(android.view.ViewGroup parent, View.OnClickListener onClickLoadMoreListener);

        void showNormal();

        void showNoMore();

        void showLoading();

        void showError(Exception e);
    }
}
