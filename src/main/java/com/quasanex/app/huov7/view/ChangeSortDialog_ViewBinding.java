/*
 * Binds the dialog's three radio buttons and group to its fields and routes taps on the cancel
 * view to actionClick. unbind reverses both steps and may run only once.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ChangeSortDialog_ViewBinding<T extends ChangeSortDialog> implements Unbinder {
  protected T target;

  private View cancelView;

  @UiThread
  public ChangeSortDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type.
    target.radioButton01 = Utils.findRequiredViewAsType(source, R.id.radio_01, "field 'radioButton01'", RadioButton.class);
    target.radioButton02 = Utils.findRequiredViewAsType(source, R.id.radio_02, "field 'radioButton02'", RadioButton.class);
    target.radioButton03 = Utils.findRequiredViewAsType(source, R.id.radio_03, "field 'radioButton03'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'actionClick'");
    cancelView = view;
    // DebouncingOnClickListener drops rapid repeat taps so actionClick is not triggered twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioButton01 = null;
    target.radioButton02 = null;
    target.radioButton03 = null;
    target.radioGroup = null;

    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
