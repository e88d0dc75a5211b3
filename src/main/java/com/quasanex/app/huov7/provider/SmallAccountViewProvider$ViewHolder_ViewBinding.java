/*
 * Wires the icon ImageView and five TextViews of a SmallAccountViewProvider.ViewHolder to the
 * views with matching ids in the row. unbind nulls all six fields before dropping the target. The
 * constructor and unbind must stay in step, so a field added to one needs the matching line in the
 * other.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SmallAccountViewProvider$ViewHolder_ViewBinding<T extends SmallAccountViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SmallAccountViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups stop at the first missing or wrongly typed view, with an exception that names the
    // quoted field. ivGameIcon is the only view expected to be an ImageView.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvRecycleCount = Utils.findRequiredViewAsType(source, R.id.tv_recycle_count, "field 'tvRecycleCount'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvRealCharge = Utils.findRequiredViewAsType(source, R.id.tv_real_charge, "field 'tvRealCharge'", TextView.class);
    target.tvRecyclePrice = Utils.findRequiredViewAsType(source, R.id.tv_recycle_price, "field 'tvRecyclePrice'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvRecycleCount = null;
    target.tvAccount = null;
    target.tvRealCharge = null;
    target.tvRecyclePrice = null;

    this.target = null;
  }
}
