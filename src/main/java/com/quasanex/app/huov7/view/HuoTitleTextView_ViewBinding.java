/*
 * Assigns HuoTitleTextView's title TextView from the source view and clears it on unbind.
 * Unbinding twice throws IllegalStateException, because the first call sets target to null.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class HuoTitleTextView_ViewBinding<T extends HuoTitleTextView> implements Unbinder {
  protected T target;

  @UiThread
  public HuoTitleTextView_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;

    this.target = null;
  }
}
