/*
 * Binds Butter Knife views to the fragment whenever its content is set, through either
 * setContentView or setContentLayout, and releases that binding when LazyFragment destroys the
 * lazy view.
 */
package com.quasanex.app.huov7.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.liang530.fragment.LazyFragment;

public class AutoLazyFragment extends LazyFragment {
    Unbinder unbinder;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * 在 onLazyCreate 方法内调用 setContentLayout
     */
    @Override
    public void setContentLayout(int layoutId) {
        super.setContentLayout(layoutId);
        unbinder = ButterKnife.bind(this, getContentView());
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Null when no content was ever set, in which case there is nothing to unbind.
        if (unbinder != null)
            unbinder.unbind();
    }
}
