/*
 * Binds a login screen's views to fields of a LoginActivityV1 and routes clicks on nine of them to
 * that activity's single onViewClicked handler. The constructor finds each view in the source view
 * by resource id and assigns it to the matching target field, cast to that field's type. For each
 * clickable view it also keeps the raw view in a private field and installs a debouncing listener.
 * unbind undoes all of this: it nulls the target's fields, detaches the listeners through the
 * saved views and drops the target, so it is valid only once per constructed binding.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * Generic in T so that a subclass of LoginActivityV1 can be bound with its own type, while every
 * field written still belongs to LoginActivityV1.
 */
public class LoginActivityV1_ViewBinding<T extends LoginActivityV1> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect that it has
     * already run.
     */
    protected T target;
    /**
     * This field and the eight below it keep only the views that got a click listener, so unbind
     * can remove each listener without searching the layout again.
     */
    private View titleRightView;
    private View showPwdView;
    private View submitView;
    private View forgetPwdView;
    private View qqView;
    private View weixinView;
    private View weiboView;
    private View selectAccountView;
    private View titleLeftView;

    /**
     * Every id looked up here must exist in source, or the Utils lookup fails and names the field
     * from its quoted description. Views are bound in declaration order, and a failure part way
     * leaves earlier fields already set on the target.
     */
    @UiThread
    public LoginActivityV1_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        // Reused for each clickable view: it is looked up once, cast for the target field, then
        // stored and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        // All nine listeners forward to the same target method, so onViewClicked must tell the
        // views apart itself, for example by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through unchanged, so its id matches the one used in
                // the lookup just above.
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are only looked up and typed; they are not kept here,
        // because unbind has no listener to remove from them.
        target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
        target.huoSdkIvUser = Utils.findRequiredViewAsType(source, R.id.huo_sdk_iv_user, "field 'huoSdkIvUser'", ImageView.class);
        target.huoSdkEtAccount = Utils.findRequiredViewAsType(source, R.id.huo_sdk_et_account, "field 'huoSdkEtAccount'", EditText.class);
        target.huoSdkIvPwd = Utils.findRequiredViewAsType(source, R.id.huo_sdk_iv_pwd, "field 'huoSdkIvPwd'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.huo_sdk_img_show_pwd, "field 'huoSdkImgShowPwd' and method 'onViewClicked'");
        target.huoSdkImgShowPwd = Utils.castView(view, R.id.huo_sdk_img_show_pwd, "field 'huoSdkImgShowPwd'", ImageView.class);
        showPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.huoSdkEtPwd = Utils.findRequiredViewAsType(source, R.id.huo_sdk_et_pwd, "field 'huoSdkEtPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forgetPwd, "field 'tvForgetPwd'", TextView.class);
        forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The record checkbox and the two LinearLayout containers are bound as plain fields; any
        // behaviour they have lives in the activity.
        target.huoSdkCbRecord = Utils.findRequiredViewAsType(source, R.id.huo_sdk_cb_record, "field 'huoSdkCbRecord'", CheckBox.class);
        target.llThirdLogin = Utils.findRequiredViewAsType(source, R.id.ll_third_login, "field 'llThirdLogin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
        target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onViewClicked'");
        target.ivWeixin = Utils.castView(view, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
        weixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weibo, "field 'ivWeibo' and method 'onViewClicked'");
        target.ivWeibo = Utils.castView(view, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
        weiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.huo_sdk_iv_selectAccount, "field 'huoSdkIvSelectAccount' and method 'onViewClicked'");
        target.huoSdkIvSelectAccount = Utils.castView(view, R.id.huo_sdk_iv_selectAccount, "field 'huoSdkIvSelectAccount'", ImageView.class);
        selectAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llLoginAccount = Utils.findRequiredViewAsType(source, R.id.ll_login_account, "field 'llLoginAccount'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Subclasses that override this must call it, as required by CallSuper, or the target keeps
     * its views and the listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local variable so that the null check and all the field clearing
        // below use the same reference.
        T target = this.target;
        // A second call throws instead of silently doing nothing, because the saved views below
        // are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target's fields stops the activity from holding on to views once the
        // binding is released.
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.huoSdkRlTitle = null;
        target.huoSdkIvUser = null;
        target.huoSdkEtAccount = null;
        target.huoSdkIvPwd = null;
        target.huoSdkImgShowPwd = null;
        target.huoSdkEtPwd = null;
        target.btnSubmit = null;
        target.tvForgetPwd = null;
        target.huoSdkCbRecord = null;
        target.llThirdLogin = null;
        target.ivQq = null;
        target.ivWeixin = null;
        target.ivWeibo = null;
        target.huoSdkIvSelectAccount = null;
        target.llLoginAccount = null;
        target.ivTitleLeft = null;

        // Each saved view loses its listener before its reference is dropped; otherwise the view
        // would keep a listener that still calls into the old target.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        showPwdView.setOnClickListener(null);
        showPwdView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        weixinView.setOnClickListener(null);
        weixinView = null;
        weiboView.setOnClickListener(null);
        weiboView = null;
        selectAccountView.setOnClickListener(null);
        selectAccountView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;

        // Cleared last, so that only a completed unbind marks this binding as cleared for the
        // check at the top of this method.
        this.target = null;
    }
}
