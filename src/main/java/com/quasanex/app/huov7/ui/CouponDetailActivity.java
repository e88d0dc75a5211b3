/*
 * Shows a coupon screen that only displays the "id" extra. It sets the title and the back arrow,
 * then adds one centred TextView showing the label plus the id to the fl frame.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * 代金券详情：轮播图和文字链接指向的代金券
 */
public class CouponDetailActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_frame);
        ((TextView) findViewById(R.id.tv_titleName)).setText("代金券详情");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvCoupon = new TextView(this);
        // A missing extra gives null, which string concatenation renders as the text null.
        tvCoupon.setText("代金券 " + getIntent().getStringExtra("id"));
        tvCoupon.setGravity(android.view.Gravity.CENTER);
        ((android.widget.FrameLayout) findViewById(R.id.fl)).addView(tvCoupon);
    }

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, CouponDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }
}
