/*
 * Fills the seven text fields of a MineBuyItemProvider.ViewHolder from its row view and clears
 * them again. The constructor looks up each view by id in source and casts it to TextView. unbind
 * nulls the same fields and then drops the target, so each binding can be unbound only once.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MineBuyItemProvider$ViewHolder_ViewBinding<T extends MineBuyItemProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineBuyItemProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view tree or the view is not a TextView,
    // and the quoted field name appears in that error message.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameAccount = Utils.findRequiredViewAsType(source, R.id.tv_game_account, "field 'tvGameAccount'", TextView.class);
    target.tvGameArea = Utils.findRequiredViewAsType(source, R.id.tv_game_area, "field 'tvGameArea'", TextView.class);
    target.tvGamePayTime = Utils.findRequiredViewAsType(source, R.id.tv_game_pay_time, "field 'tvGamePayTime'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderId = null;
    target.tvGameName = null;
    target.tvGameAccount = null;
    target.tvGameArea = null;
    target.tvGamePayTime = null;
    target.tvPayMoney = null;
    target.tvPayWay = null;

    this.target = null;
  }
}
