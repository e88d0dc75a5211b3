/*
 * Message center screen. It shows the title bar, a back button that finishes the screen, and one
 * centered "暂无消息" label, and it loads no data.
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
 * 消息中心：暂无接口提供消息，列表为空
 */
public class MessageActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_frame);
        ((TextView) findViewById(R.id.tv_titleName)).setText("消息");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The label is built in code and placed in the frame of the shared title-and-frame layout.
        TextView tvEmpty = new TextView(this);
        tvEmpty.setText("暂无消息");
        tvEmpty.setGravity(android.view.Gravity.CENTER);
        ((android.widget.FrameLayout) findViewById(R.id.fl)).addView(tvEmpty);
    }

    /**
     * Puts no extras on the intent, and onCreate reads none.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MessageActivity.class);
        context.startActivity(starter);
    }
}
