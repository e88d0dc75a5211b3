/*
 * Hosts one StartServerFragment in the frame of the shared title layout, with Butter Knife binding
 * the title views into fields. Clicks on the back arrow and on the right-hand title text both
 * reach onClick, but only the back arrow's id finishes the activity.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.StartServerFragment;

/**
 * 开服表：今日、即将、历史开服三页
 */
public class StartServerActivity extends ImmerseActivity {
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
    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_frame);
        // Must run after setContentView so the annotated ids exist in the view tree; before this
        // call, the bound fields are null.
        ButterKnife.bind(this);
        tvTitleName.setText("开服表");
        // Every onCreate, including a recreated one, replaces whatever fragment the frame holds
        // with a new StartServerFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, new StartServerFragment()).commit();
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight})
    public void onClick(View view) {
        // A tap on tv_titleRight matches no branch and has no effect.
        if (view.getId() == R.id.iv_titleLeft) {
            finish();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, StartServerActivity.class));
    }
}
