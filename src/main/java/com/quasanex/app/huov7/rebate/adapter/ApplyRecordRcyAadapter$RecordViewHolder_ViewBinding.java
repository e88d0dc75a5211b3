/*
 * Binds the seven TextViews and one LinearLayout of ApplyRecordRcyAadapter.RecordViewHolder: the
 * constructor finds each by id in the row view and stores it in the holder, and unbind nulls every
 * field before dropping the holder reference.
 */
package com.quasanex.app.huov7.rebate.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ApplyRecordRcyAadapter$RecordViewHolder_ViewBinding<T extends ApplyRecordRcyAadapter.RecordViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyRecordRcyAadapter$RecordViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvQuary = Utils.findRequiredViewAsType(source, R.id.tv_quary, "field 'tvQuary'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // ll_reason is cast to LinearLayout, unlike the other seven views, matching the holder's field
    // type.
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvOrderId = null;
    target.tvGameName = null;
    target.tvMoney = null;
    target.tvQuary = null;
    target.tvStatus = null;
    target.llReason = null;
    target.tvReason = null;

    this.target = null;
  }
}
