/*
 * Connects the detail screen's view fields to the views in its layout by id and sends clicks on
 * four views to actionClick. The constructor finds each required view and assigns it to the
 * activity's field; the text passed with each lookup names the field or method involved. It keeps
 * its own reference to each clickable view so that unbind can later remove the listener. unbind
 * clears every field, listener and the target, and a second call throws.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These four references exist only so unbind can detach the click listeners it set.
   */
  private View viewTvMore;

  private View viewBtnBuy;

  private View viewIvTitleLeft;

  private View viewLlGameDetail;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A reusable holder for views that need both a field cast and a click listener.
    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvAccouontId = Utils.findRequiredViewAsType(source, R.id.tv_account_id, "field 'tvAccouontId'", TextView.class);
    target.tvGameArea = Utils.findRequiredViewAsType(source, R.id.tv_game_area, "field 'tvGameArea'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", TextView.class);
    target.tvLaunchTime = Utils.findRequiredViewAsType(source, R.id.tv_launch_time, "field 'tvLaunchTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // tv_more is both a bound field and a click target, so it is looked up once without a type,
    // then cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'actionClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    // The debouncing listener drops clicks that come in quick succession before passing the click
    // on to actionClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'actionClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClick(v);
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // The back icon has no field, so only its listener is set here.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'actionClick'");
    viewIvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClick(v);
      }
    });
    // Like the back icon, the game detail row only forwards clicks.
    view = Utils.findRequiredView(source, R.id.ll_game_detail, "method 'actionClick'");
    viewLlGameDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvGameName = null;
    target.tvAccouontId = null;
    target.tvGameArea = null;
    target.tvSalePrice = null;
    target.tvTotalPay = null;
    target.tvLaunchTime = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvUserName = null;
    target.tvMore = null;
    target.btnBuy = null;
    target.rvPhoto = null;
    target.rvGame = null;
    target.scrollView = null;
    target.tvTitleName = null;

    // Removing the listeners means the views no longer keep the anonymous listeners, or through
    // them the activity, reachable.
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewLlGameDetail.setOnClickListener(null);
    viewLlGameDetail = null;

    // Clearing target marks these bindings as released.
    this.target = null;
  }
}
