/*
 * Finds the game detail screen's views under a root view, stores them in the target activity's
 * fields, and sends clicks on four of them to the target's single onClick. The constructor does
 * every lookup and every listener setup at once. The four private View fields keep the clickable
 * views so that unbind can detach their listeners later. unbind must follow construction and may
 * run only once: it nulls each target field, clears the listeners, then clears target, so a second
 * call throws.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.GameTagViewV5;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov7.view.TextViewExpandableAnimation;

public class GameDetailV5Activity_ViewBinding<T extends GameDetailV5Activity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each clickable view is also kept here as a plain View, apart from the typed target field. This
   * lets unbind remove its listener after the target's fields are already nulled.
   */
  private View ivDownManagerView;

  private View ivTitleLeftView;

  private View tvShareView;

  private View ivShareView;

  /**
   * Must run on the UI thread because it reads views and sets listeners. Each lookup uses
   * ButterKnife's required form, so a missing id or a view of the wrong class throws right away,
   * naming the quoted field, instead of leaving the field null.
   */
  @UiThread
  public GameDetailV5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A clickable view is fetched as a plain View first. The same reference can then be cast into
    // the typed field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_downManager, "field 'ivDownManager' and method 'onClick'");
    target.ivDownManager = Utils.castView(view, R.id.iv_downManager, "field 'ivDownManager'", ImageView.class);
    ivDownManagerView = view;
    // The debouncing listener drops rapid repeat taps. All four clickable views forward to the
    // same target.onClick, which has to tell them apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step and are not kept here.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", SViewPager.class);
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
    target.llSizeType = Utils.findRequiredViewAsType(source, R.id.ll_size_type, "field 'llSizeType'", LinearLayout.class);
    target.llHeadView = Utils.findRequiredViewAsType(source, R.id.ll_headView, "field 'llHeadView'", LinearLayout.class);
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameSize = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameDetailDownView.class);
    target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", GameTagViewV5.class);
    target.rcyGameImgs = Utils.findRequiredViewAsType(source, R.id.rcy_game_imgs, "field 'rcyGameImgs'", RecyclerView.class);
    target.expendTv = Utils.findRequiredViewAsType(source, R.id.expend_tv, "field 'expendTv'", TextViewExpandableAnimation.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvFirstCharge = Utils.findRequiredViewAsType(source, R.id.tv_first_charge, "field 'tvFirstCharge'", TextView.class);
    target.tvFirstChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_time, "field 'tvFirstChargeTime'", TextView.class);
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to the views.
    target.ivDownManager = null;
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.toolbar = null;
    target.tablayout = null;
    target.appBarLayout = null;
    target.viewpager = null;
    target.loadview = null;
    target.llSizeType = null;
    target.llHeadView = null;
    target.ivGameImg = null;
    target.tvShare = null;
    target.ivShare = null;
    target.tvGameName = null;
    target.tvGameSize = null;
    target.gameDetailDownView = null;
    target.gameTagView = null;
    target.rcyGameImgs = null;
    target.expendTv = null;
    target.tvRate = null;
    target.tvFirstCharge = null;
    target.tvFirstChargeTime = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the target's onClick.
    ivDownManagerView.setOnClickListener(null);
    ivDownManagerView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    // Cleared last; this marks the binding as spent for the check at the top.
    this.target = null;
  }
}
