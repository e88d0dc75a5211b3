/*
 * Looks up five required views under a root view and stores them in the fields of
 * SaleAccountActivity; unbind sets those fields back to null. No listeners are attached, so unbind
 * only clears fields and the target reference. A second unbind throws because target is then null.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quasanex.app.huov7.R;

public class SaleAccountActivity_ViewBinding<T extends SaleAccountActivity> implements Unbinder {
  protected T target;


  @UiThread
  public SaleAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.rvSaleAccount = Utils.findRequiredViewAsType(source, R.id.rv_sale_account, "field 'rvSaleAccount'", RecyclerView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // tvReChoice is bound only as a field here; it gets no click listener from this binding.
    target.tvReChoice = Utils.findRequiredViewAsType(source, R.id.tv_re_choice, "field 'tvReChoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvGameName = null;
    target.rvSaleAccount = null;
    target.tvTitleName = null;
    target.tvReChoice = null;

    this.target = null;
  }
}
