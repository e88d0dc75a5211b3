/*
 * Binds SelectGmAccountView's text view, list, submit button and login layout by id, failing if a
 * view is missing or of the wrong type, and routes submit taps to onViewClicked. unbind nulls
 * those fields, removes the submit listener and drops the target, so calling it twice throws.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SelectGmAccountView_ViewBinding<T extends SelectGmAccountView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener set on the button.
   */
  private View viewBtnSubmit;

  @UiThread
  public SelectGmAccountView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.lvAccountList = Utils.findRequiredViewAsType(source, R.id.lv_account_list, "field 'lvAccountList'", ListView.class);
    // The button is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // ButterKnife's debouncing listener suppresses repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.llLoginView = Utils.findRequiredViewAsType(source, R.id.ll_loginView, "field 'llLoginView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.lvAccountList = null;
    target.btnSubmit = null;
    target.llLoginView = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    this.target = null;
  }
}
