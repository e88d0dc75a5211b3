/*
 * Loads the game list from the server one page at a time, using whatever filters the caller chose.
 * newInstance packs the filter values into the fragment's arguments. onLazyCreate sets up the
 * list, adapter and refresh helper and starts the first load. Each onLoadPage call turns the
 * stored arguments into request parameters and passes the result back through loadComplete into
 * the shared items list.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 分页的游戏列表（game/list），按传入的条件筛选；取值 2 的条件为选中
 */
public class GameListFragment extends AutoLazyFragment implements AdvRefreshListener {
    /**
     * Parameter names in the same order as the int array built in newInstance: index 0 is hot, 1
     * new, 2 remd, 3 server and 4 test. Changing either order breaks the pairing.
     */
    private static final String[] FILTERS = {"hot", "new", "remd", "server", "test"};

    private final Items items = new Items();
    private BaseRefreshLayout refreshHelper;

    /**
     * @param isGm   GM 游戏
     * @param isH5   H5 游戏
     * @param typeId 分类 id，可为 null
     */
    public static GameListFragment newInstance(boolean isGm, boolean isH5, int hot, int isNew, int remd,
                                               int server, int test, String typeId) {
        // Same as the full overload, with the type name left null.
        return newInstance(isGm, isH5, hot, isNew, remd, server, test, typeId, null);
    }

    public static GameListFragment newInstance(boolean isGm, boolean isH5, int hot, int isNew, int remd,
                                               int server, int test, String typeId, String typeName) {
        GameListFragment fragment = new GameListFragment();
        Bundle args = new Bundle();
        args.putBoolean("gm", isGm);
        args.putBoolean("h5", isH5);
        // Stored as one array so that onLoadPage can pair each value with FILTERS by index.
        args.putIntArray("filters", new int[]{hot, isNew, remd, server, test});
        args.putString("typeId", typeId);
        args.putString("typeName", typeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_comm_list);
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new GameItemViewProvider());
        refreshHelper = new MVCSwipeRefreshHelper((SwipeRefreshLayout) getContentView().findViewById(R.id.swrefresh));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setRefreshListener(this);
        refreshHelper.refresh();
    }

    @Override
    public void onLoadPage(final int page) {
        Bundle args = getArguments();
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        params.put("page", page);
        // The page size is 20, matched by the 20.0 divisor in onDataSuccess.
        params.put("offset", 20);
        int[] filters = args.getIntArray("filters");
        for (int i = 0; i < FILTERS.length; i++) {
            // A value of 0 leaves the filter out, and any other value is sent as it is. For
            // example, hot = 2 with the rest 0 sends only hot=2 besides page and offset.
            if (filters[i] != 0) {
                params.put(FILTERS[i], filters[i]);
            }
        }
        // Each boolean flag is sent as the value 2 when set and is omitted when false.
        if (args.getBoolean("gm")) {
            params.put("gm", 2);
        }
        if (args.getBoolean("h5")) {
            params.put("h5", 2);
        }
        // A null typeId sends no type filter.
        if (args.getString("typeId") != null) {
            params.put("type", args.getString("typeId"));
        }
        if (args.getString("specialId") != null) {
            params.put("special_id", args.getString("specialId"));
        }
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList data) {
                if (data.getData() != null && data.getData().getList() != null) {
                    // Pages are the count over 20, rounded up: a count of 45 gives ceil(2.25) = 3.
                    refreshHelper.loadComplete(items, data.getData().getList(), (int) Math.ceil(data.getData().getCount() / 20.0));
                } else {
                    // No list in the data means an empty page, with page - 1 as the last page.
                    refreshHelper.loadComplete(items, new ArrayList(), page - 1);
                }
            }

            @Override
            public void onJsonSuccess(int code, String msg, String data) {
                // Treated the same as data without a list.
                refreshHelper.loadComplete(items, new ArrayList(), page - 1);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String completionInfo) {
                // A failed request passes null for both the items and the page count.
                refreshHelper.loadComplete(items, null, null);
            }
        });
    }
}
