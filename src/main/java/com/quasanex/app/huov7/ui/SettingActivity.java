/*
 * Shows one checkbox in the shared title-and-frame layout that mirrors a stored boolean
 * preference. The box is checked from SP on create, defaulting to false, and each toggle writes
 * the new state back under the same key. The key constant is public, so other classes can read the
 * same flag through SP.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.liang530.log.SP;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * 设置：是否允许在移动网络下下载游戏
 */
public class SettingActivity extends ImmerseActivity {
    /**
     * 移动网络下下载不再提示
     */
    public static final String KEY_MOBILE_DOWNLOAD = "allow_mobile_download";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_frame);
        ((TextView) findViewById(R.id.tv_titleName)).setText("设置");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        CheckBox cbMobileDownload = new CheckBox(this);
        cbMobileDownload.setText("允许使用移动网络下载");
        // With no stored value the box starts unchecked, so mobile-network downloads stay off
        // until the user opts in. setChecked runs before the listener is attached, so loading the
        // saved value does not write it back.
        cbMobileDownload.setChecked(SP.getBoolean(KEY_MOBILE_DOWNLOAD, false));
        cbMobileDownload.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves on every change, so the screen has no separate save step.
                SP.putBoolean(KEY_MOBILE_DOWNLOAD, isChecked);
            }
        });
        ((FrameLayout) findViewById(R.id.fl)).addView(cbMobileDownload);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }
}
