package com.quasanex.app.huov7.share.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quasanex.app.huov7.R;

/**
 * Binds a CoinIncomeFragment to its layout. The constructor looks up the swipe-refresh container
 * and the RecyclerView by id and writes them into the fragment's fields, and unbind() nulls both
 * fields and the held target. A second unbind throws IllegalStateException because the first
 * already cleared target.
 */
public class CoinIncomeFragment_ViewBinding<T extends CoinIncomeFragment> implements Unbinder {
  protected T target;


  @UiThread
  public CoinIncomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the quoted field if the id is absent or the view is of
    // another type.
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swrefresh = null;
    target.recyclerView = null;

    this.target = null;
  }
}
