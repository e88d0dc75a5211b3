/*
 * Binds the views of a SaleAccountActivity291 layout into the activity's fields and routes three
 * clickable views to its onClick. The constructor looks up each required view under the given root
 * and assigns it to the target. unbind later nulls the same fields and detaches the three
 * listeners. unbind works only once, because it clears target and throws on any later call.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quasanex.app.huov7.R;

/**
 * Generic over the activity type, so the same binding serves subclasses of SaleAccountActivity291.
 */
public class SaleAccountActivity291_ViewBinding<T extends SaleAccountActivity291> implements Unbinder {
  protected T target;

  /**
   * The clickable view is kept here as well as in the activity field, so unbind can still remove
   * its listener after nulling the activity field.
   */
  private View tvReChoiceView;

  private View tvMoreView;

  private View ivTitleLeftView;

  @UiThread
  public SaleAccountActivity291_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing under source or the view has another type.
    // The quoted text names the field in that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.rvSaleAccount = Utils.findRequiredViewAsType(source, R.id.rv_sale_account, "field 'rvSaleAccount'", RecyclerView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // Clickable views are looked up as a plain View first, so the same reference can be cast into
    // the field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_re_choice, "field 'tvReChoice' and method 'onClick'");
    target.tvReChoice = Utils.castView(view, R.id.tv_re_choice, "field 'tvReChoice'", TextView.class);
    tvReChoiceView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to target.onClick.
    // It passes the clicked view so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flAccountMoreTitle = Utils.findRequiredViewAsType(source, R.id.fl_account_more_title, "field 'flAccountMoreTitle'", FrameLayout.class);
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tv_game_title, "field 'tvGameTitle'", TextView.class);
    target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvGameName = null;
    target.rvSaleAccount = null;
    target.tvTitleName = null;
    target.tvReChoice = null;
    target.flAccountMoreTitle = null;
    target.ivTitleDown = null;
    target.tvMore = null;
    target.tvGameTitle = null;
    target.rvGame = null;
    target.ivTitleLeft = null;
    target.tvTitleRight = null;
    target.huoSdkRlTitle = null;

    // Removing the listeners means the views no longer reference this binding or, through it, the
    // activity. The stored views are then dropped.
    tvReChoiceView.setOnClickListener(null);
    tvReChoiceView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    // Clearing target last is what makes the guard at the top reject any later call.
    this.target = null;
  }
}
