/*
 * Registration form whose views are bound with Butter Knife. onViewClicked dispatches by view id
 * to the login screen, the password visibility toggle, the agreement web page or submitRegister.
 * submitRegister checks the fields in order and posts the username and password to the register
 * endpoint. On success it hands the decoded result and the typed credentials to
 * LoginActivityV1.onLoginSuccess before closing, so a new account ends up logged in.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

/**
 * 用户名注册；注册成功即登录
 */
public class UserNameRegisterActivityV1 extends ImmerseActivity {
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
    @BindView(R.id.huo_sdk_iv_pwd)
    ImageView huoSdkIvPwd;
    @BindView(R.id.huo_sdk_et_pwd)
    EditText huoSdkEtPwd;
    @BindView(R.id.huo_sdk_img_show_pwd)
    ImageView huoSdkImgShowPwd;
    @BindView(R.id.huo_sdk_et_pwd_confirm)
    EditText huoSdkEtPwdConfirm;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * False means the password field hides its text. Each tap on the eye icon flips this flag and
     * applies the matching transformation method.
     */
    private boolean showPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_name_register_v1);
        ButterKnife.bind(this);
        tvTitleName.setText("注册");
        tvTitleRight.setText("登录");
    }

    /**
     * Any id not listed falls through the switch with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                // Finishing after opening login means going back from the login screen does not
                // return to this form.
                LoginActivityV1.start(mContext);
                finish();
                break;
            case R.id.huo_sdk_img_show_pwd:
                showPwd = !showPwd;
                // Only the first password field changes; the confirm field keeps its own
                // transformation.
                huoSdkEtPwd.setTransformationMethod(showPwd ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                break;
            case R.id.tv_agreement:
                WebViewActivity.start(mContext, "用户协议", AppApi.getUrl("user/agreement"));
                break;
            case R.id.btn_submit:
                submitRegister();
                break;
        }
    }

    private void submitRegister() {
        // Both values are trimmed, so leading and trailing spaces never reach the server, and
        // input of only spaces counts as empty.
        final String account = huoSdkEtAccount.getText().toString().trim();
        final String password = huoSdkEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            T.showToast(mContext, "请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            T.showToast(mContext, "请输入密码");
            return;
        }
        // Compares the trimmed password with the trimmed confirmation, so "abc" and "abc " match.
        // The checks run in order and stop at the first failing one with its own toast.
        if (!password.equals(huoSdkEtPwdConfirm.getText().toString().trim())) {
            T.showToast(mContext, "两次输入的密码不一致");
            return;
        }
        // Registration reuses LoginRequestBean, filled with the same username and password fields
        // as a login.
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setUsername(account);
        requestBean.setPassword(password);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<LoginResultBean> callback = new HttpCallbackDecode<LoginResultBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(LoginResultBean data) {
                LoginActivityV1.onLoginSuccess(mContext, data, account, password);
                // finish is reached only from the success callback, so a failed request leaves the
                // form open with its input.
                finish();
            }
        };
        callback.setShowLoading(true);
        // The loading indicator shows this registering message until the response arrives.
        callback.setLoadMsg("正在注册...");
        RxVolley.post(AppApi.getUrl("user/register"), httpParamsBuild.getHttpParams(), callback);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserNameRegisterActivityV1.class));
    }
}
