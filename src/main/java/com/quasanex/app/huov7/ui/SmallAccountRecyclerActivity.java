/*
 * Shows a single account passed in through the intent and lets the user confirm recycling it.
 * start() puts the SmallAccount under the "data" extra, and initView reads it back to fill in the
 * game icon, game name, nickname and two money fields. confirm() posts the account's mg_mem_id
 * with recycle_way "1" to recycle/add_recycle. A reply with status 1 opens a success dialog, and
 * any other reply shows its message as a toast. The submitting flag is set before the request and
 * cleared in both callbacks, so taps made while a request is pending send nothing.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.RecycleAdd;
import com.quasanex.app.huov7.model.ResultBean;
import com.quasanex.app.huov7.model.SmallAccount;
import com.quasanex.app.huov7.view.DialogRecyclerSuc;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.GlideDisplay;

public class SmallAccountRecyclerActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_game_icon)
    ImageView ivGameIcon;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_real_charge)
    TextView tvRealCharge;
    @BindView(R.id.tv_recycle_price)
    TextView tvRecyclerPrice;


    private SmallAccount account;

    public static void start(Context context, SmallAccount account) {
        Intent intent = new Intent(context, SmallAccountRecyclerActivity.class);
        // This key must match the one read in initView; the account travels as a Parcelable.
        intent.putExtra("data", account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_account_recycler);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        account = getIntent().getParcelableExtra("data");
        tvTitleName.setText("小号回收");
        // Without the extra, the views keep their layout defaults and account stays null.
        if (account != null) {
            GlideDisplay.display(ivGameIcon, account.getIcon());
            tvGameName.setText(account.getGame_name());
            tvAccount.setText(account.getNickname());
            tvRealCharge.setText(account.getSum_money());
            tvRecyclerPrice.setText(account.getAmount());
        }
    }

    /**
     * True from the start of a recycle request until either callback runs.
     */
    private boolean submitting;

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        // A tap while a request is pending returns without doing anything.
        if (!submitting) {
            submitting = true;
            RecycleAdd logoutInfo = new RecycleAdd();
            logoutInfo.setMg_mem_id(account.getMg_mem_id());
            logoutInfo.setRecycle_way("1");

            HttpParamsBuild httpParamsBuild = new HttpParamsBuild(
                    GsonUtil.getGson().toJson(logoutInfo));

            HttpCallbackDecode<ResultBean> callback = new HttpCallbackDecode<ResultBean>(
                    mContext, httpParamsBuild.getAuthkey()) {
                @Override
                public void onDataSuccess(ResultBean data) {
                    handleRecycleResult(data);
                }

                private void handleRecycleResult(ResultBean data) {
                    // Cleared first so the user can tap again after any reply, whether it
                    // succeeded or not.
                    submitting = false;
                    // Status 1 counts as success; the dialog gets the amount parsed as a double
                    // and old_amount as it is. A null reply only resets the flag and shows
                    // nothing.
                    if (data != null && 1 == data.getStatus()) {
                        new DialogRecyclerSuc().show(SmallAccountRecyclerActivity.this.mContext,
                                Double.parseDouble(account.getAmount()), account.getOld_amount());
                    } else if (data != null) {
                        T.show(SmallAccountRecyclerActivity.this.mContext, data.getMsg());
                    }
                }

                @Override
                public void onFailure(String t, String strMsg) {
                    // A network or decode failure resets the flag so confirm can be retried, and
                    // shows the error text.
                    submitting = false;
                    T.show(SmallAccountRecyclerActivity.this.mContext, strMsg);
                }
            };
            // Toasts are enabled, and no blocking loading indicator is shown during the request.
            callback.setShowTs(true);
            callback.setLoadingCancel(false);
            callback.setShowLoading(false);
            RxVolley.post(AppApi.getUrl("recycle/add_recycle"),
                    httpParamsBuild.getHttpParams(), callback);
        }


    }

    @OnClick(R.id.iv_titleLeft)
    public void back() {
        finish();
    }
}
