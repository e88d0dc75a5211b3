/*
 * Shows a paged task list plus one highlighted task banner, and lets the user claim a task. A
 * refresh helper wraps the swipe layout and calls onLoadPage, which posts to task/index. On page 1
 * a type 1 request fills the banner views and a type 2 request fills the shared items list; later
 * pages fetch type 2 only. Claiming, from a list row or from the banner, posts the id to
 * task/receive, shows the server message and refreshes again.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.TaskCommitRequest;
import com.quasanex.app.huov7.model.TaskIndexRequestBean;
import com.quasanex.app.huov7.model.TaskIndexResult;
import com.quasanex.app.huov7.model.TaskReceiveResp;
import com.quasanex.app.huov7.provider.TaskGameItemProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements View.OnClickListener for the title bar and the record link, and AdvRefreshListener so
 * the refresh helper can request pages through onLoadPage.
 */
public class TaskActivity extends ImmerseActivity implements View.OnClickListener, AdvRefreshListener {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.swRefresh_task)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.tv_task_record)
    TextView tvTaskRecord;
    @BindView(R.id.tv_new_task)
    TextView tvNewTask;
    @BindView(R.id.ll_new_task)
    LinearLayout llNewTask;
    @BindView(R.id.tv_new_add)
    TextView tvNewAdd;

    /**
     * Drives paging for swRefresh; every success and failure path of a type 2 request reports back
     * through its loadComplete.
     */
    private BaseRefreshLayout refreshLayout;

    private MultiTypeAdapter adapter;
    /**
     * Handed to the adapter at construction and to every loadComplete call, so both work on the
     * same rows.
     */
    private Items items = new Items();

    /**
     * Starts the screen with no extras, so nothing is needed from the caller.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TaskActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * This sets up the title, list, adapter and refresh listener, then starts the first load. It
     * must run after ButterKnife.bind so the views are non-null.
     */
    private void initView() {
        tvTitleName.setText("任务中心");
        refreshLayout = new MVCSwipeRefreshHelper(swRefresh);
        adapter = new MultiTypeAdapter(items);
        rvTask.setLayoutManager(new LinearLayoutManager(mContext));
        // GameBean rows are drawn by TaskGameItemProvider, whose selection callback passes the
        // game id straight to commitReceive, so a claim from a row and a claim from the banner
        // take one path.
        adapter.register(GameBean.class, new TaskGameItemProvider(new TaskGameItemProvider.TaskListener() {
            @Override
            public void onTaskSelected(int gameId) {
                commitReceive(gameId);
            }
        }));
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshListener(this);
        refreshLayout.refresh();
    }

    /**
     * Serializes a TaskCommitRequest holding gameId to JSON, builds the params and auth key from
     * it and posts to task/receive. On success the server message is toasted and the screen is
     * refreshed so the banner and rows show the new state; no failure override exists here, so
     * failures get only the default HttpCallbackDecode handling.
     */
    private void commitReceive(int gameId) {
        TaskCommitRequest requestBean = new TaskCommitRequest();
        requestBean.setId(gameId);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<TaskReceiveResp> httpCallback = new HttpCallbackDecode<TaskReceiveResp>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(TaskReceiveResp data) {
                showReceiveResult((TaskReceiveResp) data);
            }

            public void showReceiveResult(TaskReceiveResp resp) {
                T.showToast(TaskActivity.this.mContext, resp.getMsg());
                refreshLayout.refresh();
            }
        };
        httpCallback.setShowTs(true);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("task/receive"), httpParamsBuild.getHttpParams(), httpCallback);
    }

    @Override
    public void onLoadPage(int pageIndex) {
        loadTaskIndex(pageIndex);
    }

    /**
     * Page 1 fires two independent requests whose responses can arrive in either order; they write
     * to disjoint views (banner versus list), so their order does not matter. Later pages skip
     * type 1 because the banner is filled once per refresh.
     */
    private void loadTaskIndex(final int pageIndex) {
        if (pageIndex == 1) {
            loadTaskList(pageIndex, 1);
            loadTaskList(pageIndex, 2);
        } else {
            loadTaskList(pageIndex, 2);
        }
    }

    /**
     * type picks which part of the screen the response fills: 2 goes to the list through
     * loadComplete, any other value goes to the banner. pageIndex and type are final so the
     * anonymous callback can read them when the response arrives.
     */
    private void loadTaskList(final int pageIndex, final int type) {
        TaskIndexRequestBean requestBean = new TaskIndexRequestBean();
        //加载个数
        requestBean.setOffset(10);
        requestBean.setType(type);
        requestBean.setPage(pageIndex);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<TaskIndexResult> httpCallback = new HttpCallbackDecode<TaskIndexResult>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(TaskIndexResult data) {
                showIndexResult((TaskIndexResult) data);
            }

            public void showIndexResult(final TaskIndexResult result) {
                if (type == 2) {
                    if (result == null || result.getGames() == null) {
                        // With no games, reports pageIndex - 1 as the page count: on page 3 the
                        // helper learns there are 2 pages and stops, and on page 1 it gets 0.
                        refreshLayout.loadComplete(items, new ArrayList<>(), pageIndex - 1);
                    } else {
                        // Page count uses the same size of 10 sent as the offset: a count of 25
                        // gives ceil(2.5) = 3 pages, a count of 20 gives exactly 2.
                        int totalPage = (int) Math.ceil(result.getCount() / 10.0);
                        refreshLayout.loadComplete(items, result.getGames(), totalPage);
                    }
                } else {
                    // Only the first game of the type 1 result is shown; an empty or missing list
                    // leaves the banner as it was.
                    if (result != null && result.getGames() != null && result.getGames().size() > 0) {
                        tvNewTask.setText(result.getGames().get(0).getPtb_cnt() + "平台币");

                        // Status is compared as a string: "1" hides the banner, "2" shows it
                        // yellow with a click handler, "3" shows it gray; any other value changes
                        // nothing but the amount text set above.
                        switch (result.getGames().get(0).getStatus()) {
                            case "1":
                                llNewTask.setVisibility(View.GONE);
                                break;
                            case "2":
                                // The listener captures this result, so a click claims the id of
                                // the first game from the response that set it.
                                tvNewAdd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        commitReceive(result.getGames().get(0).getId());
                                    }
                                });
                                llNewTask.setVisibility(View.VISIBLE);
                                tvNewAdd.setBackgroundResource(R.drawable.bg_task_rect_yellow_style);
                                tvNewAdd.setText("领取");
                                break;
                            case "3":
                                llNewTask.setVisibility(View.VISIBLE);
                                tvNewAdd.setBackgroundResource(R.drawable.bg_task_rect_gray_style);
                                tvNewAdd.setText("已领取");
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errCode, String msg) {
                // Super runs first so the default failure handling still happens; then a type 2
                // failure tells the helper loading ended with null data and page count, and a type
                // 1 failure hides the banner.
                super.onFailure(errCode, msg);
                if (type == 2) {
                    refreshLayout.loadComplete(items, null, null);
                } else {
                    llNewTask.setVisibility(View.GONE);
                }
            }
        };
        httpCallback.setShowTs(true);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("task/index"), httpParamsBuild.getHttpParams(), httpCallback);
    }

    @Override
    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight, R.id.tv_task_record})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_task_record:
                TaskRecordActivity.start(mContext);
                break;
            case R.id.iv_titleLeft:
                finish();
                break;
        }
    }
}
