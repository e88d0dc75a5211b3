/*
 * Binds the account-management screen's views to fields of the target activity and sends clicks on
 * seven of them to the target's single onClick(View) handler. The constructor looks up each view
 * by resource id under the root view, casts it to its declared type and stores it on the target.
 * For each clickable view it also keeps a private reference and installs a debouncing click
 * listener. unbind() must run at most once after construction: it nulls the target's view fields,
 * detaches the seven listeners and drops the target, so a second call throws.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class AccountManageActivity_ViewBinding<T extends AccountManageActivity> implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * These seven view references exist only so unbind can remove the click listeners installed on
   * them.
   */
  private View viewTitleLeft;

  private View viewTitleRight;

  private View viewUpdateHeadImg;

  private View viewUpdateName;

  private View viewBindPhone;

  private View viewBindEmail;

  private View viewUpdatePwd;

  @UiThread
  public AccountManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onClick with the clicked view, so the target must tell
        // them apart by the view's id.
        target.onClick(v);
      }
    });
    // Views with no click handling are found and cast in one call, and no reference is kept here.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mineHead, "field 'ivMineHead'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_updateHeadImg, "field 'rlUpdateHeadImg' and method 'onClick'");
    target.rlUpdateHeadImg = Utils.castView(view, R.id.rl_updateHeadImg, "field 'rlUpdateHeadImg'", LinearLayout.class);
    viewUpdateHeadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_updateName, "field 'llUpdateName' and method 'onClick'");
    target.llUpdateName = Utils.castView(view, R.id.ll_updateName, "field 'llUpdateName'", LinearLayout.class);
    viewUpdateName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPhoneStatus = Utils.findRequiredViewAsType(source, R.id.tv_phone_status, "field 'tvPhoneStatus'", TextView.class);
    target.tvBindMobile = Utils.findRequiredViewAsType(source, R.id.tv_bindMobile, "field 'tvBindMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bind_phone, "field 'llBindPhone' and method 'onClick'");
    target.llBindPhone = Utils.castView(view, R.id.ll_bind_phone, "field 'llBindPhone'", LinearLayout.class);
    viewBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEmailStatus = Utils.findRequiredViewAsType(source, R.id.tv_email_status, "field 'tvEmailStatus'", TextView.class);
    target.tvBindEmail = Utils.findRequiredViewAsType(source, R.id.tv_bindEmail, "field 'tvBindEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bind_email, "field 'llBindEmail' and method 'onClick'");
    target.llBindEmail = Utils.castView(view, R.id.ll_bind_email, "field 'llBindEmail'", LinearLayout.class);
    viewBindEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_updatePwd, "field 'llUpdatePwd' and method 'onClick'");
    target.llUpdatePwd = Utils.castView(view, R.id.ll_updatePwd, "field 'llUpdatePwd'", LinearLayout.class);
    viewUpdatePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The screen's root layout is bound last, like the other fields, with no listener.
    target.activityAccountManage = Utils.findRequiredViewAsType(source, R.id.activity_account_manage, "field 'activityAccountManage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets unbind test and use the target without reading the field again.
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the already-nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the views be released even while the activity object stays
    // reachable.
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivTitleDown = null;
    target.huoSdkRlTitle = null;
    target.ivMineHead = null;
    target.rlUpdateHeadImg = null;
    target.textView3 = null;
    target.tvNickName = null;
    target.llUpdateName = null;
    target.tvPhoneStatus = null;
    target.tvBindMobile = null;
    target.llBindPhone = null;
    target.tvEmailStatus = null;
    target.tvBindEmail = null;
    target.llBindEmail = null;
    target.llUpdatePwd = null;
    target.activityAccountManage = null;

    // Each anonymous listener captures the target, so it is detached before the reference is
    // dropped. A view that outlives the screen then no longer keeps the activity alive.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewUpdateHeadImg.setOnClickListener(null);
    viewUpdateHeadImg = null;
    viewUpdateName.setOnClickListener(null);
    viewUpdateName = null;
    viewBindPhone.setOnClickListener(null);
    viewBindPhone = null;
    viewBindEmail.setOnClickListener(null);
    viewBindEmail = null;
    viewUpdatePwd.setOnClickListener(null);
    viewUpdatePwd = null;

    // Clearing the target last makes any further unbind call hit the guard above.
    this.target = null;
  }
}
