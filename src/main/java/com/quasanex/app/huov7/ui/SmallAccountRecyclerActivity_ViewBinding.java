/*
 * Binds the recycle screen's six display views into the activity's fields and connects the confirm
 * and title-left views to confirm() and back(). Every lookup goes through findRequiredView. So if
 * the layout lacks any of these ids, binding fails at once, and the message names the field or
 * method quoted in the call. The two clickable views have no fields in the activity. They are kept
 * in confirmView and titleLeftView so that unbind() can detach their listeners before clearing
 * target.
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

public class SmallAccountRecyclerActivity_ViewBinding<T extends SmallAccountRecyclerActivity> implements Unbinder {
  protected T target;

  private View confirmView;

  private View titleLeftView;

  @UiThread
  public SmallAccountRecyclerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvRealCharge = Utils.findRequiredViewAsType(source, R.id.tv_real_charge, "field 'tvRealCharge'", TextView.class);
    target.tvRecyclerPrice = Utils.findRequiredViewAsType(source, R.id.tv_recycle_price, "field 'tvRecyclerPrice'", TextView.class);
    // tv_confirm has no matching field in the activity, so only the click handler is attached to
    // it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    confirmView = view;
    // The debouncing listener collapses rapid taps; together with the submitting flag, this keeps
    // a double tap from sending two recycle requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'back'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvAccount = null;
    target.tvRealCharge = null;
    target.tvRecyclerPrice = null;

    // Listeners are removed from the kept views, because the activity's fields no longer point to
    // them.
    confirmView.setOnClickListener(null);
    confirmView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    this.target = null;
  }
}
