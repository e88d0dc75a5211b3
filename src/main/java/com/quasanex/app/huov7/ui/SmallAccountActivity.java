/*
 * Lists recyclable alt accounts in pages of 20 through an MVCSwipeRefreshHelper. onCreate
 * registers a view provider for SmallAccount items, makes this activity the refresh listener and
 * starts a refresh. Requests are made only in onLoadPage, which receives a page number. Each
 * response goes back through loadComplete together with the shared items list that the adapter
 * also displays. The right-hand title text opens the recycle record screen.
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

import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.CommPageRequestBean;
import com.quasanex.app.huov7.model.SmallAccount;
import com.quasanex.app.huov7.model.SmallAccountList;
import com.quasanex.app.huov7.provider.SmallAccountViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 可回收的小号：回收比例和回收价格，点击进入回收
 */
public class SmallAccountActivity extends ImmerseActivity implements AdvRefreshListener {
    /**
     * One list instance is shared by the adapter and every loadComplete call. It is final, so both
     * always refer to the same object.
     */
    private final Items items = new Items();
    /**
     * Assigned in onCreate before refresh is called, so the callbacks in onLoadPage find it set.
     */
    private BaseRefreshLayout refreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_list);
        ((TextView) findViewById(R.id.tv_titleName)).setText("小号回收");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvRecord = (TextView) findViewById(R.id.tv_titleRight);
        tvRecord.setText("回收记录");
        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmallAccountRecordActivity.start(SmallAccountActivity.this);
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(SmallAccount.class, new SmallAccountViewProvider());
        refreshHelper = new MVCSwipeRefreshHelper((SwipeRefreshLayout) findViewById(R.id.swrefresh));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setRefreshListener(this);
        // Starts loading through the helper rather than calling onLoadPage directly.
        refreshHelper.refresh();
    }

    @Override
    public void onLoadPage(final int page) {
        CommPageRequestBean requestBean = new CommPageRequestBean();
        requestBean.setPage(page);
        // The page size is fixed at 20, and the page count below divides by the same 20, so the
        // two values must change together.
        requestBean.setOffset(20);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<SmallAccountList.DataBean> callback = new HttpCallbackDecode<SmallAccountList.DataBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(SmallAccountList.DataBean data) {
                if (data != null && data.getList() != null) {
                    // The total page count is the item count divided by 20, rounded up. A count of
                    // 41 gives 41 / 20.0 = 2.05, which rounds up to 3 pages; a count of 0 gives 0
                    // pages.
                    refreshHelper.loadComplete(items, data.getList(), (int) Math.ceil(data.getCount() / 20.0));
                } else {
                    // A missing payload or list is reported as an empty page with page - 1 as the
                    // page count. For example, an empty response for page 3 reports 2 pages.
                    refreshHelper.loadComplete(items, new ArrayList(), page - 1);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // Reports the failure to the helper with no data and no page count.
                refreshHelper.loadComplete(items, null, null);
            }
        };
        callback.setShowTs(false);
        RxVolley.post(AppApi.getUrl("recycle/account_list"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * Starts this screen with no extras; onCreate reads nothing from the intent.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, SmallAccountActivity.class));
    }
}
