/*
 * Looks up the pager and the two tab views in the given root view and assigns them to the
 * fragment's fields, then clears those fields again on unbind.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.viewpager.SViewPager;

public class CoinFragment_ViewBinding<T extends CoinFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CoinFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.vpRebate = Utils.findRequiredViewAsType(source, R.id.vp_rebate, "field 'vpRebate'", SViewPager.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvOutcome = Utils.findRequiredViewAsType(source, R.id.tv_outcome, "field 'tvOutcome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpRebate = null;
    target.tvIncome = null;
    target.tvOutcome = null;

    this.target = null;
  }
}
