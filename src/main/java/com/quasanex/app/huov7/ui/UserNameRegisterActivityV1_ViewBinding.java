/*
 * Binds the register screen's views into a UserNameRegisterActivityV1 and sends clicks on five of
 * them to its single onViewClicked method, which must tell them apart by view id. The constructor
 * looks each view up by id under the source view, sets the matching activity field and, for
 * clickable views, attaches a debounced listener. unbind undoes all of this in a fixed order and
 * can run only once per binding.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class UserNameRegisterActivityV1_ViewBinding<T extends UserNameRegisterActivityV1> implements Unbinder {
  /**
   * The activity being bound; set to null at the end of unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these five fields keeps a clickable view only so unbind can detach its listener later;
   * the activity never sees them.
   */
  private View viewTvTitleRight;

  private View viewHuoSdkImgShowPwd;

  private View viewBtnSubmit;

  private View viewTvAgreement;

  private View viewIvTitleLeft;

  @UiThread
  public UserNameRegisterActivityV1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // The description text names both the field and the method, so the error raised for a missing
    // view says what each binding needed.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTvTitleRight = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.huoSdkIvUser = Utils.findRequiredViewAsType(source, R.id.huo_sdk_iv_user, "field 'huoSdkIvUser'", ImageView.class);
    target.huoSdkEtAccount = Utils.findRequiredViewAsType(source, R.id.huo_sdk_et_account, "field 'huoSdkEtAccount'", EditText.class);
    target.huoSdkIvPwd = Utils.findRequiredViewAsType(source, R.id.huo_sdk_iv_pwd, "field 'huoSdkIvPwd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.huo_sdk_img_show_pwd, "field 'huoSdkImgShowPwd' and method 'onViewClicked'");
    target.huoSdkImgShowPwd = Utils.castView(view, R.id.huo_sdk_img_show_pwd, "field 'huoSdkImgShowPwd'", ImageView.class);
    viewHuoSdkImgShowPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.huoSdkEtPwd = Utils.findRequiredViewAsType(source, R.id.huo_sdk_et_pwd, "field 'huoSdkEtPwd'", EditText.class);
    // The submit button, the password toggle, the title's right text and the agreement text all
    // share onViewClicked, so adding another clickable view here means adding a case there.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.huoSdkEtPwdConfirm = Utils.findRequiredViewAsType(source, R.id.huo_sdk_et_pwd_confirm, "field 'huoSdkEtPwdConfirm'", EditText.class);
    // The back arrow is bound only for its click, so no activity field is set and viewIvTitleLeft
    // is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'onViewClicked'");
    viewIvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.huoSdkRlTitle = null;
    target.huoSdkIvUser = null;
    target.huoSdkEtAccount = null;
    target.huoSdkIvPwd = null;
    target.huoSdkImgShowPwd = null;
    target.huoSdkEtPwd = null;
    target.btnSubmit = null;
    target.tvAgreement = null;
    target.huoSdkEtPwdConfirm = null;

    // Listeners are removed because each one holds the activity through the captured target, which
    // would keep it reachable from its views.
    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;
    viewHuoSdkImgShowPwd.setOnClickListener(null);
    viewHuoSdkImgShowPwd = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    // Cleared last so the null check at the top catches any later unbind.
    this.target = null;
  }
}
