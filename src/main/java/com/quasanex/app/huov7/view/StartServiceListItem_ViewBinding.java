/*
 * Binds StartServiceListItem's image, text, progress and layout views by id, failing if one is
 * missing or of the wrong type, and forwards taps on the download status text to the row's
 * onClick. unbind nulls each bound field, removes that click listener and clears the target, so a
 * second call throws.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class StartServiceListItem_ViewBinding<T extends StartServiceListItem> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on the status text.
   */
  private View viewTvDownStatus;

  @UiThread
  public StartServiceListItem_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.llGameName = Utils.findRequiredViewAsType(source, R.id.ll_game_name, "field 'llGameName'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.pbDown = Utils.findRequiredViewAsType(source, R.id.pb_down, "field 'pbDown'", ProgressBar.class);
    // One lookup serves both the tvDownStatus field and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_down_status, "field 'tvDownStatus' and method 'onClick'");
    target.tvDownStatus = Utils.castView(view, R.id.tv_down_status, "field 'tvDownStatus'", TextView.class);
    viewTvDownStatus = view;
    // The debouncing listener suppresses taps that arrive in quick succession before passing the
    // clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(clicked);
      }
    });
    target.gameListItem = Utils.findRequiredViewAsType(source, R.id.game_list_item, "field 'gameListItem'", RelativeLayout.class);
    target.tvStartInfo = Utils.findRequiredViewAsType(source, R.id.tv_start_info, "field 'tvStartInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvRate = null;
    target.llGameName = null;
    target.tvMsg = null;
    target.pbDown = null;
    target.tvDownStatus = null;
    target.gameListItem = null;
    target.tvStartInfo = null;

    // Detaching the listener stops taps from reaching a row whose fields are now null.
    viewTvDownStatus.setOnClickListener(null);
    viewTvDownStatus = null;

    this.target = null;
  }
}
