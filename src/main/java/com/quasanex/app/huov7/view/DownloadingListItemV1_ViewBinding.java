/*
 * Looks up each of the item's views by id and stores it in the matching field of the target,
 * failing at once if an id is missing or has the wrong type. It routes clicks on the status label,
 * the delete label and the row to target.onClick through debounced listeners. unbind undoes all of
 * this, and a second call throws.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class DownloadingListItemV1_ViewBinding<T extends com.quasanex.app.huov7.view.DownloadingListItemV1> implements Unbinder {
    /**
     * Cleared by unbind, and its null value is what marks the binding as already cleared.
     */
    protected T target;

    /**
     * Raw clickable views are kept separately so unbind can remove their listeners after the
     * target's fields have been nulled.
     */
    private View tvDownStatusView;

    private View tvDeleteView;

    private View gameListItemView;

    @UiThread
    public DownloadingListItemV1_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or is not of the given class; the quoted text names the field
        // in that error.
        target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        target.tv_totle = Utils.findRequiredViewAsType(source, R.id.tv_totle, "field 'tv_totle'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.pbDown = Utils.findRequiredViewAsType(source, R.id.pb_down, "field 'pbDown'", ProgressBar.class);
        // A single lookup supplies both the field and the view that gets the click listener.
        view = Utils.findRequiredView(source, R.id.tv_down_status, "field 'tvDownStatus' and method 'onClick'");
        target.tvDownStatus = Utils.castView(view, R.id.tv_down_status, "field 'tvDownStatus'", TextView.class);
        tvDownStatusView = view;
        // The debouncing listener drops a click that arrives before an earlier click has been
        // re-enabled on the main thread, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_list_item, "field 'gameListItem' and method 'onClick'");
        target.gameListItem = Utils.castView(view, R.id.game_list_item, "field 'gameListItem'", RelativeLayout.class);
        gameListItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * A subclass that overrides this must call through to it.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.ivGameImg = null;
        target.tvGameName = null;
        target.tv_totle = null;
        target.tvProgress = null;
        target.pbDown = null;
        target.tvDownStatus = null;
        target.tvDelete = null;
        target.gameListItem = null;

        // Removing the listeners stops the views from keeping the target reachable through the
        // anonymous listener classes.
        tvDownStatusView.setOnClickListener(null);
        tvDownStatusView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        gameListItemView.setOnClickListener(null);
        gameListItemView = null;

        this.target = null;
    }
}
