/*
 * Builds the home recommendation screen: a banner, an optional text link, up to three hot games, a
 * column head and a paged game list, with a two-tab pager and the user's avatar in the header.
 * onLazyCreate inflates the layout, registers on EventBus and wires the views. loadGameTypes then
 * asks the refresh helper to refresh, and the helper calls back into onLoadPage. Page 1 fetches
 * the homepage data and the first game-list page side by side. Both responses are kept in homeData
 * and gameList, and refreshItems merges them, so either one may arrive first. The items list is
 * shared with the adapter and is refilled in place.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.model.HomePage1Data;
import com.quasanex.app.huov7.model.HotGameBean;
import com.quasanex.app.huov7.model.IndexRefreshEvent;
import com.quasanex.app.huov7.model.MessageEvent;
import com.quasanex.app.huov7.model.SearchWordData;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.model.TjColumnHead;
import com.quasanex.app.huov7.model.ToggleNavagator;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.provider.HotGameProvider;
import com.quasanex.app.huov7.provider.TjAdTextViewProvider291;
import com.quasanex.app.huov7.provider.TjAdTopViewProvider291;
import com.quasanex.app.huov7.provider.TjColumnHeadViewProvider;
import com.quasanex.app.huov7.ui.DownloadmanagerActivityV1;
import com.quasanex.app.huov7.ui.GameListActivity;
import com.quasanex.app.huov7.ui.MainActivityBT;
import com.quasanex.app.huov7.ui.SearchGameActivity;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov7.util.ViewUtil;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.flyco.tablayout.SlidingTabLayout;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.L;
import com.liang530.log.SP;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the AdvRefreshListener of its own refresh helper, so the helper's page requests arrive
 * in onLoadPage.
 */
public class MainJxFragment291 extends AutoLazyFragment implements AdvRefreshListener {

    /**
     * Backing list of the adapter. The adapter holds this same instance, so it is cleared and
     * refilled and never reassigned.
     */
    Items items = new Items();

