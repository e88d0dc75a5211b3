/*
 * Links RebateListGameItem_Apply's seven annotated fields to views found under the given root,
 * failing with the quoted field name if any id is absent or of another type. No click listeners
 * are attached, so unbind only clears the fields and the target. Calling unbind a second time
 * throws IllegalStateException because the target is already null.
 */
package com.quasanex.app.huov7.rebate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RebateListGameItem_Apply_ViewBinding<T extends RebateListGameItem_Apply> implements Unbinder {
  protected T target;

  @UiThread
  public RebateListGameItem_Apply_ViewBinding(T target, View source) {
    this.target = target;

    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvRebateMoney = Utils.findRequiredViewAsType(source, R.id.tv_rebate_money, "field 'tvRebateMoney'", TextView.class);
    target.llRebateMoney = Utils.findRequiredViewAsType(source, R.id.ll_rebate_money, "field 'llRebateMoney'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.gameListItem = Utils.findRequiredViewAsType(source, R.id.game_list_item, "field 'gameListItem'", LinearLayout.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so the row no longer refers to its child views after unbinding.
    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvRebateMoney = null;
    target.llRebateMoney = null;
    target.tvRebate = null;
    target.gameListItem = null;
    target.tvGameType = null;

    this.target = null;
  }
}
