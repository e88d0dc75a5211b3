/*
 * Lists the gifts for one game from gift/list, 20 per page, with swipe refresh. The game id is
 * read from the arguments in initView and sent with every page request. Requests go through
 * NetRequest with an HttpJsonCallBackDialog, whose callbacks each end the load with a call to
 * loadComplete on the shared items list.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GiftBeanList;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov7.provider.GiftListItemViewProviderV4;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SellListFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Stays null when there are no arguments, and is "0" when there are arguments without a
     * "gameId" key. Either value is sent as the gameid parameter.
     */
    private String gameId = null;

    BaseRefreshLayout refreshHelper;

    private Items items = new Items();

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_comm_list_game_like);
        initView();

    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getString("gameId", "0");
        }

        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // The adapter is only a local variable, and the provider receives it directly. Only the
        // refresh helper keeps a reference.
        adapter.register(GiftListItem.class, new GiftListItemViewProviderV4(adapter));
        refreshHelper.setAdapter(adapter);

        refreshHelper.setRefreshListener(this);
        refreshHelper.refresh();
    }


    @Override
    public void onLoadPage(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("gift/list");
        params.put("gameid", gameId);
        params.put("page", page);
        // The page size of 20 must match the 20.0 divisor used for the page count below.
        params.put("offset", 20);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("gift/list"),
                new HttpJsonCallBackDialog<GiftBeanList>() {
                    @Override
                    public void onDataSuccess(GiftBeanList data) {
                        // A null at any level (response, data or list) is treated as an empty
                        // page. An empty but non-null list goes to the else branch and is counted
                        // from getCount.
                        if (data == null || data.getData() == null || data.getData().getList() == null) {
                            //当页码大于1且后面没有数据时, 维持页面数原话
                            refreshHelper.loadComplete(items, new ArrayList(), page - 1);
                        } else {
                            //其它情况下, 刷新页数
                            int pageCount = (int) Math.ceil(data.getData().getCount() / 20.0);
                            // For example, a count of 45 gives ceil(2.25) = 3 pages, and a count
                            // of 40 gives 2.
                            refreshHelper.loadComplete(items, data.getData().getList(), pageCount);
                        }
                    }

                    @Override
                    public void onJsonSuccess(int status, String message, String extra) {
                        // This path ends the load with no list and no count, exactly like
                        // onFailure, so no items are added.
                        refreshHelper.loadComplete(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String timestamp) {
                        // A network or server failure passes null for both the list and the count,
                        // so the helper ends the load without adding items.
                        refreshHelper.loadComplete(items, null, null);
                    }

                }
        );
    }

}
