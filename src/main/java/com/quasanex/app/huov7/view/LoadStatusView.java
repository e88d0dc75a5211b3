/*
 * A container that swaps its whole child list between states: the content child from XML, a
 * loading layout, and a fail layout whose refresh button calls a listener. Each show method
 * records the state, removes every child and adds the chosen view with the content's layout
 * params, so only one view is attached at a time. Content is shown as soon as inflation finishes.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quasanex.app.huov7.R;

public class LoadStatusView extends FrameLayout implements View.OnClickListener {
    /**
     * These views are inflated without being attached, so each is a child only while a show method
     * has added it.
     */
    private View loadingView, failView, contentView, emptyView;
    /**
     * Layout params of the content child, reused for the loading and fail views so they take the
     * same space. They default to match-parent in both directions when there is no content child.
     */
    private ViewGroup.LayoutParams contentParams;
    //状态：1 内容，0 加载中，-1 失败
    private int status = 0;
    private OnLoadRefreshListener refreshListener;


    public LoadStatusView(Context context) {
        super(context);
        initViews();
    }

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoadStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        loadingView = LayoutInflater.from(getContext()).inflate(R.layout.include_load_loading, this, false);
        failView = LayoutInflater.from(getContext()).inflate(R.layout.include_load_fail, this, false);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_load_empty, this, false);
        // Only the fail layout's refresh view gets a click handler, and onClick routes it to the
        // listener.
        failView.findViewById(R.id.refresh).setOnClickListener(this);
    }

    /**
     * 子View加载完成调用，取最后一个非加载中、非失败布局的子View作为内容视图
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final int childCount = getChildCount();
        // The loading and fail views are not children at this point, so the loop keeps the last
        // XML child. With two children, for example, index 1 becomes the content.
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i) != loadingView && getChildAt(i) != failView) {
                contentView = getChildAt(i);
                contentParams = contentView.getLayoutParams();
            }
        }

        if (contentParams == null) {
            contentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // status starts at 0, so this first call passes the guard and rebuilds the children with
        // only the content view.
        showContent();
    }

    public void setOnLoadRefreshListener(OnLoadRefreshListener onLoadRefreshListener) {
        this.refreshListener = onLoadRefreshListener;
    }

    /**
     * 显示内容视图
     */
    public void showContent() {
        //已在显示内容时不再重新添加
        if (status == 1) {
            return;
        }
        status = 1;
        // Also removes any other XML children. Only contentView is added back, and when there is
        // none the container is left empty.
        removeAllViews();
        if (contentView != null) {
            addView(contentView, contentParams);
        }
    }

    /**
     * 显示加载中视图
     */
    public void showLoading() {
        status = 0;
        // Unlike showContent there is no guard, so calling it again while loading removes and
        // re-adds the same view.
        removeAllViews();
        addView(loadingView, contentParams);
    }


    /**
     * 显示加载失败视图
     */
    public void showFail() {
        status = -1;
        removeAllViews();
        addView(failView, contentParams);
    }

    //点击失败页的刷新按钮，回调刷新并切换到加载中

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh:
                if (refreshListener != null) {
                    // Switches to loading only when a listener exists, so without one the fail
                    // screen stays as is; the listener may then show content or failure at once.
                    showLoading();//自动切换界面
                    refreshListener.onRefresh();
                }
                break;
        }
    }

    /**
     * 用于刷新的回调
     */
    public interface OnLoadRefreshListener {
        /**
         * 刷新
         */
        void onRefresh();
    }

    /**
     * Returns 1, 0 or -1, as set by the most recent show call, or 0 before any call.
     */
    public int getCurrentStatus() {
        return status;
    }
}
