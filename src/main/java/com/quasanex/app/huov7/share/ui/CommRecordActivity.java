/*
 * Hosts a CoinFragment under a titled header. onCreate sets the shared title-and-frame layout,
 * wires the back arrow to finish() and places a fresh CoinFragment in the fl container. start()
 * packs the record type into the launch intent under the key "type".
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.share.ui.fragment.CoinFragment;

/**
 * 平台币收支记录：收益、支出两页
 */
public class CommRecordActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_frame);
        ((TextView) findViewById(R.id.tv_titleName)).setText("收益记录");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This runs on every onCreate, including recreation, and replace swaps out any fragment
        // already in fl, so only one CoinFragment remains.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, new CoinFragment()).commit();
    }

    /**
     * @param type 记录类型，1 为收益（CoinFragment 先显示的一页）
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, CommRecordActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
}
