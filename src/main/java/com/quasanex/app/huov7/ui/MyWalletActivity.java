/*
 * Builds a wallet screen in code: a vertical column inside the shared title-and-frame layout holds
 * a balance line and a tappable entry that opens the record screen. After the views are attached,
 * onCreate posts one user-detail request, and its success callback fills in the balance text. The
 * balance label starts empty and is written only when that callback runs.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import android.widget.LinearLayout;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * 我的钱包：平台币余额，以及充值和消费记录的入口
 */
public class MyWalletActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_frame);
        ((TextView) findViewById(R.id.tv_titleName)).setText("我的钱包");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels with the screen density; for example, a density of 2.0 gives 32
        // px. The same value pads the column on all sides and the record entry vertically.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        // Declared final so the anonymous callback below can write the balance into it after the
        // response is decoded.
        final TextView tvBalance = new TextView(this);
        content.addView(tvBalance);
        TextView tvRecords = new TextView(this);
        tvRecords.setText("充值和消费记录");
        tvRecords.setPadding(0, padding, 0, padding);
        tvRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserRecordDetailActivity.start(mContext);
            }
        });
        content.addView(tvRecords);
        ((android.widget.FrameLayout) findViewById(R.id.fl)).addView(content);
        // The request body is an empty BaseRequestBean serialized to JSON. The callback receives
        // the auth key from the same builder that produced the posted parameters.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(),
                new HttpCallbackDecode<UserInfoResultBean>(this, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(UserInfoResultBean data) {
                        // Appends the decoded platform-coin count to the fixed label prefix.
                        tvBalance.setText("平台币余额：" + data.getPtbcnt());
                    }
                });
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyWalletActivity.class);
        context.startActivity(starter);
    }
}
