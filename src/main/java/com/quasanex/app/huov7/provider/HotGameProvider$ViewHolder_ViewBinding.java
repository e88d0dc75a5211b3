/*
 * Connects the heading, info text and nested list of a hot-game section to
 * HotGameProvider.ViewHolder, and clears those fields on unbind. ButterKnife.bind in the holder's
 * constructor triggers these lookups.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class HotGameProvider$ViewHolder_ViewBinding<T extends HotGameProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HotGameProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type. The holder configures recyclerview right after binding, so it relies on this field
    // being set.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHead = null;
    target.tvInfo = null;
    target.recyclerview = null;

    this.target = null;
  }
}
