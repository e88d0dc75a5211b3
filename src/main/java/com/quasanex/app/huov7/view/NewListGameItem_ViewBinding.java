/*
 * Binds the views of a NewListGameItem's layout to the target's fields and sends clicks on three
 * of them to the target's onClick, and unbind later undoes all of it. The constructor looks up
 * each id under source, and the lookup fails when an id is missing; the quoted string names the
 * field in that error. The three clickable views are also kept in this object's own fields,
 * because unbind nulls the target's fields before it detaches their listeners. unbind can run
 * once: it nulls target at the end, so a second call throws.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class NewListGameItem_ViewBinding<T extends NewListGameItem> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.ivGameImg so unbind can still reach this view after that field is
   * nulled.
   */
  private View ivGameImgView;

  private View tvDownStatusView;

  private View gameListItemView;

  @UiThread
  public NewListGameItem_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_game_img, "field 'ivGameImg' and method 'onClick'");
    target.ivGameImg = Utils.castView(view, R.id.iv_game_img, "field 'ivGameImg'", ImageView.class);
    ivGameImgView = view;
    // The debouncing listener drops a click that comes while an earlier one is still pending, so a
    // quick double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one call, so a view of the wrong type
    // fails here during binding and not on first use.
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.llGameName = Utils.findRequiredViewAsType(source, R.id.ll_game_name, "field 'llGameName'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", GameTagViewV5.class);
    target.pbDown = Utils.findRequiredViewAsType(source, R.id.pb_down, "field 'pbDown'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_down_status, "field 'tvDownStatus' and method 'onClick'");
    target.tvDownStatus = Utils.castView(view, R.id.tv_down_status, "field 'tvDownStatus'", TextView.class);
    tvDownStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_list_item, "field 'gameListItem' and method 'onClick'");
    target.gameListItem = Utils.castView(view, R.id.game_list_item, "field 'gameListItem'", RelativeLayout.class);
    gameListItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFirstCharge = Utils.findRequiredViewAsType(source, R.id.tv_first_charge, "field 'tvFirstCharge'", TextView.class);
    target.tvFirstChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_time, "field 'tvFirstChargeTime'", TextView.class);
    target.rlGm = Utils.findRequiredViewAsType(source, R.id.rl_gm, "field 'rlGm'", LinearLayout.class);
    target.rlDownView = Utils.findRequiredViewAsType(source, R.id.ll_down_view, "field 'rlDownView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target is the sign that bindings were already cleared, so a repeated unbind fails
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvRate = null;
    target.llGameName = null;
    target.tvMsg = null;
    target.gameTagView = null;
    target.pbDown = null;
    target.tvDownStatus = null;
    target.gameListItem = null;
    target.tvFirstCharge = null;
    target.tvFirstChargeTime = null;
    target.rlGm = null;
    target.rlDownView = null;

    // The anonymous listeners capture target, so clearing them stops these views from keeping the
    // target reachable after unbind.
    ivGameImgView.setOnClickListener(null);
    ivGameImgView = null;
    tvDownStatusView.setOnClickListener(null);
    tvDownStatusView = null;
    gameListItemView.setOnClickListener(null);
    gameListItemView = null;

    this.target = null;
  }
}
