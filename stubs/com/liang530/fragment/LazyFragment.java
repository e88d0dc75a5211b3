/*
 * Stand-in for the liang530 base library (not served by any registry): a fragment that builds its
 * content in onLazyCreate once it is first shown, and calls onLazyLoad then.
 */
package com.liang530.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LazyFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    private FrameLayout container;
    private View contentView;
    private Bundle savedState;
    private boolean created;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        savedState = savedInstanceState;
        created = false;
        container = new FrameLayout(inflater.getContext());
        if (getUserVisibleHint()) {
            createLazy();
        }
        return container;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!created && getUserVisibleHint()) {
            createLazy();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !created && container != null && isResumed()) {
            createLazy();
        }
    }

    private void createLazy() {
        created = true;
        onLazyCreate(savedState);
        onLazyLoad();
    }

    /** Builds the content; call setContentLayout or setContentView here. */
    protected void onLazyCreate(Bundle savedInstanceState) {
    }

    /** Runs once the content is built and the fragment is shown. */
    protected void onLazyLoad() {
    }

    public void setContentLayout(int layoutId) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutId, container, false));
    }

    public void setContentView(View view) {
        container.removeAllViews();
        container.addView(view);
        contentView = view;
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (created) {
            onDestroyViewLazy();
        }
        created = false;
    }

    protected void onDestroyViewLazy() {
    }
}
