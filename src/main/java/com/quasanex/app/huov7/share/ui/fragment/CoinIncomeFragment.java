/*
 * Shows the paged list of income coin records inside a swipe-to-refresh list. setupList attaches
 * an adapter and this fragment as the refresh listener, then starts a refresh. The helper calls
 * onLoadPage with a page number, and the network callback hands the adapter's current items, the
 * fetched rows and a page limit back to the helper through loadComplete. Requests go to the
 * user/goldlist endpoint with type 1 and ten rows per page.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.rebate.model.CoinRecordListBean;
import com.quasanex.app.huov7.rebate.model.CoinRrcordListRequestBean;
import com.quasanex.app.huov7.share.adapter.CoinIncomeListRcyAadapter;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

/**
 * 金币收益
 */
public class CoinIncomeFragment extends AutoLazyFragment implements AdvRefreshListener {


    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    BaseRefreshLayout refreshLayout;
    CoinIncomeListRcyAadapter adapter;

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_coin_income);
        setupList();
    }



    private void setupList(){
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The helper wraps the swipe view and carries the text shown for an empty list.
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh, "您暂时没有记录哦");

        //设置数据请求监听
        adapter = new CoinIncomeListRcyAadapter();
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshListener(this);
        // refresh comes last so the adapter and listener are in place when the first page is
        // requested.
        refreshLayout.refresh();
    }



    @Override
    public void onLoadPage(final int page) {
        CoinRrcordListRequestBean requestBean = new CoinRrcordListRequestBean();
        requestBean.setPage(page);
        // Ten rows per page; the page count below divides by the same 10, so both numbers must
        // change together.
        requestBean.setOffset(10);
        requestBean.setType(1);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        // The callback gets the auth key from the same params builder that produced this request's
        // params.
        HttpCallbackDecode<CoinRecordListBean> callBack = new HttpCallbackDecode<CoinRecordListBean>(
                mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(CoinRecordListBean data) {
              onListLoaded((CoinRecordListBean)data);
            }

            public void onListLoaded(CoinRecordListBean data){
                if(data != null && data.getList() != null){
                    // Dividing by 10.0 keeps the fraction before rounding up: a count of 25 gives
                    // 2.5 and so 3 pages, a count of 20 gives 2, and 0 gives 0.
                    int maxPage = (int) Math.ceil(data.getCount() / 10.0);//计算总页数
                    refreshLayout.loadComplete(adapter.getItems(),
                            data.getList(), maxPage);
                }else {
                    // With no list in the response, an empty page is passed and page minus one is
                    // given as the limit, for example 2 when page 3 was requested.
                    refreshLayout.loadComplete(adapter.getItems(),
                            new ArrayList(), page - 1);
                }
            }
            @Override
            public void onFailure(String code, String msg) {
                L.e(CoinIncomeFragment.this.TAG, code +" " + msg);
                // On failure both the rows and the page limit are passed as null.
                refreshLayout.loadComplete(adapter.getItems(), null, null);
            }
        };
        callBack.setShowTs(true);
        callBack.setLoadingCancel(false);
        // No loading dialog is shown for these page loads.
        callBack.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/goldlist"),
                httpParamsBuild.getHttpParams(), callBack);
    }
}
