/*
 * Binds the three views of MySaleOutActivity's layout into its fields and makes the back arrow
 * call titleLeft. unbind reverses this and may be called only once.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MySaleOutActivity_ViewBinding<T extends MySaleOutActivity> implements Unbinder {
  protected T target;

  private View titleLeftView;

  @UiThread
  public MySaleOutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // The back arrow has no field on the activity, so this view is held here only so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'titleLeft'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.titleLeft();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.vp = null;
    target.tvTitleName = null;

    // Removing the listener drops the reference to the activity that it holds through the captured
    // final target.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    this.target = null;
  }
}
