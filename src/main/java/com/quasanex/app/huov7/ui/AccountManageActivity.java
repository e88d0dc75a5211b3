/*
 * Shows the account screen. onCreate binds the views and posts a user/detail request; on success
 * the callback stores the result in userInfo and fills the avatar, nickname, and phone and email
 * rows. onClick reads userInfo, so the phone row does nothing until that request succeeds. A bound
 * number opens a verification dialog for it, the back arrow finishes, and every other id shows a
 * not-supported toast.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.dialog.SendVerifyDialogUtil;

/**
 * 账号管理：头像、昵称、手机和邮箱的绑定状态
 */
public class AccountManageActivity extends ImmerseActivity {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.iv_mineHead)
    RoundedImageView ivMineHead;
    @BindView(R.id.rl_updateHeadImg)
    LinearLayout rlUpdateHeadImg;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.ll_updateName)
    LinearLayout llUpdateName;
    @BindView(R.id.tv_phone_status)
    TextView tvPhoneStatus;
    @BindView(R.id.tv_bindMobile)
    TextView tvBindMobile;
    @BindView(R.id.ll_bind_phone)
    LinearLayout llBindPhone;
    @BindView(R.id.tv_email_status)
    TextView tvEmailStatus;
    @BindView(R.id.tv_bindEmail)
    TextView tvBindEmail;
    @BindView(R.id.ll_bind_email)
    LinearLayout llBindEmail;
    @BindView(R.id.ll_updatePwd)
    LinearLayout llUpdatePwd;
    @BindView(R.id.activity_account_manage)
    LinearLayout activityAccountManage;

    /**
     * Null until the detail request succeeds; onClick checks it before use.
     */
    private UserInfoResultBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        // Must follow setContentView so the @BindView fields resolve against the inflated layout;
        // the request that follows writes into those fields.
        ButterKnife.bind(this);
        tvTitleName.setText("账号管理");
        loadUserInfo();
    }

    private void loadUserInfo() {
        // The body is an empty BaseRequestBean serialised by Gson. The callback gets this same
        // builder's auth key, and the post gets its params.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HttpCallbackDecode<UserInfoResultBean> callback = new HttpCallbackDecode<UserInfoResultBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                userInfo = data;
                GlideDisplay.display(ivMineHead, data.getPortrait(), R.mipmap.ic_launcher);
                tvNickName.setText(data.getNickname());
                // An empty or null mobile counts as unbound: the status shows the unbound text and
                // the label invites binding. Otherwise the number itself is shown and the label
                // says it is bound.
                boolean phoneBound = !TextUtils.isEmpty(data.getMobile());
                tvPhoneStatus.setText(phoneBound ? data.getMobile() : "未绑定");
                tvBindMobile.setText(phoneBound ? "已绑定" : "去绑定");
                // Email follows the same empty-or-null rule as the phone.
                boolean emailBound = !TextUtils.isEmpty(data.getEmail());
                tvEmailStatus.setText(emailBound ? data.getEmail() : "未绑定");
                tvBindEmail.setText(emailBound ? "已绑定" : "去绑定");
            }
        };
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), callback);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.ll_bind_phone:
                // Acts only for an already bound number; with no userInfo yet, or an empty mobile,
                // the click is ignored.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getMobile())) {
                    new SendVerifyDialogUtil().show(mContext, userInfo.getMobile(), new SendVerifyDialogUtil.UpdateTextDialogListener() {
                        @Override
                        public void onSubmit(String text) {
                            T.showToast(mContext, "验证码已提交");
                        }
                    });
                }
                break;
            default:
                T.showToast(mContext, "暂不支持修改");
                break;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountManageActivity.class));
    }
}
