/*
 * Butter Knife binding for the nested ViewHolder of ServiceFragment, whose class name joins the
 * two with $. It binds one TextView, and unbind clears that field and then the target.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ServiceFragment$ViewHolder_ViewBinding<T extends ServiceFragment.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceFragment$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view, failing with a message naming csQqName
    // if the id is missing or the type differs.
    target.csQqName = Utils.findRequiredViewAsType(source, R.id.cs_qq_name, "field 'csQqName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.csQqName = null;

    this.target = null;
  }
}
