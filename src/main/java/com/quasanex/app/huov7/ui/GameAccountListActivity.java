/*
 * Lists, page by page, the games in one category that have accounts for sale. onCreate titles the
 * screen from the "title" extra and wires a RecyclerView through a MultiTypeAdapter that renders
 * GameBean items with AccountGameViewProvider. Both are handed to an MVCSwipeRefreshHelper, whose
 * refresh() starts the first load. onLoadPage posts deal/account/game_list with the "typeId" extra
 * and returns each page's list and page count to the helper, which fills the shared items.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.provider.AccountGameViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 一个分类下有小号出售的游戏
 */
public class GameAccountListActivity extends ImmerseActivity implements AdvRefreshListener {
    private final Items items = new Items();
    private BaseRefreshLayout refreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_list);
        ((TextView) findViewById(R.id.tv_titleName)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new AccountGameViewProvider(true));
        refreshHelper = new MVCSwipeRefreshHelper((SwipeRefreshLayout) findViewById(R.id.swrefresh));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setRefreshListener(this);
        refreshHelper.refresh();
    }

    @Override
    public void onLoadPage(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("deal/account/game_list");
        params.put("page", page);
        // Twenty per page, matching the 20.0 divisor below; changing one without the other
        // miscounts pages.
        params.put("offset", 20);
        params.put("type", getIntent().getStringExtra("typeId"));
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("deal/account/game_list"), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList data) {
                if (data.getData() != null && data.getData().getList() != null) {
                    // For example, a count of 45 gives ceil(2.25) = 3 pages.
                    refreshHelper.loadComplete(items, data.getData().getList(), (int) Math.ceil(data.getData().getCount() / 20.0));
                } else {
                    // With no list in the reply, an empty list is passed and page - 1 is reported
                    // as the page count; for example, an empty second page reports 1.
                    refreshHelper.loadComplete(items, new ArrayList(), page - 1);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String completionInfo) {
                // A network failure passes null for both the list and the count, distinct from the
                // empty reply above.
                refreshHelper.loadComplete(items, null, null);
            }
        });
    }

    public static void start(Context context, String title, String typeId) {
        Intent starter = new Intent(context, GameAccountListActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("typeId", typeId);
        context.startActivity(starter);
    }
}
