/*
 * Fills a TjAdTopViewProvider291.ViewHolder with views found by id in the inflated row, then
 * clears them on unbind. These are the banner, the icon, label and clickable row of each of six
 * category slots, and four shortcut rows. The constructor must run before the fields are used;
 * unbind may run only once, since it nulls target and a second call throws IllegalStateException.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.MBanner;

/**
 * Generic in T so a subclass of the holder can use this binding too; target stays set from
 * construction until unbind.
 */
public class TjAdTopViewProvider291$ViewHolder_ViewBinding<T extends TjAdTopViewProvider291.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TjAdTopViewProvider291$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // the layout must define all twenty-three ids; the quoted field name appears in that error.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", MBanner.class);
    target.ivType1 = Utils.findRequiredViewAsType(source, R.id.iv_type_1, "field 'ivType1'", ImageView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tvType1'", TextView.class);
    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    target.ivType2 = Utils.findRequiredViewAsType(source, R.id.iv_type_2, "field 'ivType2'", ImageView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tvType2'", TextView.class);
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
    target.ivType3 = Utils.findRequiredViewAsType(source, R.id.iv_type_3, "field 'ivType3'", ImageView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type_3, "field 'tvType3'", TextView.class);
    target.llType3 = Utils.findRequiredViewAsType(source, R.id.ll_type3, "field 'llType3'", LinearLayout.class);
    target.ivType4 = Utils.findRequiredViewAsType(source, R.id.iv_type_4, "field 'ivType4'", ImageView.class);
    target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tv_type_4, "field 'tvType4'", TextView.class);
    target.llType4 = Utils.findRequiredViewAsType(source, R.id.ll_type4, "field 'llType4'", LinearLayout.class);
    target.ivType5 = Utils.findRequiredViewAsType(source, R.id.iv_type_5, "field 'ivType5'", ImageView.class);
    target.tvType5 = Utils.findRequiredViewAsType(source, R.id.tv_type_5, "field 'tvType5'", TextView.class);
    target.llType5 = Utils.findRequiredViewAsType(source, R.id.ll_type5, "field 'llType5'", LinearLayout.class);
    target.ivType6 = Utils.findRequiredViewAsType(source, R.id.iv_type_6, "field 'ivType6'", ImageView.class);
    target.tvType6 = Utils.findRequiredViewAsType(source, R.id.tv_type_6, "field 'tvType6'", TextView.class);
    target.llType6 = Utils.findRequiredViewAsType(source, R.id.ll_type6, "field 'llType6'", LinearLayout.class);
    target.llKaifu = Utils.findRequiredViewAsType(source, R.id.ll_kaifu, "field 'llKaifu'", LinearLayout.class);
    target.llFenxiang = Utils.findRequiredViewAsType(source, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null only at the end of a completed unbind, so this check is what rejects a
    // repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here, in the same order, so the holder keeps
    // no view references from this binding.
    target.convenientBanner = null;
    target.ivType1 = null;
    target.tvType1 = null;
    target.llType1 = null;
    target.ivType2 = null;
    target.tvType2 = null;
    target.llType2 = null;
    target.ivType3 = null;
    target.tvType3 = null;
    target.llType3 = null;
    target.ivType4 = null;
    target.tvType4 = null;
    target.llType4 = null;
    target.ivType5 = null;
    target.tvType5 = null;
    target.llType5 = null;
    target.ivType6 = null;
    target.tvType6 = null;
    target.llType6 = null;
    target.llKaifu = null;
    target.llFenxiang = null;
    target.llService = null;
    target.llSign = null;

    this.target = null;
  }
}
