/*
 * Connects the eight text views of a small-account recycle record row to
 * ItemSmallAccountRecordViewProvider.ViewHolder, and clears them on unbind. The constructor runs
 * from ButterKnife.bind in the holder's constructor. Every lookup must succeed or it throws, and
 * unbind may be called only once.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ItemSmallAccountRecordViewProvider$ViewHolder_ViewBinding<T extends ItemSmallAccountRecordViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ItemSmallAccountRecordViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvRealCharge = Utils.findRequiredViewAsType(source, R.id.tv_real_charge, "field 'tvRealCharge'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvRecycleCount = Utils.findRequiredViewAsType(source, R.id.tv_recycle_count, "field 'tvRecycleCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The layout id is tv_recycle_statue while the field is tvRecycleStatus. The quoted name used
    // in the error message follows the field, not the id.
    target.tvRecycleStatus = Utils.findRequiredViewAsType(source, R.id.tv_recycle_statue, "field 'tvRecycleStatus'", TextView.class);
    target.tvReBack = Utils.findRequiredViewAsType(source, R.id.tv_reback, "field 'tvReBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAccount = null;
    target.tvRealCharge = null;
    target.tvPrice = null;
    target.tvGameName = null;
    target.tvRecycleCount = null;
    target.tvTime = null;
    target.tvRecycleStatus = null;
    target.tvReBack = null;

    // Dropping the target makes any later unbind call throw the already-cleared exception above.
    this.target = null;
  }
}
