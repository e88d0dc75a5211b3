/*
 * Shows the sharing screen: accumulated income, friend count and the sharing rule text, plus
 * buttons to invite, list invited users, open the income record and go back. The layout is set on
 * lazy create, while the data requests start on lazy load. loadShareInfo fetches the share detail,
 * stores it in shareInfo and redraws the labels through refreshShareInfo, and loadUserInfo posts a
 * user detail request alongside it. shareInfo is the state shared by the redraw and the invite
 * dialog, and it stays null until the share request succeeds.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.share.ui.CommRecordActivity;
import com.quasanex.app.huov7.share.ui.ShareUserListActivity;
import com.quasanex.app.huov7.share.ui.dialog.ShareToMakeMoneyDialogUtil;
import com.quasanex.app.huov7.ui.LoginActivityV1;
import com.quasanex.app.huov7.ui.MainActivity;
import com.game.sdk.SdkConstant;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

/**
 * 首页赚钱
 */
public class MainMakeMoneyFragment extends AutoLazyFragment {
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_friends)
    TextView tvFriends;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_income_record)
    TextView tvIncomeRecord;
    @BindView(R.id.tv_share_rule_info)
    TextView tvShareRuleInfo;

    public static MainMakeMoneyFragment newInstance(){
        return new MainMakeMoneyFragment();
    }

    /**
     * Holds the last share detail received; it is null before the first successful response, and
     * the invite click passes it on even then.
     */
    ShareResultBean.DateBean shareInfo;
    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_main_make_money);
        initViews();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The two requests run independently, and neither waits for the other's result.
        loadShareInfo();
        loadUserInfo();
    }

    private void initViews(){



    }

    public void loadUserInfo(){
        // The request bean carries no extra fields for the user detail call.
        BaseRequestBean requestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<UserInfoResultBean> callBack = new HttpCallbackDecode<UserInfoResultBean>(
                getActivity(), httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                onUserInfoLoaded((UserInfoResultBean)data);
            }

            public void onUserInfoLoaded(UserInfoResultBean data){


            }
        };
        callBack.setShowTs(false);
        callBack.setLoadingCancel(false);
        // No loading dialog is shown for this request.
        callBack.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"),
                httpParamsBuild.getHttpParams(), callBack);
    }

    /**
     * 刷新分享信息

     */
    public void refreshShareInfo(){

        // Before any data arrives, both counters show 0.
        if(shareInfo != null){
            //分享规则
            if(!TextUtils.isEmpty(shareInfo.getShare_rule_info())) {
                tvShareRuleInfo.setText(shareInfo.getShare_rule_info());
            }
            // An empty total shows as 0, while an empty member count on the next line shows
            // nothing after the label.
            tvIncome.setText("累计收入(平台币)：" + (TextUtils.isEmpty(shareInfo.getSharetotal()) ? "0" : shareInfo.getSharetotal()));
            tvFriends.setText("我的好友(人数)：" + (TextUtils.isEmpty(shareInfo.getMemcnt()) ? "" : shareInfo.getMemcnt()));
        }else {
            tvIncome.setText("累计收入(平台币)：0" );
            tvFriends.setText("我的好友(人数)：0");
        }
    }


    private void loadShareInfo(){
        // Uses the common params for the share detail endpoint, plus the game id from the SDK
        // constants.
        HttpParams TSParams = AppApi.getCommonHttpParams("share/detail");
        TSParams.put("gameid", SdkConstant.HS_APPID);
        NetRequest.request(this).
                setParams(TSParams).setShowDialog(true).execute(AppApi.getUrl("share/detail"),
                new HttpJsonCallBackDialog<ShareResultBean>() {

                    @Override
                    public void onDataSuccess(ShareResultBean dataBeanResultBean) {
                        // A response without data leaves the previous shareInfo and labels
                        // untouched.
                        if(dataBeanResultBean != null
                                && dataBeanResultBean.getData() != null) {
                            shareInfo = dataBeanResultBean.getData();
                            refreshShareInfo();
                        }
                    }
                    @Override
                    public void onJsonSuccess(int errCode, String msg, String ret) {
                        // Error code 1002 skips the default handling: MainActivity is started with
                        // 0, then the login screen is opened.
                        if(errCode == 1002) {
                            MainActivity.start(MainMakeMoneyFragment.this.getContext(), 0);
                            LoginActivityV1.start(MainMakeMoneyFragment.this.getContext());
                        }else {
                            super.onJsonSuccess(errCode, msg,
                                    ret);
                        }
                    }
                    @Override
                    public void onFailure(int errCode, String msg, String ret) {
                        super.onFailure(errCode, msg,
                                ret);
                    }
                });

    }


    @OnClick({R.id.ib_back, R.id.tv_invite_list, R.id.tv_invite, R.id.tv_income_record})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ib_back:
                getActivity().finish();
                break;
            case R.id.tv_invite_list:
                ShareUserListActivity.start(mContext);
                break;
            case R.id.tv_invite:
                // shareInfo is passed as it is, so the dialog can receive null if the share detail
                // has not loaded yet.
                new ShareToMakeMoneyDialogUtil().show(mContext, shareInfo);
                break;
            case R.id.tv_income_record:
                // The record screen is opened with argument 1.
                CommRecordActivity.start(mContext, 1);
                break;
        }
    }


}
