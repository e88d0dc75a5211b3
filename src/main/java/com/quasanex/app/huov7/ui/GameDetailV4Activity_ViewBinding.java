/*
 * Binds a GameDetailV4Activity's view fields to the views in an inflated layout, and routes clicks
 * from eight of those views to the activity's single onClick method. The constructor looks up each
 * view by resource ID in source, casts it to the field's type and writes it into the target. It
 * also keeps each clickable view in one of this object's own fields. unbind undoes all of it: it
 * nulls the target's fields, detaches the listeners and drops the target. So unbind runs once,
 * after construction and before the activity is discarded.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.view.RebateGameTagView;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;

/**
 * The type parameter lets the same binding serve any subclass of GameDetailV4Activity, since it
 * only touches fields and the onClick method reachable through that class.
 */
public class GameDetailV4Activity_ViewBinding<T extends GameDetailV4Activity> implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the binding as cleared.
   */
  protected T target;

  /**
   * Each of these eight fields keeps a clicked view so unbind can remove its listener; the two
   * more-server views have no matching field on the target, so these fields are the only
   * references to them.
   */
  private View viewTitleLeft;

  private View viewDownManager;

  private View viewShareIcon;

  private View viewShareText;

  private View viewNews;

  private View viewVip;

  private View viewMoreServerText;

  private View viewMoreServerIcon;

  /**
   * Must run on the UI thread. Every lookup is required: if the layout lacks one of these IDs, or
   * a view has another type, the helper throws and the remaining fields stay unset. The
   * description string names the field or method in that error.
   */
  @UiThread
  public GameDetailV4Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable view: the view is found, cast into the target field, stored for
    // unbind, then given a listener.
    View view;
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameSize = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", RebateGameTagView.class);
    target.llSizeType = Utils.findRequiredViewAsType(source, R.id.ll_size_type, "field 'llSizeType'", LinearLayout.class);
    target.llServerLine = Utils.findRequiredViewAsType(source, R.id.ll_server_line, "field 'llServerLine'", LinearLayout.class);
    target.llHeadView = Utils.findRequiredViewAsType(source, R.id.ll_headView, "field 'llHeadView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run its
    // reset after the previous one, so a quick double tap cannot call onClick twice; every
    // listener here forwards to the same target.onClick, which tells the views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_downManager, "field 'ivDownManager' and method 'onClick'");
    target.ivDownManager = Utils.castView(view, R.id.iv_downManager, "field 'ivDownManager'", ImageView.class);
    viewDownManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", SViewPager.class);
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameDetailDownView.class);
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewShareIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewShareText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onClick'");
    target.llNews = Utils.castView(view, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    viewNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onClick'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    viewVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The divider views are bound as plain View, with no cast, so any view type with this ID is
    // accepted.
    target.lineServerInfo = Utils.findRequiredView(source, R.id.line_server_info, "field 'lineServerInfo'");
    target.llServerInfo = Utils.findRequiredViewAsType(source, R.id.ll_server_info, "field 'llServerInfo'", LinearLayout.class);
    target.lineNews = Utils.findRequiredView(source, R.id.line_news, "field 'lineNews'");
    // Only the click is bound here; the target has no field for this view, so the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.tv_more_server, "method 'onClick'");
    viewMoreServerText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_server, "method 'onClick'");
    viewMoreServerIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the null check and the field resets on one reference.
    T target = this.target;
    // A second call fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the view tree be released even while the activity object is
    // still referenced.
    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvGameSize = null;
    target.gameTagView = null;
    target.llSizeType = null;
    target.llServerLine = null;
    target.llHeadView = null;
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.ivDownManager = null;
    target.toolbar = null;
    target.tablayout = null;
    target.appBarLayout = null;
    target.viewpager = null;
    target.gameDetailDownView = null;
    target.loadview = null;
    target.tvNewsTitle = null;
    target.tvVipTitle = null;
    target.ivShare = null;
    target.tvShare = null;
    target.llNews = null;
    target.llVip = null;
    target.lineServerInfo = null;
    target.llServerInfo = null;
    target.lineNews = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the target; all eight fields are set here because the constructor assigns each of them.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewDownManager.setOnClickListener(null);
    viewDownManager = null;
    viewShareIcon.setOnClickListener(null);
    viewShareIcon = null;
    viewShareText.setOnClickListener(null);
    viewShareText = null;
    viewNews.setOnClickListener(null);
    viewNews = null;
    viewVip.setOnClickListener(null);
    viewVip = null;
    viewMoreServerText.setOnClickListener(null);
    viewMoreServerText = null;
    viewMoreServerIcon.setOnClickListener(null);
    viewMoreServerIcon = null;

    // Cleared last, which makes the check at the top reject any later call.
    this.target = null;
  }
}
