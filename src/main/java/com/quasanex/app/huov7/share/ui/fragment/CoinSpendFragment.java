/*
 * Shows the paged list of spend coin records inside a swipe-to-refresh list. setupList attaches an
 * adapter and this fragment as the refresh listener, then starts a refresh. The helper calls
 * onLoadPage with a page number, and the callback returns the adapter's items, the fetched rows
 * and a page limit to the helper through loadComplete. Requests go to the same user/goldlist
 * endpoint as the income list, but with type 2, ten rows per page.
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
import com.quasanex.app.huov7.share.adapter.CoinSpendListRcyAadapter;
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
 * 金币支出
 */
public class CoinSpendFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    BaseRefreshLayout refreshLayout;
    CoinSpendListRcyAadapter adapter;

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_coin_spend);
        setupList();
    }



    private void setupList(){
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The helper wraps the swipe view and carries the text shown when the list is empty.
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh, "您暂时没有记录哦");

        //设置数据请求监听
        adapter = new CoinSpendListRcyAadapter();
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshListener(this);
        // refresh runs only after the adapter and listener are set, because it triggers the first
        // onLoadPage.
        refreshLayout.refresh();
    }



    @Override
    public void onLoadPage(final int page) {
        CoinRrcordListRequestBean requestBean = new CoinRrcordListRequestBean();
        requestBean.setPage(page);
        // Ten rows per page; the page count below divides by the same 10, so the two must stay
        // equal.
        requestBean.setOffset(10);
        // Type 2 is the only value that differs from the income list's request.
        requestBean.setType(2);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        // The callback is given the auth key of the builder that made this request's params.
        HttpCallbackDecode<CoinRecordListBean> callBack = new HttpCallbackDecode<CoinRecordListBean>(
                mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(CoinRecordListBean data) {
                onListLoaded((CoinRecordListBean)data);
            }

            public void onListLoaded(CoinRecordListBean data){
                if(data != null && data.getList() != null){
                    // Dividing by 10.0 avoids integer truncation before rounding up: a count of 31
                    // gives 3.1 and so 4 pages, and 30 gives exactly 3.
                    int maxPage = (int) Math.ceil(data.getCount() / 10.0);//计算总页数
                    refreshLayout.loadComplete(adapter.getItems(),
                            data.getList(), maxPage);
                }else {
                    // A response without a list yields an empty page with page minus one as the
                    // limit, for example 1 when page 2 was requested.
                    refreshLayout.loadComplete(adapter.getItems(),
                            new ArrayList(), page - 1);
                }
            }
            @Override
            public void onFailure(String code, String msg) {
                L.e(CoinSpendFragment.this.TAG, code +" " + msg);
                // Failure passes null for both the rows and the page limit.
                refreshLayout.loadComplete(adapter.getItems(), null, null);
            }
        };
        callBack.setShowTs(true);
        callBack.setLoadingCancel(false);
        // No loading dialog is shown while a page loads.
        callBack.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/goldlist"),
                httpParamsBuild.getHttpParams(), callBack);
    }
}
