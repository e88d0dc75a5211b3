/*
 * Gift pack detail page. It shows the title bar and one centered label built from the pack id that
 * start passes in.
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
 * 礼包详情：轮播图和文字链接指向的礼包
 */
public class GiftDetailActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_frame);
        ((TextView) findViewById(R.id.tv_titleName)).setText("礼包详情");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The label is built in code and added to the frame of the shared layout. With no "id"
        // extra, getStringExtra returns null and the label reads "礼包 null".
        TextView tvGift = new TextView(this);
        tvGift.setText("礼包 " + getIntent().getStringExtra("id"));
        tvGift.setGravity(android.view.Gravity.CENTER);
        ((android.widget.FrameLayout) findViewById(R.id.fl)).addView(tvGift);
    }

    /**
     * id is the only extra onCreate reads.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, GiftDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }
}
