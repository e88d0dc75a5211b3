/*
 * Copies the banner and the five entry-row views out of an inflated row into a
 * TjAdTopViewProvider.ViewHolder, and clears them again on unbind. The constructor must run first;
 * unbind may then run only once, because it nulls target and a second call throws.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.MBanner;

public class TjAdTopViewProvider$ViewHolder_ViewBinding<T extends TjAdTopViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TjAdTopViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id, or if the view has another type,
    // so the row layout must contain all six ids.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", MBanner.class);
    target.llBt = Utils.findRequiredViewAsType(source, R.id.ll_bt, "field 'llBt'", LinearLayout.class);
    target.llPojie = Utils.findRequiredViewAsType(source, R.id.ll_pojie, "field 'llPojie'", LinearLayout.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.llKaifu = Utils.findRequiredViewAsType(source, R.id.ll_kaifu, "field 'llKaifu'", LinearLayout.class);
    target.llFenxiang = Utils.findRequiredViewAsType(source, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.llBt = null;
    target.llPojie = null;
    target.llVip = null;
    target.llKaifu = null;
    target.llFenxiang = null;

    // Nulling target last is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}
