/*
 * Binds the fragment's text views by id and routes taps on the invite, income record, back and
 * invite list views to the fragment's onClick through debouncing listeners. The clickable views
 * are kept in fields so that unbind can remove their listeners as well as clear the fragment's
 * fields. The back and invite list views are kept only here and are not assigned to the fragment.
 * Calling unbind twice throws.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainMakeMoneyFragment_ViewBinding<T extends MainMakeMoneyFragment> implements Unbinder {
  protected T target;

  private View viewInvite;

  private View viewIncomeRecord;

  private View viewBack;

  private View viewInviteList;

  @UiThread
  public MainMakeMoneyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type.
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tvFriends'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain view, cast for
    // the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    viewInvite = view;
    // Every listener forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_record, "field 'tvIncomeRecord' and method 'onClick'");
    target.tvIncomeRecord = Utils.castView(view, R.id.tv_income_record, "field 'tvIncomeRecord'", TextView.class);
    viewIncomeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShareRuleInfo = Utils.findRequiredViewAsType(source, R.id.tv_share_rule_info, "field 'tvShareRuleInfo'", TextView.class);
    // This view is bound only for the click, so no fragment field is set.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_list, "method 'onClick'");
    viewInviteList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This null check makes a second unbind fail, because the target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncome = null;
    target.tvFriends = null;
    target.tvInvite = null;
    target.tvIncomeRecord = null;
    target.tvShareRuleInfo = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that refer back to the fragment.
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewIncomeRecord.setOnClickListener(null);
    viewIncomeRecord = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewInviteList.setOnClickListener(null);
    viewInviteList = null;

    this.target = null;
  }
}
