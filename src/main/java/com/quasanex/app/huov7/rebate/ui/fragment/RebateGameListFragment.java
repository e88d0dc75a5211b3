/*
 * Lists, one page at a time, the games the user can apply to for a rebate, and announces them to
 * the banner of the rebate screen. onLazyCreate inflates the layout, and initViews wires a
 * multi-type adapter over items into the refresh helper and starts a refresh, which calls
 * onLoadPage. Each load posts a paged request and hands the reply to the helper. On page 1 it also
 * posts a TextAdEvent built from the returned games.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.brioal.adtextviewlib.entity.AdEntity;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.CommPageRequestBean;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.SplitLine;
import com.quasanex.app.huov7.provider.GameItemViewProvider_Apply;
import com.quasanex.app.huov7.provider.SplitLineViewProvider;
import com.quasanex.app.huov7.share.model.TextAdEvent;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

//返利申请
public class RebateGameListFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    /**
     * Created in initViews; the network callback uses it to report each load.
     */
    BaseRefreshLayout refreshHelper;
    /**
     * Passed unchanged to the game row provider.
     */
    private boolean showApplyButton = true;

    /**
     * Shared by the adapter and the helper: loadComplete is given this list to fill, and
     * onLoadPage empties it.
     */
    private Items items = new Items();

    public static RebateGameListFragment newInstance() {
        RebateGameListFragment fragment = new RebateGameListFragment();
        return fragment;
    }

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_rebate_game_list);
        initViews();
    }

    private void initViews() {
        // The helper is given its own message to show for an empty list.
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh, "您暂时没有充值哦");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        // Split lines and games are the two registered item types, and both are registered before
        // the adapter gets any data.
        final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(SplitLine.class, new SplitLineViewProvider());
        adapter.register(GameBean.class, new GameItemViewProvider_Apply(showApplyButton));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setRefreshListener(RebateGameListFragment.this);
        refreshHelper.refresh();
        afterInit();
    }

    private void afterInit() {

    }

    @Override
    public void onLoadPage(final int page) {
        CommPageRequestBean commPageRequestBean = new CommPageRequestBean();
        commPageRequestBean.setPage(page);
        commPageRequestBean.setOffset(20);
        // Items are cleared before every request, so only one page is kept at a time; the list is
        // told at once, so it binds no row that is gone.
        items.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(commPageRequestBean));
        HttpCallbackDecode<GameBeanList.DataBean> callbackDecode =
                new HttpCallbackDecode<GameBeanList.DataBean>(getActivity(), httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(GameBeanList.DataBean data) {
                        handleResult(data);
                    }

                    public void handleResult(GameBeanList.DataBean data) {
                        // Only page 1 is handled; a reply for any later page leaves the helper and
                        // the banner untouched. On page 1, an empty or missing list reports an
                        // empty result with page 0.
                        if (page == 1) {
                            if (data == null || data.getList() == null
                                    || data.getList().size() == 0) {
                                refreshHelper.loadComplete(items, new ArrayList(),0);
                                return;
                            }
                            int totalPage = (int) Math.ceil(data.getCount() / 20.0);
                            // Success reports page 1 to the helper along with the returned games.
                            refreshHelper.loadComplete(items, data.getList(), 1);
                            TextAdEvent textAdEvent = new TextAdEvent();
                            textAdEvent.page = page;
                            for (GameBean gameBean : data.getList()) {
                                // Each game becomes one banner entry. For example, a game named X
                                // with condition 100 gives the title 《X》, a line saying that
                                // charging 100 yuan allows a rebate application, and the game id.
                                textAdEvent.adEntityList.add(new AdEntity("《" + gameBean.getGamename() + "》",
                                     " 充值满" + gameBean.getCondition() + "元，即可申请返利", gameBean.getGameid()));
                            }
                            // The event's page is 1, so the rebate screen replaces its banner
                            // entries instead of appending.
                            EventBus.getDefault().post(textAdEvent);
                        }
                    }

                    @Override
                    public void onFailure(String errorNo, String strMsg) {
                        // Error code 1002 is reported as an empty result; any other failure passes
                        // nulls for both the data and the page.
                        if ("1002".equals(errorNo)) {
                            refreshHelper.loadComplete(items, new ArrayList(), null);
                        } else {
                            refreshHelper.loadComplete(items, null,null);
                        }
                    }
                };
        callbackDecode.setShowTs(true);
        callbackDecode.setLoadingCancel(false);
        callbackDecode.setShowLoading(false);
        // Uses the builder, which lets this request set a timeout of 30000 along with the POST
        // method.
        new RxVolley.Builder().
                url(AppApi.getUrl("user/rebate/list"))
                .params(httpParamsBuild.getHttpParams())
                .httpMethod(RxVolley.Method.POST).callback(callbackDecode).timeout(30000).doTask();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
    }
}
