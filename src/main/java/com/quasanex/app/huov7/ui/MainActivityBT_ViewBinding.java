/*
 * Wires the views of a MainActivityBT layout into the activity's fields and sends clicks on three
 * tab containers to its onClick method. unbind undoes all of this. Every lookup is required, so a
 * missing id or a wrong view type fails as soon as the constructor runs. The three clickable
 * containers are also kept in private fields so that unbind can detach their listeners.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.widget.NoScrollViewPager;

public class MainActivityBT_ViewBinding<T extends MainActivityBT> implements Unbinder {
  /**
   * Held until unbind. Nulling it there marks the binding as cleared, so a second unbind call
   * throws.
   */
  protected T target;

  private View rlTabJingxuanView;

  private View rlTabRebateView;

  private View rlTabJiaoyiView;

  @UiThread
  public MainActivityBT_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent under source or the view
    // has another type. The layout and the activity's field types must therefore stay in step.
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", NoScrollViewPager.class);
    target.ivTabJingxuan = Utils.findRequiredViewAsType(source, R.id.iv_tab_jingxuan, "field 'ivTabJingxuan'", ImageView.class);
    target.tvTabJingxuan = Utils.findRequiredViewAsType(source, R.id.tv_tab_jingxuan, "field 'tvTabJingxuan'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field, and kept
    // privately so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.rl_tab_jingxuan, "field 'rlTabJingxuan' and method 'onClick'");
    target.rlTabJingxuan = Utils.castView(view, R.id.rl_tab_jingxuan, "field 'rlTabJingxuan'", RelativeLayout.class);
    rlTabJingxuanView = view;
    // All three tabs call the same onClick, so the activity must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    target.ivTabJiaoyi = Utils.findRequiredViewAsType(source, R.id.iv_tab_jiaoyi, "field 'ivTabJiaoyi'", ImageView.class);
    target.tvTabJiaoyi = Utils.findRequiredViewAsType(source, R.id.tv_tab_jiaoyi, "field 'tvTabJiaoyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_jiaoyi, "field 'rlTabJiaoyi' and method 'onClick'");
    target.rlTabJiaoyi = Utils.castView(view, R.id.rl_tab_jiaoyi, "field 'rlTabJiaoyi'", RelativeLayout.class);
    rlTabJiaoyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nv = Utils.findRequiredViewAsType(source, R.id.nv, "field 'nv'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainVp = null;
    target.ivTabJingxuan = null;
    target.tvTabJingxuan = null;
    target.rlTabJingxuan = null;
    target.ivTabRebate = null;
    target.rlTabRebate = null;
    target.ivTabJiaoyi = null;
    target.tvTabJiaoyi = null;
    target.rlTabJiaoyi = null;
    target.nv = null;
    target.drawer = null;

    // Each anonymous listener captures the final target, so clearing it stops a lingering view
    // from keeping the activity reachable.
    rlTabJingxuanView.setOnClickListener(null);
    rlTabJingxuanView = null;
    rlTabRebateView.setOnClickListener(null);
    rlTabRebateView = null;
    rlTabJiaoyiView.setOnClickListener(null);
    rlTabJiaoyiView = null;
    this.target = null;
  }
}
