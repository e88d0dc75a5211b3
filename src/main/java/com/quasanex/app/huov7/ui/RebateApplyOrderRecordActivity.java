/*
 * Lists the recharge orders behind one rebate application. onCreate wires a RecyclerView to the
 * adapter, then loadOrders posts the application id from the launch intent and hands the returned
 * list to the adapter. start puts the id extra that onCreate reads. The adapter is assigned before
 * the request is sent, so the success callback finds it set.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.RebateApplyOrderRcyAadapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListRequestBean;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;

/**
 * 一个返利申请所用的充值订单
 */
public class RebateApplyOrderRecordActivity extends ImmerseActivity {
    /**
     * Created in onCreate and filled only by the request callback in loadOrders.
     */
    private RebateApplyOrderRcyAadapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_apply_order_record);
        ((TextView) findViewById(R.id.tv_titleName)).setText("申请订单查询");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RebateApplyOrderRcyAadapter();
        recyclerView.setAdapter(adapter);
        // If the activity was launched without the id extra, the null value is passed to setId
        // unchanged.
        loadOrders(getIntent().getStringExtra("id"));
    }

    private void loadOrders(String id) {
        GameRebateOrderListRequestBean requestBean = new GameRebateOrderListRequestBean();
        requestBean.setId(id);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<GameRebateOrderListResualtBean> callback = new HttpCallbackDecode<GameRebateOrderListResualtBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GameRebateOrderListResualtBean data) {
                // A null response object is mapped to a null list rather than dereferenced, so
                // refreshData receives either the list or null.
                adapter.refreshData(data == null ? null : data.getList(), true);
            }
        };
        // Turns on the callback's loading indicator while this single request is in flight.
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/rebate/orderdetail"), httpParamsBuild.getHttpParams(), callback);
    }

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, RebateApplyOrderRecordActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }
}
