/*
 * Builds the same paged news list as the single-list version, driven by an MVCSwipeRefreshHelper
 * that calls back into onLoadPage. Below it sits a second, non-scrolling list of recommended
 * games. That list is filled from outside through showLikeGames, which replaces the contents of
 * the shared items collection, notifies the MultiTypeAdapter that wraps it, and shows or hides its
 * container. showLikeGames reads recyclerLike's adapter, so it can only run after onLazyCreate has
 * set the layout and initView has attached that adapter.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.NewsListAdapterV4;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.provider.GameRecListProvider;
import com.quasanex.app.huov7.util.CustomLinearLayoutManager;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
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
 * 新闻列表
 */

public class NewsListFragmentV4 extends AutoLazyFragment implements
        AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.rl_likeGame)
    RelativeLayout rlLikeGame;
    @BindView(R.id.recycler_like)
    RecyclerView recyclerLike;

    BaseRefreshLayout refreshHelper;
    private NewsListAdapterV4 adapter;
    private String catalog = null;
    private String gameId = null;
    /**
     * Backing list shared with the recommendation adapter created in initView. showLikeGames
     * changes it in place and then notifies that adapter.
     */
    private Items items = new Items();

    public static NewsListFragmentV4 newInstance(String catalog, String gameId) {
        NewsListFragmentV4 fragment = new NewsListFragmentV4();
        Bundle args = new Bundle();
        args.putString("catalog", catalog);
        args.putString("gameId", gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_comm_list_game_like);
        initView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            catalog = bundle.getString("catalog", null);
            gameId = bundle.getString("gameId", null);
        }

        // News paging works as in the single-list version; the recommendation list is set up after
        // the first refresh has started.
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        adapter = new NewsListAdapterV4(null);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setRefreshListener(this);
        refreshHelper.refresh();

        // The custom layout manager, together with nested scrolling turned off, keeps the
        // recommendation list from scrolling on its own inside the page.
        recyclerLike.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerLike.setNestedScrollingEnabled(false);//禁止嵌套滑动
        MultiTypeAdapter likeAdapter=new MultiTypeAdapter(items);
        // Each GameRecBean row is drawn by GameRecListProvider; no renderer is registered for any
        // other class.
        likeAdapter.register(GameRecBean.class, new GameRecListProvider());
        recyclerLike.setAdapter(likeAdapter);

    }
    /**
     * Shows at most one row, because the whole game list is wrapped into a single GameRecBean.
     */
    public void showLikeGames(GameBeanList gameBeanList) {
        if (gameBeanList != null && gameBeanList.getData() != null && gameBeanList.getData().getList() != null) {
            // Clearing first keeps repeated calls from stacking rows.
            items.clear();
            GameRecBean gameRecBean = new GameRecBean();
            gameRecBean.setGameBeanList(gameBeanList.getData().getList());
            items.add(gameRecBean);
            // Uses the adapter attached in initView, so this throws if initView has not run.
            recyclerLike.getAdapter().notifyDataSetChanged();
            rlLikeGame.setVisibility(View.VISIBLE);
        } else {
            // A null or list-less reply hides the block only when nothing was shown before, so
            // earlier recommendations stay visible.
            if (items.size() == 0) {
                rlLikeGame.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onLoadPage(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("news/list");
        params.put("page", page);
        // Page size; it must match the divisor in the page count below.
        params.put("offset", 20);
        if(catalog != null) {
            params.put("catalog", catalog + "");
        }
        if(gameId != null) {
            params.put("gameid", gameId + "");
        }
        NetRequest.request(this)
                .setParams(params)
                .execute(AppApi.getUrl("news/list"), new HttpJsonCallBackDialog<NewsListBean>() {
                    @Override
                    public void onDataSuccess(NewsListBean newsListBean) {
                        if (newsListBean != null && newsListBean.getData() != null && newsListBean.getData().getList() != null) {
                            // A count of 41 gives ceil(41 / 20.0) = ceil(2.05) = 3 pages.
                            int pageCount = (int) Math.ceil(newsListBean.getData().getCount() / 20.0);
                            refreshHelper.loadComplete(adapter.getItems(), newsListBean.getData().getList(), pageCount);
                        } else {
                            // A success reply with no list adds nothing and passes page - 1 as the
                            // page count.
                            refreshHelper.loadComplete(adapter.getItems(), new ArrayList(), page - 1);
                        }
                    }

                    @Override
                    public void onJsonSuccess(int errorNo, String strMsg, String titleMsg) {
                        // Error status from the server: an empty list and no page count.
                        refreshHelper.loadComplete(adapter.getItems(), new ArrayList(), null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String titleMsg) {
                        // Request failure: a null list and no page count.
                        refreshHelper.loadComplete(adapter.getItems(), null, null);
                    }
                });
    }
}
