/*
 * Default state views built in code. A LoadView swaps one slot in the container's parent between
 * the container and new centered views, spinner and text for loading or tappable text for empty
 * and error, while a failed refresh over data only toasts. A LoadMoreView is one gray text row
 * whose text and tap follow the last state, kept so a row created later starts in it.
 */
package com.quasanex.hlrefresh.imp;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.quasanex.hlrefresh.ILoadViewFactory;

/**
 * 默认的状态视图：加载中、空、出错时用一个居中的视图替换列表，列表底部为"加载更多"一行文字
 */
public class HsLoadViewFactory implements ILoadViewFactory {

    private final String emptyText;

    public HsLoadViewFactory() {
        this("暂无数据");
    }

    /**
     * @param emptyText 空列表时的提示
     */
    public HsLoadViewFactory(String emptyText) {
        this.emptyText = emptyText;
    }

    @Override
    public ILoadView createLoadView() {
        return new LoadView();
    }

    @Override
    public ILoadMoreView createLoadMoreView() {
        return new LoadMoreView();
    }

    private class LoadView implements ILoadView {
        /**
         * The container from init: showContent puts it back and its context builds the state
         * views.
         */
        private View contentView;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        /**
         * Starts as the container, so the first swap removes the container itself.
         */
        private View currentView;
        private View.OnClickListener onClickRefreshListener;

        @Override
        public void init(View stateContainer, View.OnClickListener onClickRefreshListener) {
            this.contentView = stateContainer;
            this.currentView = stateContainer;
            this.onClickRefreshListener = onClickRefreshListener;
        }

        private void show(View view) {
            // Captured on the first show rather than in init so an unattached container still
            // works; kept afterwards because the detached container reports no parent.
            if (parent == null) {
                parent = (ViewGroup) contentView.getParent();
                params = contentView.getLayoutParams();
            }
            // With no parent yet this is a no-op and the parent is sought again next time; showing
            // the view already in place, as showContent does when content is up, also does
            // nothing.
            if (parent == null || view == currentView) {
                return;
            }
            // The new view takes the old one's index and the container's params, so it fills the
            // same spot; as each show builds a new view, repeated showLoading calls swap each
            // time.
            int index = parent.indexOfChild(currentView);
            parent.removeViewAt(index);
            parent.addView(view, index, params);
            currentView = view;
        }

        private View stateView(String text, boolean loading, boolean clickToRefresh) {
            Context context = contentView.getContext();
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            if (loading) {
                layout.addView(new ProgressBar(context));
            }
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextColor(Color.GRAY);
            textView.setGravity(Gravity.CENTER);
            layout.addView(textView);
            if (clickToRefresh) {
                layout.setOnClickListener(onClickRefreshListener);
            }
            return layout;
        }

        @Override
        public void showLoading() {
            show(stateView("加载中...", true, false));
        }

        @Override
        public void showEmpty() {
            show(stateView(emptyText, false, true));
        }

        @Override
        public void showError(Exception e) {
            show(stateView("加载失败，点击重试", false, true));
        }

        @Override
        public void showErrorTip(Exception e) {
            // Only a toast: whatever view is in the slot stays.
            Toast.makeText(contentView.getContext(), "网络加载失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void showContent() {
            show(contentView);
        }
    }

    private static class LoadMoreView implements ILoadMoreView {
        private TextView footView;
        private View.OnClickListener onClickLoadMoreListener;
        private String text = "点击加载更多";
        private boolean clickable = true;

        @Override
        public View create(ViewGroup parent, View.OnClickListener onClickLoadMoreListener) {
            this.onClickLoadMoreListener = onClickLoadMoreListener;
            // Each create replaces footView, so only the newest row follows later state changes.
            footView = new TextView(parent.getContext());
            footView.setGravity(Gravity.CENTER);
            footView.setTextColor(Color.GRAY);
            // 12dp in pixels: density 2.0 gives 24px above and below.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footView.setPadding(0, padding, 0, padding);
            footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            show(text, clickable);
            return footView;
        }

        /**
         * 记下最后的状态，行在之后才创建时也显示它
         */
        private void show(String text, boolean clickable) {
            this.text = text;
            this.clickable = clickable;
            if (footView != null) {
                footView.setText(text);
                // Null drops the handler for the loading and no-more states, so taps then do
                // nothing.
                footView.setOnClickListener(clickable ? onClickLoadMoreListener : null);
            }
        }

        @Override
        public void showNormal() {
            show("点击加载更多", true);
        }

        @Override
        public void showNoMore() {
            show("已经到底了", false);
        }

        @Override
        public void showLoading() {
            show("正在加载中...", false);
        }

        @Override
        public void showError(Exception e) {
            show("加载失败，点击重试", true);
        }
    }
}
