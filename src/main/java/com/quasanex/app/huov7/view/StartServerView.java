/*
 * Built only in code: inflates view_start_server into itself and fills its time and server-name
 * text views from the constructor arguments; with no AttributeSet constructor it cannot be
 * declared in XML.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * 开服信息的一行：开服时间和区服名
 */
public class StartServerView extends LinearLayout {

    public StartServerView(Context context, String time, String serverName) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_start_server, this);
        ((TextView) findViewById(R.id.tv_server_time)).setText(time);
        ((TextView) findViewById(R.id.tv_server_name)).setText(serverName);
    }
}
