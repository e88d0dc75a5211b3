/*
 * Binds the back arrow, title text and pager into a UserRecordDetailActivity and routes debounced
 * clicks on the first two to its onClick, which tells them apart by view id. unbind clears the
 * fields, detaches both listeners and can run only once.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.viewpager.SViewPager;

public class UserRecordDetailActivity_ViewBinding<T extends UserRecordDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  protected T target;

  /**
   * These two fields exist only so unbind can remove the click listeners.
   */
  private View viewIvTitleLeft;

  private View viewTvTitleName;

  @UiThread
  public UserRecordDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleName, "field 'tvTitleName' and method 'onClick'");
    target.tvTitleName = Utils.castView(view, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    viewTvTitleName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The pager gets a field but no listener, so unbind only clears its field.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.vp = null;

    // Removing the listeners stops the views keeping the activity reachable through the captured
    // target.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewTvTitleName.setOnClickListener(null);
    viewTvTitleName = null;
    this.target = null;
  }
}
