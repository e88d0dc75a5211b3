/*
 * Binds the rebate fragment's pager, title views, banner and tab labels into its fields, and
 * routes clicks on the right title text to its no-argument onClick. Each lookup fails if the id is
 * missing or the view has another type. Only the title text gets a listener here; the tab labels
 * get their listeners from the fragment itself. unbind nulls each field and then the target, so a
 * second call throws.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brioal.adtextviewlib.view.ADTextView;
import com.quasanex.app.huov7.R;
import com.liang530.views.viewpager.SViewPager;

public class RebateFragment_ViewBinding<T extends RebateFragment> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener after the target's field has been cleared.
   */
  private View titleRightView;

  @UiThread
  public RebateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vpRebate = Utils.findRequiredViewAsType(source, R.id.vp_rebate, "field 'vpRebate'", SViewPager.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    // Debounced, so rapid repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.adTextview = Utils.findRequiredViewAsType(source, R.id.ad_textview, "field 'adTextview'", ADTextView.class);
    target.llTextAd = Utils.findRequiredViewAsType(source, R.id.ll_text_ad, "field 'llTextAd'", LinearLayout.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes this check fail on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpRebate = null;
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.adTextview = null;
    target.llTextAd = null;
    target.tvApply = null;
    target.tvIntroduction = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;

    this.target = null;
  }
}
