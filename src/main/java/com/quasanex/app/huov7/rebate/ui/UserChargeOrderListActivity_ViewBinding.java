/*
 * Butter Knife view binding for UserChargeOrderListActivity. It finds nine views in the source and
 * stores them in the activity's fields. Clicks on both the title back button and the OK button go
 * to the same target.onClick, which must tell them apart by view id. unbind nulls every field,
 * then both listeners, then the target, so it works once per binding.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quasanex.app.huov7.R;

public class UserChargeOrderListActivity_ViewBinding<T extends UserChargeOrderListActivity> implements Unbinder {
  protected T target;

  private View ivTitleLeftView;

  private View btnOkView;

  @UiThread
  public UserChargeOrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // The plain view is kept in ivTitleLeftView so that unbind can detach the listener after the
    // target's fields are cleared.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    // The local view is reused here; ivTitleLeftView already keeps the earlier reference.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // Same debounced handler as the back button; both call onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views only get fields and no listeners, so unbind has no listener cleanup to do
    // for them.
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.tvTotel = Utils.findRequiredViewAsType(source, R.id.tv_totel, "field 'tvTotel'", TextView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.ivTitleLeft = null;
    target.recyclerView = null;
    target.swrefresh = null;
    target.btnOk = null;
    target.tvTitleRight = null;
    target.tvTotel = null;
    target.huoSdkRlTitle = null;
    target.ivTitleDown = null;

    // Listeners are detached through the saved views, because the target's fields were already
    // nulled above.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    this.target = null;
  }
}
