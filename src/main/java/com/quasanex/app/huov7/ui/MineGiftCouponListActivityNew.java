/*
 * Shows a titled screen whose content frame holds only a centered "no records" label. start puts a
 * type and a title into the launching intent, and onCreate reads back only the title for the
 * header bar.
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
 * 我的礼包或代金券：暂无接口提供领取记录，列表为空
 */
public class MineGiftCouponListActivityNew extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_frame);
        ((TextView) findViewById(R.id.tv_titleName)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The label is built in code and added to the frame of the shared title-and-frame layout,
        // so this screen makes no request and shows no list.
        TextView tvEmpty = new TextView(this);
        tvEmpty.setText("暂无记录");
        tvEmpty.setGravity(android.view.Gravity.CENTER);
        ((android.widget.FrameLayout) findViewById(R.id.fl)).addView(tvEmpty);
    }

    public static void start(Context context, int type, String title) {
        Intent starter = new Intent(context, MineGiftCouponListActivityNew.class);
        starter.putExtra("type", type);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }
}