    @BindView(R.id.iv_main_head)
    RoundedImageView ivHead;
    @BindView(R.id.iv_new_msg)
    ImageView ivNewMsg;
    @BindView(R.id.main_gameSearch)
    TextView mainGameSearch;
    @BindView(R.id.iv_tj_downManager)
    ImageView ivTjDownManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.ll_tj)
    LinearLayout ll_tj;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.viewpager)
    SViewPager viewpager;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.refresh_root)
    SwipeRefreshLayout refreshRoot;
    /**
     * Package-visible so GameListCallback can pass the rows of later pages to loadComplete.
     */
    BaseRefreshLayout refreshHelper;
    private MultiTypeAdapter adapter;
    private LinearLayoutManager layoutManager;
    private TjAdTopViewProvider291 topAdProvider;
    private VpAdapter pagerAdapter;
    /**
     * Order must match the two fragments added in setupViews and the tab-index check in onClick.
     */
    private String[] tabTitles={"火爆新游", "最新上线"};
    private List<Fragment> fragments=new ArrayList<>();

    /**
     * Last homepage payload. It stays null until the first successful response, and refreshItems
     * then skips the banner, link and hot-game rows.
     */
    HomePage1Data.DataBean homeData;
    /**
     * Last first-page game-list response, written by GameListCallback. refreshItems appends its
     * games after the column head.
     */
    GameBeanList gameList;

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_main_tj_291);
        // Unregistered in onDestroyViewLazy. setupViews reads the sticky MessageEvent right after
        // this.
        EventBus.getDefault().register(this);
        setupViews();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The body is built from an empty BaseRequestBean. The authkey from the same builder is
        // given to the callback, so the callback can decode the reply.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> callBack = new HttpNoLoginCallbackDecode<UserInfoResultBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                showUserInfo((UserInfoResultBean)data);
            }

            public void showUserInfo(UserInfoResultBean data) {
                if(data != null) {
                    int newMsgCount = 0;
                    // A missing or non-numeric new_cnt throws here and leaves the count at 0,
                    // which hides the new-message dot.
                    try {
                        newMsgCount = Integer.parseInt(data.getNew_cnt());
                    }catch (Exception e) {};
                    if(newMsgCount > 0) {
                        ivNewMsg.setVisibility(View.VISIBLE);
                    }else {
                        ivNewMsg.setVisibility(View.GONE);
                    }

                    GlideDisplay.display(ivHead, data.getPortrait(), R.mipmap.ic_launcher);
                }else {
                    Glide.with(MainJxFragment291.this.mContext)
                            .load(R.mipmap.ic_launcher)
                            .into(ivHead);
                    ivNewMsg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String errCode, String msg) {
                Glide.with(MainJxFragment291.this.mContext)
                        .load(R.mipmap.ic_launcher)
                        .into(ivHead);
                ivNewMsg.setVisibility(View.GONE);
            }
        };
        // The profile request runs silently, with no toast and no loading dialog.
        callBack.setShowTs(false);
        callBack.setLoadingCancel(false);
        callBack.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), callBack);

        loadHotWords();
    }

    /** 加载搜索热词 */
    private void loadHotWords() {
        HttpParams params=AppApi.getCommonHttpParams("search/hotword_list");
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("search/hotword_list"), new HttpJsonCallBackDialog<SearchWordData>() {
            @Override
            public void onDataSuccess(SearchWordData data) {
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    // The whole word list is cached as JSON under this key, and only the first
                    // word is shown as the search hint.
                    SP.putString("sp_key_hot_keywords", GsonUtil.getGson().toJson(data.getData())).commit();
                    L.log("首页搜索词：" + data.getData().get(0));
                    mainGameSearch.setText(data.getData().get(0));
                }
            }

            // Parse errors and failures leave the current hint and cache as they are.
            @Override
            public void onJsonSuccess(int requestTime, String errCode, String msg) {

            }

            @Override
            public void onFailure(int requestTime, String errCode, String msg) {

            }
        });
    }

    private void setupViews() {
        // On API 19 and below, the header is padded down by the status-bar height so its content
        // starts below the bar.
        if(Build.VERSION.SDK_INT <= 19) {
            ll_tj.setPadding(0,MainActivityBT.getStatusBarHeight(getContext()),0,0);
        }
        refreshRoot.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling the outer layout reloads page 1, the game types and the hot words, and
                // posts IndexRefreshEvent for other subscribers.
                onLoadPage(1);
                loadGameTypes();
                loadHotWords();

                EventBus.getDefault().post(new IndexRefreshEvent());
            }
        });
        // The paging helper drives the inner swrefresh layout and is separate from the outer
        // refreshRoot pull.
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);

        adapter = new MultiTypeAdapter(items);
        adapter.applyGlobalMultiTypePool();
        topAdProvider = new TjAdTopViewProvider291();
        // The banner height must be set on the provider before rows are bound, because it also
        // fixes swrefresh's height.
        setAdHeight(topAdProvider);
        adapter.register(TjAdTop.class, topAdProvider);
        adapter.register(TjColumnHead.class,new TjColumnHeadViewProvider());
        adapter.register(HotGameBean.class, new HotGameProvider());
        adapter.register(GameBean.class, new GameItemViewProvider());
        // Each row class that refreshItems adds is mapped to a provider. A class with no mapping
        // here cannot be shown.
        adapter.register(HomePage1Data.App_server_qq.class, new TjAdTextViewProvider291());

        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        //此处用来避免首次弹出软键盘
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        adapter.notifyDataSetChanged();

        refreshHelper.setRefreshListener(this);
        refreshHelper.setAdapter(adapter);

        // Replays a sticky MessageEvent posted before this fragment registered. It may be null,
        // which onMessageEvent accepts.
        onMessageEvent(EventBus.getDefault().getStickyEvent(MessageEvent.class));

        // Each outcome of loadGameTypes calls refreshHelper.refresh(), and that starts the first
        // list load.
        loadGameTypes();
        fragments.clear();
        // The first tab passes 2 in the third argument and the second tab passes it in the fourth,
        // matching the GameListActivity arguments in onClick.
        fragments.add(GameListFragment.newInstance(false,false,2, 0, 0, 0, 0, null));
        fragments.add(GameListFragment.newInstance(false,false,0, 2, 0, 0, 0, null));
        pagerAdapter = new VpAdapter(getChildFragmentManager(), fragments, tabTitles);
        // A limit of 3 exceeds the two pages, so both tab fragments stay alive while switching.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCanScroll(true);
        viewpager.setAdapter(pagerAdapter);
        tablayout.setViewPager(viewpager);


        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh works only while the app bar is fully expanded, at offset 0.
                // When it is collapsed, a downward drag moves the bar back out instead of
                // refreshing.
                if (verticalOffset >= 0) {
                    // 完全展开
                    refreshRoot.setEnabled(true);
                } else {
                    refreshRoot.setEnabled(false);
                }
            }
        });
    }

    private void setAdHeight(TjAdTopViewProvider291 topAdProvider) {
        // Width minus 28.5dp margins on both sides, divided by 2.33, plus 8dp. For a 1080px screen
        // where the dp values come to 86px and 24px: (1080 - 172) / 2.33 + 24 = 413.7, truncated
        // to 413.
        int bannerHeight = (int)((BaseAppUtil.getDeviceWidth(getContext())-BaseAppUtil.dip2px(getContext(),28.5f)*2)/2.33f+BaseAppUtil.dip2px(getContext(), 8f));
        topAdProvider.setBannerHeight(bannerHeight);
        // The inner refresh layout gets a fixed height: the banner plus 396dp for the rows below
        // it.
        int searchRootHeight = bannerHeight + BaseAppUtil.dip2px(mContext, 396f);
        ViewUtil.setViewHeight(swrefresh,searchRootHeight);
    }

    @OnClick({R.id.tv_more, R.id.main_gameSearch,
            R.id.iv_tj_downManager, R.id.iv_main_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // Tab 0 is the first fragment, so "more" opens the full list with the same
                // arguments as the visible tab.
                if(viewpager.getCurrentItem() == 0) {
                    GameListActivity.start(mContext, "火爆新游", 2, 0, 0, 0, 0, null, null);
                }else{
                    GameListActivity.start(mContext, "最新上线", 0, 2, 0, 0, 0, null, null);
                }
                break;
            case R.id.main_gameSearch:
                SearchGameActivity.start(mContext, "game");
                break;
            case R.id.iv_tj_downManager:
                DownloadmanagerActivityV1.start(mContext);
                break;
            case R.id.iv_main_head:
                EventBus.getDefault().post(new ToggleNavagator());
                break;
            default:
                break;
        }
    }

    /** 停止刷新 */
    private void stopRefreshing() {
        // Only the outer pull indicator is stopped here. The helper's own indicator is settled
        // through loadComplete.
        if(refreshRoot.isRefreshing()) {
            refreshRoot.setRefreshing(false);
        }
    }


    @Override
    public void onLoadPage(final int curPage) {
        // 仅第一页加载首页数据
        if(curPage == 1) {
            HttpParams params = AppApi.getCommonHttpParams("homepage");
            NetRequest.request(this).setParams(params).execute(AppApi.getUrl("homepage"), new HttpJsonCallBackDialog<HomePage1Data>() {
                @Override
                public void onDataSuccess(HomePage1Data data) {
                    stopRefreshing();
                    if(data != null && data.getData() != null) {
                        homeData = data.getData();
                        refreshItems();
                    }else {
                        // With no homepage data, the rows are left unchanged and the page count is
                        // 1.
                        refreshHelper.loadComplete(items, null, 1);
                    }
                }

                @Override
                public void onJsonSuccess(int requestTime, String errCode, String msg) {
                    stopRefreshing();
                    // A parse error or failure passes a null page count. The helper decides what
                    // that means.
                    refreshHelper.loadComplete(items, null, null);
                }

                @Override
                public void onFailure(int requestTime, String errCode, String msg) {
                    stopRefreshing();
                    refreshHelper.loadComplete(items, null, null);
                }
            });
        }
        // 游戏列表按页加载，第一页的数据接在首页数据之后
        GameListCallback gameListCallback = new GameListCallback();
        gameListCallback.page = curPage;
        gameListCallback.fragment = this;
        HttpParams listParams = AppApi.getCommonHttpParams("game/list");
        listParams.put("page", curPage);
        // The page size of 20 must match the divisor of 20 in GameListCallback and refreshItems,
        // or the page counts will be wrong.
        listParams.put("offset", 20);
        NetRequest.request(this).setParams(listParams).execute(AppApi.getUrl("game/list"), gameListCallback);
    }

    private void loadGameTypes() {
        HttpParams params = AppApi.getCommonHttpParams("game/gametype");
        params.put("page", 1);
        params.put("getrich", 2);
        // Page 1 with an offset of Integer.MAX_VALUE asks for every game type in one request.
        params.put("offset", Integer.MAX_VALUE);
        NetRequest.request(this).setParams(params).setShowDialog(true).execute(AppApi.getUrl("game/gametype"), new HttpJsonCallBackDialog<GameClassifyListModel>() {
            @Override
            public void onDataSuccess(GameClassifyListModel param) {
                if (param != null && param.getData() != null && param.getData().getList() != null) {
                    topAdProvider.setClassifies(param.getData().getList());
                }

                // refresh() is called in all three outcomes, so the game list loads even if the
                // types failed.
                refreshHelper.refresh();
            }

            @Override
            public void onJsonSuccess(int requestTime, String errCode, String msg) {
                Log.e(MainJxFragment291.this.TAG, "数据解析失败");
                refreshHelper.refresh();
            }

            @Override
            public void onFailure(int requestTime, String errCode, String msg) {
                Log.e(MainJxFragment291.this.TAG, "加载失败:" + msg);
                refreshHelper.refresh();
            }
        });
    }

    /** 刷新Items列表 */
    final void refreshItems() {
        // The rows are built in a fresh list and then handed to the helper, which fills the shared
        // items.
        Items items = new Items();
        if(homeData != null) {
            //广告栏
            if(homeData.getHometopper() != null && homeData.getHometopper().getList() != null
                    && homeData.getHometopper().getList().size() > 0 ) {
                // Whenever homeData exists, the banner row is added, even with an empty list, so
                // the layout keeps its slot.
                items.add(new TjAdTop(homeData.getHometopper().getList()));
            }else {
                items.add(new TjAdTop(new ArrayList<>()));
            }

            // 文本链接
            if(homeData.getApp_server_qq() != null) {
                items.add(homeData.getApp_server_qq());
            }

            //热门新游
            List<GameBeanList.RecmdBean> recmd = homeData.getGame_recmd();
            if(recmd != null && recmd.size()>0) {
                // At most three hot games are shown. With five, subList(0, 3) keeps the first
                // three.
                if (recmd.size()>3) {
                    items.add(new HotGameBean("热门新游强势来袭", homeData.getGame_recmd().subList(0, 3)));
                } else {
                    items.add(new HotGameBean("热门新游强势来袭", homeData.getGame_recmd()));
                }
            }
        }

        //列表头
        items.add(new TjColumnHead(0));
        //列表
        if(gameList != null && gameList.getData() != null && gameList.getData().getList() != null) {
            items.addAll(gameList.getData().getList());
        }

        this.items.clear();
        // The passed rows replace the cleared list as page 1; the game list's count gives the
        // page total (20 rows a page), so scrolling can load the pages after it.
        int pageCount = gameList != null && gameList.getData() != null
                ? Math.max(1, (int) Math.ceil(gameList.getData().getCount() / 20.0)) : 1;
        // For a count of 45, the page count is 3. A count of 0 gives ceil(0) = 0, which Math.max
        // raises to 1.
        refreshHelper.loadComplete(this.items, items, pageCount);
    }

    /** 消息接收响应 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null && "2".equals(event.getNewMsg())) {
        }
    }


    @Override
    protected void onDestroyViewLazy() {
        // Registration happens only in onLazyCreate, so it is checked before unregistering.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyViewLazy();
    }
}
