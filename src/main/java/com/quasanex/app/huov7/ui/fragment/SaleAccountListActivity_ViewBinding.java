/*
 * Binds the title text, the swipe layout and the RecyclerView into a SaleAccountListActivity, and
 * routes clicks on the back icon to actionClick. unbind nulls those fields, detaches the listener
 * and clears target; a second call throws.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SaleAccountListActivity_ViewBinding<T extends SaleAccountListActivity> implements Unbinder {
    protected T target;

    /**
     * The back icon has no field on the activity, so this reference exists only so that unbind can
     * remove its listener.
     */
    private View leftIconView;

    @UiThread
    public SaleAccountListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);

        // Only the click is bound for iv_titleLeft, so the description names just the method; the
        // lookup still throws if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'actionClick'");
        leftIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.actionClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.swrefresh = null;
        target.recyclerView = null;
        target.tvTitleName = null;

        leftIconView.setOnClickListener(null);
        leftIconView = null;

        this.target = null;
    }
}
