/*
 * Binds the six TextView fields of an order row holder to views looked up by id in the row's
 * inflated view, and releases them again. The constructor fills every field at once, and unbind
 * nulls them and drops the holder reference. Unbind can therefore succeed only once per binding.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class RebateApplyOrderRcyAadapter$OrderViewHolder_ViewBinding<T extends RebateApplyOrderRcyAadapter.OrderViewHolder> implements Unbinder {
  /**
   * Kept until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public RebateApplyOrderRcyAadapter$OrderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the id to resolve to a TextView inside source; the quoted field name
    // labels the failure if it does not.
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_money_hint, "field 'tvMoneyHint'", TextView.class);
    target.tvCostYuan = Utils.findRequiredViewAsType(source, R.id.tv_cost_yuan, "field 'tvCostYuan'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderid = null;
    target.tvTime = null;
    target.tvMoneyHint = null;
    target.tvCostYuan = null;
    target.tvStatus = null;
    target.tvPayType = null;

    // Clearing target is what lets the check above reject repeat calls.
    this.target = null;
  }
}
