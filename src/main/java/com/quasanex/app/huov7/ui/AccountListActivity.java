/*
 * Lists small accounts in one of two modes, chosen by the "type" extra. "buy" loads purchases and
 * renders them with MineBuyItemProvider; anything else loads one game's listings for the "gameid"
 * extra with DealNewSaleItemViewProvider. onCreate wires the RecyclerView, a MultiTypeAdapter over
 * the shared items and an MVCSwipeRefreshHelper, then calls refresh(), which drives onLoadPage.
 * Each reply goes back to the helper together with items, so it can fill the list and learn the
 * page count.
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
import com.quasanex.app.huov7.model.ShopListBean;
import com.quasanex.app.huov7.provider.DealNewSaleItemViewProvider;
import com.quasanex.app.huov7.provider.MineBuyItemProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 小号列表："buy" 为我买到的小号，"normal" 为一个游戏出售中的小号
 */
public class AccountListActivity extends ImmerseActivity implements AdvRefreshListener {
    private final Items items = new Items();
    private BaseRefreshLayout refreshHelper;
    private boolean buy;
    private String gameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_list);
        // Any value other than exactly "buy", including a missing extra, selects the for-sale
        // mode.
        buy = "buy".equals(getIntent().getStringExtra("type"));
        gameId = getIntent().getStringExtra("gameid");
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
        adapter.register(ShopListBean.DataBean.ListBean.class,
                buy ? new MineBuyItemProvider() : new DealNewSaleItemViewProvider(false));
        refreshHelper = new MVCSwipeRefreshHelper((SwipeRefreshLayout) findViewById(R.id.swrefresh));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setRefreshListener(this);
        refreshHelper.refresh();
    }

    @Override
    public void onLoadPage(final int page) {
        String path = buy ? "deal/account/buy_list" : "deal/account/list";
        HttpParams params = AppApi.getCommonHttpParams(path);
        params.put("page", page);
        // Ten rows per page; this must match the 10.0 divisor used below to count pages.
        params.put("offset", 10);
        if (!buy) {
            // Only the for-sale request carries a game id; the purchase request sends none.
            params.put("gameid", gameId);
        }
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl(path), new HttpJsonCallBackDialog<ShopListBean>() {
            @Override
            public void onDataSuccess(ShopListBean data) {
                if (data.getData() != null && data.getData().getList() != null) {
                    // The page count rounds up; for example, a count of 25 gives ceil(2.5) = 3
                    // pages.
                    refreshHelper.loadComplete(items, data.getData().getList(), (int) Math.ceil(data.getData().getCount() / 10.0));
                } else {
                    // With no list in the reply, an empty list is passed and page - 1 fills the
                    // page-count slot; for example, an empty reply for page 3 reports 2.
                    refreshHelper.loadComplete(items, new ArrayList(), page - 1);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String completionInfo) {
                // A network failure passes null for both the list and the count, unlike the
                // empty-list path above.
                refreshHelper.loadComplete(items, null, null);
            }
        });
    }

    /**
     * @param type "buy" 我买到的，"normal" 游戏出售中的
     */
    public static void start(Context context, String type, String title, String gameId) {
        Intent starter = new Intent(context, AccountListActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("title", title);
        starter.putExtra("gameid", gameId);
        context.startActivity(starter);
    }
}
