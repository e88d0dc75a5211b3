/*
 * Shows the account-trading tab: a user panel or a login prompt at the top, and a paged list made
 * of the user's own games, a sale header, then accounts for sale. The first lazy load fetches user
 * info and then triggers a refresh. Each page-1 load fetches the user's games only when loggedIn
 * was set by an earlier user-info reply, then chains into page 1 of the accounts, while later
 * pages fetch accounts alone. Replies build listItems, which loadComplete receives together with
 * adapterItems. A SortEvent changes sortOrder and refreshes the list.
 */
package com.quasanex.app.huov7.deal;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.MyGameBean;
import com.quasanex.app.huov7.model.NewSaleTopBean;
import com.quasanex.app.huov7.model.ShopListBean;
import com.quasanex.app.huov7.model.SortEvent;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.provider.DealNewSaleItemViewProvider;
import com.quasanex.app.huov7.provider.DealNewSaleViewProvider;
import com.quasanex.app.huov7.provider.DealUsePlayViewProvider;
import com.quasanex.app.huov7.ui.AccountListActivity;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.LoginActivityV1;
import com.quasanex.app.huov7.ui.MainActivityBT;
import com.quasanex.app.huov7.ui.MySaleOutActivity;
import com.quasanex.app.huov7.ui.SearchGameActivity;
import com.quasanex.app.huov7.ui.fragment.SaleAccountListActivity;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易页面
 */

