/*
 * Binds a UserChargeRecordFragment to its inflated layout. The constructor finds the pager and the
 * two tab text views by id in the source view and stores them in the fragment's fields. unbind
 * nulls those three fields.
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

public class UserChargeRecordFragment_ViewBinding<T extends UserChargeRecordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UserChargeRecordFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or one of the wrong type fails here, and the quoted field name appears in the
    // error message.
    target.vpList = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vpList'", SViewPager.class);
    target.tvTabGame = Utils.findRequiredViewAsType(source, R.id.tv_tab_game, "field 'tvTabGame'", TextView.class);
    target.tvTabPlatform = Utils.findRequiredViewAsType(source, R.id.tv_tab_platform, "field 'tvTabPlatform'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because the first unbind clears target, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpList = null;
    target.tvTabGame = null;
    target.tvTabPlatform = null;

    this.target = null;
  }
}
