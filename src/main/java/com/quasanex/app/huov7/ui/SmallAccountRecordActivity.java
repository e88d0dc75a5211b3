/*
 * Shows a paged list of recycle orders from the recycle/order_list endpoint, with a total count
 * and a money sum above the list. initView puts a MultiTypeAdapter over the shared items list into
 * an MVCSwipeRefreshHelper and registers this activity as its AdvRefreshListener, so each refresh
 * or page load calls onLoadPage with a page number. onLoadPage posts that page as a JSON request
 * and hands the returned rows, along with the same items list, to the helper through loadComplete.
 * A refresh is started in initView and again in every onResume, so the list reloads whenever the
 * screen comes back to the foreground.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.CommPageRequestBean;
import com.quasanex.app.huov7.model.SmallAccount;
import com.quasanex.app.huov7.model.SmallAccountList;
import com.quasanex.app.huov7.provider.ItemSmallAccountRecordViewProvider;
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

public class SmallAccountRecordActivity extends ImmerseActivity implements
        AdvRefreshListener {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    /**
     * Paging helper around swrefresh; it calls onLoadPage and receives every result through
     * loadComplete.
     */
    BaseRefreshLayout refreshLayout;
    private MultiTypeAdapter adapter;
    /**
     * Backing list that the adapter renders; every loadComplete call gets this same instance so
     * the helper updates what is on screen.
     */
    private Items items = new Items();

    /**
     * Adds no extras, because everything shown comes from the server.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SmallAccountRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_account_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("回收记录");
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MultiTypeAdapter(items);
        // Only SmallAccount is registered, so each row the helper puts into items must be a
        // SmallAccount.
        adapter.register(SmallAccount.class, new ItemSmallAccountRecordViewProvider());
        refreshLayout.setAdapter(adapter);

        refreshLayout.setRefreshListener(this);
        refreshLayout.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the activity resumes, including the first resume
        // right after onCreate.
        refreshLayout.refresh();
    }

    @OnClick(R.id.iv_titleLeft)
    public void back() {
        finish();
    }

    @Override
    public void onLoadPage(final int page) {
        CommPageRequestBean bean = new CommPageRequestBean();
        bean.setPage(page);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(
                GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<SmallAccountList.DataBean> callback = new HttpCallbackDecode<SmallAccountList.DataBean>(
                this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(SmallAccountList.DataBean data) {
                bindListData(data);
            }

            private void bindListData(SmallAccountList.DataBean data) {
                // For a missing body or list, page - 1 goes where the page total normally goes; a
                // failed load of page 3 reports 2, which is below the requested page.
                if (data == null || data.getList() == null) {
                    refreshLayout.loadComplete(items, new ArrayList(),
                            page - 1);
                    return;
                }

                // 每页10条，计算总页数
                int pageCount = (int) Math.ceil(data.getCount() / 10.0);
                // The count is the same total that the page count above is derived from.
                tvCount.setText(TextUtils.isEmpty(data.getCount() + "") ? "0"
                        : data.getCount() + "");
                tvPrice.setText(TextUtils.isEmpty(data.getSum_money()) ? "0"
                        : data.getSum_money());
                // The page count comes from the total record count: 25 records gives ceil(2.5) = 3
                // pages, and 0 records gives 0.
                refreshLayout.loadComplete(items, data.getList(),
                        pageCount);
            }

            @Override
            public void onFailure(String t, String strMsg) {
                // On a request failure the helper gets null for both the rows and the page count.
                refreshLayout.loadComplete(items, null, null);
            }
        };
        // Toasts on errors are shown, but there is no separate loading indicator; the swipe layout
        // shows progress instead.
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("recycle/order_list"),
                httpParamsBuild.getHttpParams(), callback);
    }

}