public class DealFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.ll_my_top)        LinearLayout llTop;
    @BindView(R.id.swrefresh)        SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)RecyclerView recyclerView;
    @BindView(R.id.tv_sale_account)  TextView tvSaleAccount;    //寄售我的账号

    @BindView(R.id.ll_login)         LinearLayout llLogin;

    @BindView(R.id.ll_top)           LinearLayout ll_top;


    @BindView(R.id.ll_user_info)    LinearLayout llUserInfo;
    @BindView(R.id.tv_name)         TextView tvName;
    @BindView(R.id.tv_bindMobile)   TextView tvBindMobile;
    @BindView(R.id.tv_countOnSale)  TextView tvCountOnSale;
    @BindView(R.id.tv_count_saleOut)TextView tvCountSaleOut;
    @BindView(R.id.tv_count_buy)    TextView tvCountBuy;
    @BindView(R.id.iv_bind)         ImageView ivBindPhone;

    @BindView(R.id.ll_selling)      LinearLayout llSelling;
    @BindView(R.id.ll_sellout)      LinearLayout llSellout;
    @BindView(R.id.ll_buy)          LinearLayout llBuy;

    private MultiTypeAdapter adapter;
    /**
     * The adapter's own list; it is only cleared here, and is otherwise passed to loadComplete
     * together with listItems.
     */
    Items adapterItems=new Items();
    private BaseRefreshLayout refreshLayout;
    /**
     * Working buffer, built up across the chained requests of one page before loadComplete
     * receives it.
     */
    private Items listItems=new Items();


    /**
     * Sent as the sort parameter of every account request; only sortEvent changes it.
     */
    private String sortOrder = "price_asc";
    private MyGameBean.DataBean myGame;
    /**
     * Reflects the last user-info reply; on page 1 requestMyGames reads it before the user-info
     * request started alongside it has answered.
     */
    private boolean loggedIn = false;
    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_deal);
        // Registered here and unregistered in onDestroy, so sortEvent is only received after the
        // lazy view exists.
        EventBus.getDefault().register(this);
        initAdapter();
    }

    private void initAdapter(){
        // On KITKAT and older, the top bar is pushed down by the height of the status bar.
        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.KITKAT) {
            ll_top.setPadding(0, MainActivityBT.getStatusBarHeight(getContext()),0,0);
        }
        refreshLayout=new MVCSwipeRefreshHelper(swrefresh);

        adapter =new MultiTypeAdapter(adapterItems);
        adapter.applyGlobalMultiTypePool();
        // Three item types share the one list: the user's games bean, the sale header and single
        // accounts.
        adapter.register(MyGameBean.DataBean.class, new DealUsePlayViewProvider());
        adapter.register(NewSaleTopBean.class,new DealNewSaleViewProvider());
        adapter.register(ShopListBean.DataBean.ListBean.class,new DealNewSaleItemViewProvider(false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshListener(this);
        refreshLayout.setAdapter(adapter);
    }

    @Override
    public void onLoadPage(int page) {
        // Every page starts from an empty buffer: page 1 rebuilds the whole list, and later pages
        // add only their own accounts.
        listItems.clear();
        if (page == 1) {
            // requestMyGames ends by requesting page 1 of the accounts on every path, so that
            // request is not made here; user info is refreshed alongside with false, so this reply
            // starts no further refresh.
            requestMyGames();
            requestUserInfo(false);
        } else {
            requestAccountList(page);
        }
    }

    @Override
    protected void onLazyLoad() {
        // true makes the reply, whether success or failure, start the list refresh once the login
        // state is known.
        requestUserInfo(true);
    }

    //获取个人信息
    private void requestUserInfo(final boolean refresh){
        BaseRequestBean bean=new BaseRequestBean();
        HttpParamsBuild httpParamsBuild=new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpNoLoginCallbackDecode httpCallBackDecode=new HttpNoLoginCallbackDecode<UserInfoResultBean>(mContext, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                UserInfoResultBean userInfoResultBean=data;
                // A non-null reply means a session exists, so the user panel and the sell button
                // are shown and the login prompt is hidden; a null reply does the reverse.
                if (userInfoResultBean!=null){
                    showUserInfo(userInfoResultBean);
                    loggedIn = true;
                    llTop.setVisibility(View.VISIBLE);
                    llLogin.setVisibility(View.GONE);
                    tvSaleAccount.setVisibility(View.VISIBLE);
                }else{
                    loggedIn = false;
                    llTop.setVisibility(View.GONE);
                    llLogin.setVisibility(View.VISIBLE);
                    tvSaleAccount.setVisibility(View.GONE);
                }
                if(refresh){
                    refreshLayout.refresh();
                }

            }

            @Override
            public void onFailure(String code, String msg) {
                // 未登录
                if("1002".equals(code)){
                    loggedIn = false;
                    llTop.setVisibility(View.GONE);
                    llLogin.setVisibility(View.VISIBLE);
                    tvSaleAccount.setVisibility(View.GONE);
                }
                if(refresh){
                    refreshLayout.refresh();
                }
            }
        };
        httpCallBackDecode.setShowTs(false);
        httpCallBackDecode.setLoadingCancel(false);
        httpCallBackDecode.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"),
                httpParamsBuild.getHttpParams(), httpCallBackDecode);
    }

    private void showUserInfo(UserInfoResultBean userInfoResultBean){
        if (userInfoResultBean!=null){
            // Concatenating with an empty string makes each count a String, so setText never takes
            // the int overload, which expects a resource id.
            tvCountOnSale.setText(""+userInfoResultBean.getSelling());
            tvCountSaleOut.setText(""+userInfoResultBean.getSolt());
            tvCountBuy.setText(""+userInfoResultBean.getBought());
            tvName.setText(userInfoResultBean.getNickname());
            // A non-empty mobile number shows the bind icon with the bound text; otherwise the
            // icon is hidden and the unbound text is shown.
            if (!TextUtils.isEmpty(userInfoResultBean.getMobile())){
                ivBindPhone.setVisibility(View.VISIBLE);
                tvBindMobile.setText("\u5df2\u7ecf\u7ed1\u5b9a\u624b\u673a");
            }else{
                ivBindPhone.setVisibility(View.GONE);
                tvBindMobile.setText("\u672a\u7ed1\u5b9a\u624b\u673a>>");
            }
        }
        // Listeners are attached even when the bean is null, and again on each reply; each
        // setOnClickListener call replaces the previous listener.
        llUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountManageActivity.start(mContext);
            }
        });
        llSelling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same activity opens with 1 from the selling panel and with 2 from the
                // sold-out panel.
                MySaleOutActivity.launch(mContext,1);
            }
        });
        llSellout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MySaleOutActivity.launch(mContext,2);
            }
        });
        llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountListActivity.start(mContext, "buy", "\u6211\u4e70\u5230\u7684","");
            }
        });
    }

    /**
     * 请求我的游戏
     */
    private void requestMyGames() {
        // When loggedIn is false, the games step is skipped and myGame is cleared, so page 1 holds
        // only the header and accounts.
        if (loggedIn) {
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
            HttpNoLoginCallbackDecode httpCallbackDecode = new HttpNoLoginCallbackDecode<MyGameBean.DataBean>(mContext, httpParamsBuild.getAuthkey()) {
                @Override
                public void onDataSuccess(MyGameBean.DataBean data) {
                    onGameReceived(data);
                }

                @Override
                public void onDataSuccess(MyGameBean.DataBean data, String error_code, String msg) {
                    handleGameData(data, error_code, msg);
                }

                public void onGameReceived(MyGameBean.DataBean data) {

                }

                // Keeps the games bean only when its list is non-empty, placing it first in
                // listItems; this path and the failure path both go on to page 1 of the accounts.
                public void handleGameData(MyGameBean.DataBean data, String error_code, String msg) {
                    super.onDataSuccess(data, error_code, msg);
                    if (data != null && data.getList().size() > 0) {
                        myGame = data;
                        if (myGame != null) {
                            listItems.clear();
                            listItems.add(myGame);
                        }
                    }
                    requestAccountList(1);
                }

                @Override
                public void onFailure(String error_code, String msg) {
                    L.e(DealFragment.this.TAG, error_code + " " + msg);
                    requestAccountList(1);
                }
            };
            httpCallbackDecode.setShowTs(false);
            httpCallbackDecode.setLoadingCancel(false);
            httpCallbackDecode.setShowLoading(false);
            RxVolley.post(AppApi.getUrl("deal/account/get_games"),
                    httpParamsBuild.getHttpParams(), httpCallbackDecode);
        } else {
            myGame = null;
            requestAccountList(1);
        }
    }

    private void requestAccountList(final int page) {
        // offset is the page size and must match the 10.0 divisor used for totalPage below.
        HttpParams params = AppApi.getCommonHttpParams("deal/account/list");
        params.put("page", page);
        params.put("offset", 10);
        params.put("sort", sortOrder);

        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("deal/account/list"), new HttpJsonCallBackDialog<ShopListBean>() {
            @Override
            public void onDataSuccess(ShopListBean shopListBean) {
                if (shopListBean != null && shopListBean.getData() != null && shopListBean.getData().getList() != null) {
                    //只在第一页时添加
                    if (page == 1) {
                        adapterItems.clear();
                        listItems.add(new NewSaleTopBean());
                    }
                    listItems.addAll(shopListBean.getData().getList());
                    // Rounds up: a count of 25 gives 2.5 and so 3 pages, a count of 20 gives 2,
                    // and a count of 0 gives 0.
                    int totalPage = (int) Math.ceil((double) shopListBean.getData().getCount() / 10.0);

                    refreshLayout.loadComplete(adapterItems, listItems, totalPage);
                } else {
                    // With no list in the reply, page - 1 is passed as the total, so page 3
                    // reports 2 pages and page 1 reports 0.
                    refreshLayout.loadComplete(adapterItems, listItems, page - 1);
                }
            }

            @Override
            public void onJsonSuccess(int errorNo, String strMsg, String fromType) {
                // onJsonSuccess and onFailure both clear the shown list and pass a null total to
                // loadComplete.
                adapterItems.clear();
                refreshLayout.loadComplete(adapterItems,listItems,null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String fromType) {
                adapterItems.clear();
                refreshLayout.loadComplete(adapterItems,listItems,null);
            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sortEvent(SortEvent event) {
        // pos 0, 1 and 2 select add_time, price_desc and price_asc; any other pos keeps the
        // current order but still refreshes.
        if (event.pos == 0) {
            sortOrder = "add_time";
        } else if (event.pos == 1) {
            sortOrder = "price_desc";
        } else if (event.pos == 2) {
            sortOrder = "price_asc";
        }
        refreshLayout.refresh();
    }

    @OnClick({ R.id.iv_search,R.id.tv_sale_account,R.id.tv_login})
    void actionClick(View view){
        switch (view.getId()){
            case R.id.iv_search:
                // Search opens with the gameAccount type, the sell button opens the sale list, and
                // the login text opens the login screen.
                SearchGameActivity.start(getContext(), "gameAccount");
                break;
            case R.id.tv_sale_account:
                SaleAccountListActivity.start(getContext());
                break;
            case R.id.tv_login:
                LoginActivityV1.start(getContext());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onLazyCreate.
        EventBus.getDefault().unregister(this);
    }

}
