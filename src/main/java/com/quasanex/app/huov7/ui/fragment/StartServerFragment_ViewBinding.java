/*
 * Binds a StartServerFragment to its inflated layout. The constructor finds the pager and the
 * three tab text views by id in the source view and assigns them to the fragment's fields. unbind
 * nulls all four fields again.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.viewpager.SViewPager;

public class StartServerFragment_ViewBinding<T extends StartServerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StartServerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or one of the wrong type fails here, and the quoted field name is used in the
    // error message.
    target.vpList = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vpList'", SViewPager.class);
    target.tvTabToday = Utils.findRequiredViewAsType(source, R.id.tv_tab_today, "field 'tvTabToday'", TextView.class);
    target.tvTabWill = Utils.findRequiredViewAsType(source, R.id.tv_tab_will, "field 'tvTabWill'", TextView.class);
    target.tvTabHistory = Utils.findRequiredViewAsType(source, R.id.tv_tab_history, "field 'tvTabHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so unbinding a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpList = null;
    target.tvTabToday = null;
    target.tvTabWill = null;
    target.tvTabHistory = null;

    // Clearing target last makes this the only place that marks the binding as finished.
    this.target = null;
  }
}
