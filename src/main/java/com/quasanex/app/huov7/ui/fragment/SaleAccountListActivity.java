/*
 * Shows the user's accounts that can be put up for sale, as a swipe-to-refresh list loaded from
 * deal/account/get_games. onCreate inflates the layout, binds the views, and then initView
 * connects an MVCSwipeRefreshHelper, a MultiTypeAdapter and the RecyclerView, with this activity
 * as the helper's refresh listener. onResume calls refresh each time the activity comes to the
 * front. onLoadPage posts the request, and its callback hands the result back to the helper
 * through loadComplete. The adapter and every loadComplete call use the same items list.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.MyGameBean;
import com.quasanex.app.huov7.provider.DealUserPlayItemViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov7.view.widget.RecyDecoration;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SaleAccountListActivity extends ImmerseActivity implements AdvRefreshListener {

    private MultiTypeAdapter adapter;
    private BaseRefreshLayout refreshHelper;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared between the adapter and each loadComplete call, so the list the helper fills is the
     * list the adapter displays.
     */
    Items items = new Items();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_account_list);
        // Must run before initView, which reads tvTitleName, swrefresh and recyclerView; these are
        // null until the bind.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.iv_titleLeft)
    public  void actionClick(){
        finish();
    }

    private void initView() {
        tvTitleName.setText("选择要卖出的小号");
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new MultiTypeAdapter(items);
        // Only MyGameBean.DataBean.ListBean entries have a registered provider, so the list can
        // display only objects of that type.
        adapter.register(MyGameBean.DataBean.ListBean.class, new DealUserPlayItemViewProvider(true, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        recyclerView.addItemDecoration(new RecyDecoration(R.drawable.recycler_divider, SizeUtil.dpToPx(this, 16)));

        refreshHelper.setRefreshListener(this);
        refreshHelper.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload runs on every resume, the first start included, so the list is fetched again
        // after the user returns from another screen.
        refreshHelper.refresh();
    }

    /**
     * Launches this activity from any Context.
     */
    public static void start(Context context) {

        context.startActivity(new Intent(context, SaleAccountListActivity.class));
    }

    @Override
    public void onLoadPage(final int page) {
        //可以修改的请求参数体
        BaseRequestBean requestBean = new BaseRequestBean();
        // The page argument is not put into the request. It is only used by the callback to choose
        // the page count passed to loadComplete.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));

        // The authkey comes from the same HttpParamsBuild whose params are posted below, so the
        // request and the response decoding use one key. Only the three-argument onDataSuccess
        // does any work; the one-argument path reaches an empty method.
        HttpCallbackDecode<MyGameBean.DataBean> dataCallback = new HttpCallbackDecode<MyGameBean.DataBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(MyGameBean.DataBean data) {
                onDataLoaded(data);
            }

            @Override
            public void onDataSuccess(MyGameBean.DataBean data, String msg, String ts) {
                onDataLoadedWithMessage(data, msg, ts);
            }

            public void onDataLoaded(MyGameBean.DataBean data) {
            }

            public void onDataLoadedWithMessage(MyGameBean.DataBean data, String msg, String ts) {
                // Runs the base class's success handling before the list is updated.
                super.onDataSuccess(data, msg, ts);

                // An empty or null result passes page - 1, so an empty first page gives a page
                // count of 0. A non-empty result always passes 1, so the helper treats everything
                // returned as a single page.
                if (data == null || data.getList().size() <= 0) {
                    //当页码大于1且后面没有数据时, 维持页面数原话
                    refreshHelper.loadComplete(items, new ArrayList(), page - 1);
                } else {
                    //其它情况下, 刷新页数
                    refreshHelper.loadComplete(items, data.getList(), 1);
                }

            }

            @Override
            public void onFailure(String code, String msg) {
                L.e(SaleAccountListActivity.this.TAG, code + " " + msg);

                // The null list and null page count end the load without adding items.
                refreshHelper.loadComplete(items, null, null);
            }
        };

        dataCallback.setShowTs(true);
        dataCallback.setLoadingCancel(false);
        dataCallback.setShowLoading(false);
        // No loading dialog is shown for this request; the swipe layout is the only sign of
        // loading.
        RxVolley.post(AppApi.getUrl("deal/account/get_games"), httpParamsBuild.getHttpParams(), dataCallback);
    }
}
