/*
 * Shows the paged history of claimed tasks. initView hands a MultiTypeAdapter over the shared
 * items list to a refresh helper and asks it to refresh. The helper calls back onLoadPage, which
 * posts the page number to task/receive_log and passes the decoded TaskRecord rows back through
 * loadComplete with the computed page count. Failures also end in loadComplete so the helper is
 * told the load finished.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.CommPageRequestBean;
import com.quasanex.app.huov7.model.TaskRecordList;
import com.quasanex.app.huov7.provider.TaskRecordItemProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements AdvRefreshListener so the helper can request each page through onLoadPage.
 */
public class TaskRecordActivity extends ImmerseActivity implements AdvRefreshListener {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.swRefresh_task)
    SwipeRefreshLayout swRefreshTask;

    MultiTypeAdapter adapter;
    /**
     * Shared between the adapter and every loadComplete call, so the rows the helper adds are the
     * ones the adapter draws.
     */
    Items items = new Items();

    BaseRefreshLayout refreshLayout;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TaskRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_record);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * This only wires the list and refresh helper and starts the page 1 load. It requires the
     * bound views.
     */
    private void initView() {
        tvTitleName.setText("领取记录");
        rvTask.setLayoutManager(new LinearLayoutManager(mContext));

        refreshLayout = new MVCSwipeRefreshHelper(swRefreshTask);

        adapter = new MultiTypeAdapter(items);
        // Only TaskRecord items are registered, so the lists passed to loadComplete must hold that
        // type.
        adapter.register(TaskRecordList.TaskRecord.class, new TaskRecordItemProvider());

        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshListener(this);

        refreshLayout.refresh();
    }

    /**
     * tv_titleRight is bound here too, but only the back arrow has a case, so other clicks do
     * nothing.
     */
    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
        }
    }

    @Override
    public void onLoadPage(int pageIndex) {
        loadRecords(pageIndex);
    }

    //加载数据
    private void loadRecords(final int pageIndex) {
        // Only the page number is set on the request; the page count below divides the total by
        // 10.
        CommPageRequestBean requestBean = new CommPageRequestBean();
        requestBean.setPage(pageIndex);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<TaskRecordList> httpCallback = new HttpCallbackDecode<TaskRecordList>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(TaskRecordList data) {

                showRecords((TaskRecordList) data);
            }

            public void showRecords(TaskRecordList data) {

                if (data == null || data.getList() == null) {
                    // An absent list reports pageIndex - 1 pages, so page 4 returning nothing
                    // gives 3 and the helper treats the previous page as the last.
                    refreshLayout.loadComplete(items, new ArrayList<TaskRecordList.TaskRecord>(), pageIndex - 1);
                } else {
                    // Total pages come from the record count at 10 per page: 31 records give
                    // ceil(3.1) = 4 pages, 0 records give 0.
                    int totalPage = (int) Math.ceil(data.getCount() / 10.0);
                    refreshLayout.loadComplete(items, data.getList(), totalPage);
                }
            }

            @Override
            public void onFailure(String errCode, String msg) {
                super.onFailure(errCode, msg);
                // After the default failure handling from super, passes null data and a null page
                // count so the helper still ends the load.
                refreshLayout.loadComplete(items, null, null);
            }
        };
        httpCallback.setShowTs(true);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("task/receive_log"), httpParamsBuild.getHttpParams(), httpCallback);
    }
}
