/*
 * Account and password login screen. When it opens, it fills both fields from the last stored
 * login, and the account picker offers every stored login. Submitting checks that both inputs are
 * non-empty and posts a JSON login request. On success it saves the returned token and the
 * account, then closes. onLoginSuccess takes any Context. The password it records is empty unless
 * the record box is checked.
 */
package com.quasanex.app.huov7.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.domain.UserLoginInfo;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.LoginRequestBean;
import com.quasanex.app.huov7.model.LoginResultBean;
import com.quasanex.app.huov7.util.AppLoginControl;

import java.util.List;

/**
 * 账号密码登录；成功后保存登录凭证和账号，关闭本页
 */
public class LoginActivityV1 extends ImmerseActivity {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.huo_sdk_iv_user)
    ImageView huoSdkIvUser;
    @BindView(R.id.huo_sdk_et_account)
    EditText huoSdkEtAccount;
    @BindView(R.id.huo_sdk_iv_selectAccount)
    ImageView huoSdkIvSelectAccount;
    @BindView(R.id.ll_login_account)
    LinearLayout llLoginAccount;
    @BindView(R.id.huo_sdk_iv_pwd)
    ImageView huoSdkIvPwd;
    @BindView(R.id.huo_sdk_et_pwd)
    EditText huoSdkEtPwd;
    @BindView(R.id.huo_sdk_img_show_pwd)
    ImageView huoSdkImgShowPwd;
    @BindView(R.id.huo_sdk_cb_record)
    CheckBox huoSdkCbRecord;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_forgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.ll_third_login)
    LinearLayout llThirdLogin;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_weibo)
    ImageView ivWeibo;

    /**
     * True while the password field shows plain text. It starts false, and each tap on the eye
     * icon flips it.
     */
    private boolean showPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_v1);
        ButterKnife.bind(this);
        tvTitleName.setText("登录");
        tvTitleRight.setText("注册");
        // When nothing is stored, the result is null and both fields stay empty.
        UserLoginInfo last = UserLoginInfodao.getInstance(this).getLastLoginInfo();
        if (last != null) {
            huoSdkEtAccount.setText(last.username);
            huoSdkEtPwd.setText(last.password);
        }
    }

    /**
     * Routes a click by the clicked view's id. Register opens its own screen and then finishes
     * this one, so the user cannot go back to it. The three social icons only show a toast.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_title_right:
                UserNameRegisterActivityV1.start(mContext);
                finish();
                break;
            case R.id.huo_sdk_img_show_pwd:
                showPwd = !showPwd;
                // HideReturnsTransformationMethod shows the characters as typed, and
                // PasswordTransformationMethod masks them.
                huoSdkEtPwd.setTransformationMethod(showPwd ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                break;
            case R.id.huo_sdk_iv_selectAccount:
                selectAccount();
                break;
            case R.id.btn_submit:
                submitLogin();
                break;
            case R.id.tv_forgetPwd:
                WebViewActivity.start(mContext, "忘记密码", AppApi.getUrl("user/forgetpwd"));
                break;
            case R.id.iv_qq:
            case R.id.iv_weixin:
            case R.id.iv_weibo:
                T.showToast(mContext, "暂不支持第三方登录");
                break;
        }
    }

    private void selectAccount() {
        // With no stored logins the method returns without a dialog. names is filled in list
        // order, so the tapped index which points at the matching entry in infos, which is final
        // so the callback can read it.
        final List<UserLoginInfo> infos = UserLoginInfodao.getInstance(this).getUserLoginInfo();
        if (infos.isEmpty()) {
            return;
        }
        String[] names = new String[infos.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = infos.get(i).username;
        }
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                huoSdkEtAccount.setText(infos.get(which).username);
                huoSdkEtPwd.setText(infos.get(which).password);
            }
        }).show();
    }

    private void submitLogin() {
        // Both values are trimmed. Input of only spaces counts as empty, and a password with
        // spaces at either end is sent without them.
        final String account = huoSdkEtAccount.getText().toString().trim();
        final String password = huoSdkEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            T.showToast(mContext, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            T.showToast(mContext, "请输入密码");
            return;
        }
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setUsername(account);
        requestBean.setPassword(password);
        // Gson serializes the request bean to JSON for the params builder. The callback is built
        // with that same builder's auth key, so both must come from this one instance.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<LoginResultBean> callback = new HttpCallbackDecode<LoginResultBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(LoginResultBean data) {
                // The record box is read when the response arrives, not at submit. If it is
                // unchecked, an empty string is stored in place of the password.
                onLoginSuccess(mContext, data, account, huoSdkCbRecord.isChecked() ? password : "");
                finish();
            }
        };
        // Shows a loading indicator with this message while the request runs.
        callback.setShowLoading(true);
        callback.setLoadMsg("正在登录...");
        RxVolley.post(AppApi.getUrl("user/login"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * 保存登录凭证，并把账号记为最近的登录
     */
    static void onLoginSuccess(Context context, LoginResultBean data, String account, String password) {
        // data must not be null, because its token is read first. The token is saved before the
        // account is recorded and before the toast.
        AppLoginControl.saveToken(data.getUser_token());
        UserLoginInfodao.getInstance(context).saveUserLoginInfo(account, password);
        T.showToast(context, "登录成功");
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivityV1.class));
    }
}
