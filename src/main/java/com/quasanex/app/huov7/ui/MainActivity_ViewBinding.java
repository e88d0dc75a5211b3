/*
 * Binds the MainActivity layout into the activity's fields: a ViewPager plus five bottom tabs.
 * Most tabs have an icon, a label and a clickable container; the rebate tab has no label. Clicks
 * on any container go to the activity's single onClick. The constructor runs once per inflated
 * layout. unbind then nulls every field it set and detaches the five listeners, and it may be
 * called only once.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is the only record that the binding is
   * cleared.
   */
  protected T target;

  /**
   * The five private view fields exist only so unbind can reach the click targets again. The
   * activity's own fields are nulled first.
   */
  private View rlTabMainView;

  private View rlTabServerView;

  private View rlTabRebateView;

  private View rlTabServiceView;

  private View rlTabMineView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is absent under source or the view is not a
    // ViewPager. A layout change can therefore break the screen at launch rather than later.
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
    target.ivTabMain = Utils.findRequiredViewAsType(source, R.id.iv_tab_main, "field 'ivTabMain'", ImageView.class);
    target.tvTabMain = Utils.findRequiredViewAsType(source, R.id.tv_tab_main, "field 'tvTabMain'", TextView.class);
    // Found once as a plain View so the same instance can be cast into the field, remembered for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_tab_main, "field 'rlTabMain' and method 'onClick'");
    target.rlTabMain = Utils.castView(view, R.id.rl_tab_main, "field 'rlTabMain'", RelativeLayout.class);
    rlTabMainView = view;
    // The debouncing listener drops a rapid repeat tap, so one gesture does not switch tabs twice.
    // The handler receives the clicked view, which is how onClick tells the five tabs apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTabServer = Utils.findRequiredViewAsType(source, R.id.iv_tab_server, "field 'ivTabServer'", ImageView.class);
    target.tvTabServer = Utils.findRequiredViewAsType(source, R.id.tv_tab_server, "field 'tvTabServer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_server, "field 'rlTabServer' and method 'onClick'");
    target.rlTabServer = Utils.castView(view, R.id.rl_tab_server, "field 'rlTabServer'", RelativeLayout.class);
    rlTabServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rebate tab binds only an icon and its container; unlike the other tabs, it binds no
    // label.
    target.ivTabRebate = Utils.findRequiredViewAsType(source, R.id.iv_tab_rebate, "field 'ivTabRebate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_rebate, "field 'rlTabRebate' and method 'onClick'");
    target.rlTabRebate = Utils.castView(view, R.id.rl_tab_rebate, "field 'rlTabRebate'", RelativeLayout.class);
    rlTabRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTabService = Utils.findRequiredViewAsType(source, R.id.iv_tab_service, "field 'ivTabService'", ImageView.class);
    target.tvTabService = Utils.findRequiredViewAsType(source, R.id.tv_tab_service, "field 'tvTabService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_service, "field 'rlTabService' and method 'onClick'");
    target.rlTabService = Utils.castView(view, R.id.rl_tab_service, "field 'rlTabService'", RelativeLayout.class);
    rlTabServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTabMine = Utils.findRequiredViewAsType(source, R.id.iv_tab_mine, "field 'ivTabMine'", ImageView.class);
    target.tvTabMine = Utils.findRequiredViewAsType(source, R.id.tv_tab_mine, "field 'tvTabMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_mine, "field 'rlTabMine' and method 'onClick'");
    target.rlTabMine = Utils.castView(view, R.id.rl_tab_mine, "field 'rlTabMine'", RelativeLayout.class);
    rlTabMineView = view;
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
    T target = this.target;
    // Guards against a second unbind, which would otherwise null fields of an activity that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainVp = null;
    target.ivTabMain = null;
    target.tvTabMain = null;
    target.rlTabMain = null;
    target.ivTabServer = null;
    target.tvTabServer = null;
    target.rlTabServer = null;
    target.ivTabRebate = null;
    target.rlTabRebate = null;
    target.ivTabService = null;
    target.tvTabService = null;
    target.rlTabService = null;
    target.ivTabMine = null;
    target.tvTabMine = null;
    target.rlTabMine = null;

    // Clearing each listener breaks the link from the view back to the captured target. Each
    // stored reference is dropped after its listener.
    rlTabMainView.setOnClickListener(null);
    rlTabMainView = null;
    rlTabServerView.setOnClickListener(null);
    rlTabServerView = null;
    rlTabRebateView.setOnClickListener(null);
    rlTabRebateView = null;
    rlTabServiceView.setOnClickListener(null);
    rlTabServiceView = null;
    rlTabMineView.setOnClickListener(null);
    rlTabMineView = null;
    this.target = null;
  }
}
