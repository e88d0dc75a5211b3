/*
 * Shows one game's accounts for sale as a paged list. newInstance stores the game id in the
 * arguments, and onLazyCreate builds the list and refresh helper and starts the first load. The
 * helper then calls onLoadPage for each page, and every response is handed back through
 * loadComplete together with the shared items list that backs the adapter.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ShopListBean;
import com.quasanex.app.huov7.provider.DealNewSaleItemViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 一个游戏出售中的小号，分页
 */
public class DealGameByIdFragment extends AutoLazyFragment implements AdvRefreshListener {

    private SwipeRefreshLayout swrefresh;
    private BaseRefreshLayout refreshHelper;
    /**
     * The same list is given to the adapter and to every loadComplete call, so every page ends up
     * in this one list.
     */
    private Items items = new Items();
    private String gameId;

    public static DealGameByIdFragment newInstance(String gameId) {
        DealGameByIdFragment fragment = new DealGameByIdFragment();
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_comm_list);
        // The arguments are read without a null check, so the fragment must be created through
        // newInstance.
        gameId = getArguments().getString("gameId");
        swrefresh = (SwipeRefreshLayout) getContentView().findViewById(R.id.swrefresh);
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(false));
        // The second argument is the "no accounts for sale" text given to the helper.
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh, "暂无出售的小号");
        refreshHelper.setAdapter(adapter);
        refreshHelper.setRefreshListener(this);
        // Called last, after the adapter and the listener are set, because the load it starts goes
        // through both.
        refreshHelper.refresh();
    }

    @Override
    public void onLoadPage(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("deal/account/list");
        params.put("page", page);
        // The page size is 10 and must match the 10.0 divisor used below for the page count.
        params.put("offset", 10);
        params.put("gameid", gameId);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("deal/account/list"), new HttpJsonCallBackDialog<ShopListBean>() {
            @Override
            public void onDataSuccess(ShopListBean data) {
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // Total pages is the server's count divided by the page size, rounded up. A
                    // count of 25 gives ceil(2.5) = 3 pages, and dividing by 10.0 keeps the
                    // division from being truncated to 2.
                    refreshHelper.loadComplete(items, data.getData().getList(), (int) Math.ceil(data.getData().getCount() / 10.0));
                } else {
                    // With no list in the response, an empty page is reported and the page total
                    // is set to page - 1, the last page that held data.
                    refreshHelper.loadComplete(items, new ArrayList(), page - 1);
                }
            }

            @Override
            public void onJsonSuccess(int code, String msg, String data) {
                // Handled the same way as a response without a list: an empty page and a total of
                // page - 1.
                refreshHelper.loadComplete(items, new ArrayList(), page - 1);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String completionInfo) {
                // On a failed request, null is passed for both the new items and the page count,
                // unlike the empty-list cases above.
                refreshHelper.loadComplete(items, null, null);
            }
        });
    }
}
