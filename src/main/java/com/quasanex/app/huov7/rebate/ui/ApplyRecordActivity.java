/*
 * Shows the user's rebate applications as a paged, pull-to-refresh list. onCreate inflates the
 * layout, binds the views and calls initView. initView gives the swipe-refresh helper an adapter
 * and this activity as refresh listener, then starts a first refresh. Page requests arrive in
 * onLoadPage, which posts the page number and size to the server and passes the returned rows and
 * page count back to the helper along with the adapter's item list.
 */
package com.quasanex.app.huov7.rebate.ui;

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
import com.quasanex.app.huov7.model.ChargeRrcordListRequestBean;
import com.quasanex.app.huov7.rebate.adapter.ApplyRecordRcyAadapter;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

public class ApplyRecordActivity extends ImmerseActivity implements AdvRefreshListener{

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    ApplyRecordRcyAadapter rcyAdapter;
    BaseRefreshLayout refreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spend_record_list);
        // Binding must follow setContentView, which creates the views, and come before initView,
        // which reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("申请记录");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The helper wraps the swipe layout and receives the adapter and this listener before
        // refresh starts loading.
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        rcyAdapter = new ApplyRecordRcyAadapter();
        refreshHelper.setAdapter(rcyAdapter);
        refreshHelper.setRefreshListener(this);
        refreshHelper.refresh();
    }

    @Override
    public void onLoadPage(final int page) {
        ChargeRrcordListRequestBean requestBean = new ChargeRrcordListRequestBean();
        requestBean.setPage(page);
        // Page size is fixed at 10, and handleResult divides the total count by the same 10, so
        // the two numbers must change together.
        requestBean.setOffset(10);

        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));

        // The callback is given the auth key of the same params object that is posted below.
        HttpCallbackDecode<GameRebateOrderListResualtBean> myHttpCallback = new HttpCallbackDecode<GameRebateOrderListResualtBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GameRebateOrderListResualtBean data) {
                handleResult(data);
            }

            public void handleResult(GameRebateOrderListResualtBean data) {
                int totalpage = 0;
                if (data != null && data.getList() != null) {
                    // Total pages are the count rounded up: a count of 23 gives 2.3 and so 3
                    // pages, and a count of 0 gives 0 pages.
                    totalpage = (int) Math.ceil(data.getCount() / 10.0);
                    refreshHelper.loadComplete(rcyAdapter.getItems(),data.getList(),totalpage);
                } else {
                    // With no data or no list, an empty page is reported and the total is set to
                    // page-1, so asking for page 2 reports a total of 1.
                    refreshHelper.loadComplete(rcyAdapter.getItems(),new ArrayList<>(),page-1);
                }

            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                L.e(TAG, errorCode + " " + errorMsg);
                // After logging the code and message, the failure is reported with null for both
                // the new rows and the total page count.
                refreshHelper.loadComplete(rcyAdapter.getItems(),null,null);
            }
        };
        myHttpCallback.setShowTs(true);
        myHttpCallback.setLoadingCancel(false);
        myHttpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/rebate/rlist"), httpParamsBuild.getHttpParams(), myHttpCallback);

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ApplyRecordActivity.class));
    }

    @OnClick({
            R.id.iv_titleLeft
    })
    public void onClick(View view) {
        // Only the back arrow is registered with @OnClick, so any other id falls through to the
        // no-op default.
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            default:
                break;
        }
    }
}
