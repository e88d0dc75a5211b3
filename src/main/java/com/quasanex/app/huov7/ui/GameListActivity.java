/*
 * Shows one titled list of games. start packs a title, five integer filters and the optional
 * special and type ids into an Intent. onCreate reads them back and builds a GameListFragment
 * inside the shared title-and-frame layout.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.GameListFragment;

/**
 * 一个标题下的游戏列表
 */
public class GameListActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_frame);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_titleName)).setText(intent.getStringExtra("title"));
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The array must hold at least five values in the order start writes them: hot, isNew,
        // remd, server, test. Index 0 feeds the fragment's first filter parameter, and so on.
        int[] filters = intent.getIntArrayExtra("filters");
        GameListFragment fragment = GameListFragment.newInstance(false, false, filters[0], filters[1], filters[2],
                filters[3], filters[4], intent.getStringExtra("typeId"));
        // specialId is not a newInstance parameter, so it is added to the arguments Bundle
        // afterwards. This needs newInstance to have set a Bundle on the fragment.
        fragment.getArguments().putString("specialId", intent.getStringExtra("specialId"));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, fragment).commit();
    }

    /**
     * @param specialId 专题 id，可为 null
     * @param typeId    分类 id，可为 null
     */
    public static void start(Context context, String title, int hot, int isNew, int remd, int server, int test,
                             String specialId, String typeId) {
        Intent starter = new Intent(context, GameListActivity.class);
        starter.putExtra("title", title);
        // The order of this array fixes the indexes that onCreate reads.
        starter.putExtra("filters", new int[]{hot, isNew, remd, server, test});
        starter.putExtra("specialId", specialId);
        starter.putExtra("typeId", typeId);
        context.startActivity(starter);
    }
}
