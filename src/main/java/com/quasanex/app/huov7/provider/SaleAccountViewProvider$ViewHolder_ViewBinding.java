/*
 * Attaches the account-id and recharge TextViews of a SaleAccountViewProvider.ViewHolder by
 * looking up their ids in the row view, and unbind nulls both fields and then the target. A
 * missing or wrongly typed view makes the constructor throw. Calling unbind a second time also
 * throws, because the target is null by then.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SaleAccountViewProvider$ViewHolder_ViewBinding<T extends SaleAccountViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SaleAccountViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAccountId = Utils.findRequiredViewAsType(source, R.id.tv_account_id, "field 'tvAccountId'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAccountId = null;
    target.tvRecharge = null;

    this.target = null;
  }
}
