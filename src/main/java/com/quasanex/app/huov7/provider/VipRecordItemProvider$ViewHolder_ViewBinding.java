/*
 * Binds the five TextViews of VipRecordItemProvider.ViewHolder: the constructor looks up each view
 * by id in the item view and stores it in the matching holder field, and unbind clears all five
 * and drops the holder reference.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class VipRecordItemProvider$ViewHolder_ViewBinding<T extends VipRecordItemProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VipRecordItemProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, naming the field in its message.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAccount = null;
    target.tvTime = null;
    target.tvDay = null;
    target.tvPrice = null;
    target.tvEndTime = null;

    this.target = null;
  }
}
