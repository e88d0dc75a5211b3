/*
 * Daily check-in screen: a centered button in the shared title-and-frame layout calls sign. sign
 * posts the current day of the month with getrich set to 0 and toasts the message from the decoded
 * result. Each tap sends a new request; nothing here disables the button or records whether today
 * was already signed.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import android.widget.Button;
import android.widget.FrameLayout;

import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ResultBean;
import com.quasanex.app.huov7.model.UserSignRequestBean;

import java.util.Calendar;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * 每日签到：点击签到提交今天的签到，显示服务器的结果
 */
public class SignInActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_frame);
        ((TextView) findViewById(R.id.tv_titleName)).setText("签到");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Button btnSign = new Button(this);
        btnSign.setText("签到");
        btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sign();
            }
        });
        ((FrameLayout) findViewById(R.id.fl)).addView(btnSign,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    private void sign() {
        UserSignRequestBean requestBean = new UserSignRequestBean();
        // Calendar.getInstance uses the device's default time zone, so on the 5th of a month
        // signday is 5. Neither the month nor the year is sent.
        requestBean.setSignday(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // getrich is always sent as 0; this screen has no path that sets another value.
        requestBean.setGetrich(0);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        // Only the success case is overridden; every other outcome is left to HttpCallbackDecode's
        // own handling.
        HttpCallbackDecode<ResultBean> callback = new HttpCallbackDecode<ResultBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ResultBean data) {
                // Shows the msg field of the decoded result as a toast; the screen itself keeps no
                // check-in state.
                T.showToast(mContext, data.getMsg());
            }
        };
        RxVolley.post(AppApi.getUrl("user/sign"), httpParamsBuild.getHttpParams(), callback);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SignInActivity.class);
        context.startActivity(starter);
    }
}
