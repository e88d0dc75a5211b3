/*
 * Shows extra information for one game, chosen by the "type" extra. Only type 1 does anything: it
 * sets the title and loads every opening-server entry from game/detail into ll_content as
 * StartServerView rows. Any other type leaves the content area empty and the title unset.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameDetail;
import com.quasanex.app.huov7.model.StartServerInfo;
import com.quasanex.app.huov7.view.StartServerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 一个游戏的更多信息页；类型 1 为全部开服信息
 */
public class CommentFragmentActivity extends ImmerseActivity {
    /**
     * Callers pass this to start(); onCreate compares against it, and a missing extra defaults to
     * 0.
     */
    public static final int TYPE_SERVER = 1;

    private LinearLayout llContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_fragment);
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        if (getIntent().getIntExtra("type", 0) == TYPE_SERVER) {
            ((TextView) findViewById(R.id.tv_titleName)).setText("开服信息");
            loadServers(getIntent().getStringExtra("gameId"));
        }
    }

    private void loadServers(String gameId) {
        HttpParams params = AppApi.getCommonHttpParams("game/detail");
        params.put("gameid", gameId);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("game/detail"), new HttpJsonCallBackDialog<GameDetail>() {
            @Override
            public void onDataSuccess(GameDetail data) {
                // A reply without data or without a server list adds nothing and leaves the page
                // blank.
                if (data.getData() == null || data.getData().getSerlist() == null) {
                    return;
                }
                // Shows month, day, hour and minute, with no year.
                SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
                for (StartServerInfo info : data.getData().getSerlist()) {
                    // starttime is a string of seconds, parsed and multiplied by 1000 to get
                    // milliseconds; a non-numeric value throws NumberFormatException and ends the
                    // loop.
                    String time = format.format(new Date(Long.parseLong(info.getStarttime()) * 1000));
                    // Rows are appended in list order, so the server's order is the display order.
                    llContent.addView(new StartServerView(mContext, time, info.getSername()));
                }
            }
        });
    }

    public static void start(Context context, int type, String gameId) {
        Intent starter = new Intent(context, CommentFragmentActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("gameId", gameId);
        context.startActivity(starter);
    }
}
