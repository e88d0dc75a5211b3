/*
 * Connects ServiceFragment's annotated fields to views under a given root. The constructor looks
 * up and casts each required view, wires the phone row's click to the fragment's onClick through a
 * debouncing listener, and keeps that row so unbind can detach the listener. unbind nulls every
 * bound field and the target, after which a second call throws IllegalStateException.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.listview.NoScrollListView;

public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
  protected T target;

  private View view2131624411;

  @UiThread
  public ServiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup fails with the quoted field description if the id is missing or
    // points to a different view type.
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    // The phone row is both a field and a click source, so it is fetched once, cast, and kept in
    // view2131624411 for unbind.
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onClick'");
    target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    view2131624411 = view;
    // DebouncingOnClickListener forwards each accepted click to doClick, which passes the clicked
    // view on to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvQqGroup = Utils.findRequiredViewAsType(source, R.id.lv_qq_group, "field 'lvQqGroup'", NoScrollListView.class);
    target.gvServiceQq = Utils.findRequiredViewAsType(source, R.id.gv_service_qq, "field 'gvServiceQq'", GridView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTel = null;
    target.llTel = null;
    target.lvQqGroup = null;
    target.gvServiceQq = null;
    target.tvTime = null;

    // The listener is cleared before the reference is dropped, so the row no longer holds a
    // callback into the fragment.
    view2131624411.setOnClickListener(null);
    view2131624411 = null;

    this.target = null;
  }
}
