/*
 * Lists the user's sale records from deal/account/sell_list, filtered by the status passed at
 * creation, with swipe refresh and paging. newInstance stores the type under "TYPE", and onCreate
 * copies it into status. status has to be set before initView, because initView hands it to the
 * item provider and onLoadPage sends it with every request. The first load starts once, from
 * initView during lazy creation. Each page's result is added to the shared items list through
 * loadComplete.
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
import com.quasanex.app.huov7.model.SaleOutPageBean;
import com.quasanex.app.huov7.model.ShopListBean;
import com.quasanex.app.huov7.provider.DealNewSaleItemViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SaleOutFragment extends AutoLazyFragment implements AdvRefreshListener {

    private MultiTypeAdapter adapter;
    private SaleOutPageBean pageRequest;
    private BaseRefreshLayout refreshHelper;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int status = 0;
    Items items = new Items();

    /**
     * Stores the filter type under "TYPE", the key onCreate reads back.
     */
    public static SaleOutFragment newInstance(int type){
         Bundle bundle = new Bundle();
         bundle.putInt("TYPE", type);
         SaleOutFragment fragment = new SaleOutFragment();
         fragment.setArguments(bundle);
         return fragment;
    }

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_sale_out);
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            status = getArguments().getInt("TYPE");
        }
    }

    private void initView() {
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new MultiTypeAdapter(items);
        // The provider receives status once, when it is created, so changing status later does not
        // affect how items are rendered.
        adapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(true, status));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());

        refreshHelper.setRefreshListener(this);
        refreshHelper.setAdapter(adapter);
        // The first load is started once, at lazy creation, and not on every resume.
        refreshHelper.refresh();
    }

    @Override
    public void onLoadPage(final int page) {
        pageRequest = new SaleOutPageBean();
        pageRequest.setPage(page);
        // The page size of 10 must match the 10.0 divisor in the callback, or the page count will
        // be wrong.
        pageRequest.setOffset(10);
        pageRequest.setStatus(status + "");
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(pageRequest));

        HttpCallbackDecode<ShopListBean.DataBean> dataCallback = new HttpCallbackDecode<ShopListBean.DataBean>(getContext(), httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ShopListBean.DataBean data) {
                onDataLoaded(data);
            }

            @Override
            public void onDataSuccess(ShopListBean.DataBean data, String msg, String ts) {
                onDataLoadedWithMessage(data, msg, ts);
            }

            public void onDataLoaded(ShopListBean.DataBean data) {
            }

            public void onDataLoadedWithMessage(ShopListBean.DataBean data, String msg, String ts) {
                super.onDataSuccess(data, msg, ts);

                // An empty or null list keeps the count one below the requested page; an empty
                // first page gives 0.
                if (data == null || data.getList().size() <= 0) {
                    //当页码大于1且后面没有数据时, 维持页面数原话
                    refreshHelper.loadComplete(items, new ArrayList(), page - 1);
                } else {
                    //其它情况下, 刷新页数
                    int pageCount = (int) Math.ceil(data.getCount() / 10.0);
                    // The page count is the server total divided by the page size, rounded up. For
                    // example, a count of 25 gives ceil(2.5) = 3 pages, and a count of 20 gives 2.
                    refreshHelper.loadComplete(items, data.getList(), pageCount);
                }

            }

            @Override
            public void onFailure(String code, String msg) {
                L.e(SaleOutFragment.this.TAG, code + " " + msg);

                // A failure passes a null list and a null count, so the helper ends the load
                // without adding items.
                refreshHelper.loadComplete(items, null, null);
            }
        };

        dataCallback.setShowTs(true);
        dataCallback.setLoadingCancel(false);
        dataCallback.setShowLoading(false);
        // The request is sent without a loading dialog and cannot be cancelled from one; the swipe
        // layout shows the progress instead.
        RxVolley.post(AppApi.getUrl("deal/account/sell_list"), httpParamsBuild.getHttpParams(), dataCallback);
    }

}
