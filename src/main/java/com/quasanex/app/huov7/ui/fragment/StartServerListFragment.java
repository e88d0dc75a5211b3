/*
 * Shows one paged list of games whose server information matches a list type taken from the
 * fragment arguments. On lazy creation, setupList wires a multi-type adapter and this fragment as
 * refresh listener into a swipe-refresh helper, then starts a refresh. onLoadPage requests one
 * page from the game/list endpoint. Each outcome goes back to the helper through loadComplete,
 * together with the shared items list and a page total.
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
import com.quasanex.app.huov7.model.StartServerGameBean;
import com.quasanex.app.huov7.model.StartServerGameList;
import com.quasanex.app.huov7.provider.StartServerGameListProvider;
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

import org.greenrobot.eventbus.EventBus;

public class StartServerListFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    private Items items = new Items();
    /**
     * Defaults to 1; the value stored under "type" by newInstance replaces it.
     */
    private int listType = 1;
    BaseRefreshLayout refreshHelper;

    /**
     * The type goes into the argument bundle under "type", where setupList reads it back.
     * Arguments are kept by the fragment system when the fragment is recreated.
     */
    public static StartServerListFragment newInstance(int listType) {
        StartServerListFragment listFragment = new StartServerListFragment();
        Bundle args = new Bundle();
        args.putInt("type", listType);
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_game_list);
        setupList();
    }

    private void setupList() {
        Bundle bundle = getArguments();
        if(bundle != null){
            // If the bundle lacks the "type" key, getInt returns 0 and that replaces the default.
            listType = bundle.getInt("type");
        }
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(StartServerGameBean.class, new StartServerGameListProvider());
        refreshHelper.setAdapter(adapter);
        refreshHelper.setRefreshListener(this);
        // The refresh is started only after the adapter and the listener are set on the helper.
        refreshHelper.refresh();
    }

    @Override
    public void onLoadPage(int page) {

        HttpParams httpParams = AppApi.getCommonHttpParams("game/list");
        httpParams.put("page", page);
        // The offset of 20 rows per page must match the divisor used to compute the page total
        // below.
        httpParams.put("offset", 20);
        httpParams.put("server", "2");
        httpParams.put("server_type", listType);
        NetRequest.request(this).setParams(httpParams).execute(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<StartServerGameList>() {
            @Override
            public void onDataSuccess(StartServerGameList server) {
                // A reply without a list reports no new rows and page - 1 as the page total.
                if(server == null || server.getData()==null || server.getData().getList() == null) {
                    refreshHelper.loadComplete(items, new ArrayList(), page - 1);
                    return;
                }
                // Multiplying by 1.0 avoids integer division. For example, a count of 45 gives
                // 2.25, which Math.ceil turns into 3 pages.
                double i = server.getData().getCount()*1.0 / 20;
                int counts = (int)Math.ceil(i);
                refreshHelper.loadComplete(items, server.getData().getList(), counts);
            }

            @Override
            public void onJsonSuccess(int errorNo, String message, String strMsg) {
                // Error replies from the server and network failures both report a null list and a
                // null page total.
                refreshHelper.loadComplete(items, null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String rlt) {
                refreshHelper.loadComplete(items, null, null);
            }
        });
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }
}
