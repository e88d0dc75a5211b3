/*
 * Binds the three views of one account row by id into a SelectAccountAdapter.ViewHolder, and
 * clears them again. The constructor fills the holder's fields from the inflated row and fails if
 * a view is missing or of the wrong type; unbind nulls the fields and drops the holder, so a
 * second unbind throws.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SelectGmAccountView$SelectAccountAdapter$ViewHolder_ViewBinding<T extends SelectGmAccountView.SelectAccountAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectGmAccountView$SelectAccountAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a lookup fails.
    target.tvAccountNumHint = Utils.findRequiredViewAsType(source, R.id.tv_account_num_hint, "field 'tvAccountNumHint'", TextView.class);
    target.tvLoginAccount = Utils.findRequiredViewAsType(source, R.id.tv_login_account, "field 'tvLoginAccount'", TextView.class);
    target.cbSelectAccount = Utils.findRequiredViewAsType(source, R.id.cb_select_account, "field 'cbSelectAccount'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAccountNumHint = null;
    target.tvLoginAccount = null;
    target.cbSelectAccount = null;

    // Clearing target makes any later unbind throw at the check above.
    this.target = null;
  }
}
