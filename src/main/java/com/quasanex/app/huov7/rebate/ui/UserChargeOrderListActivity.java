/*
 * Shows charge orders fetched from the server in one of two modes, chosen by an intent extra:
 * picking orders for a rebate application, or looking up one order. onCreate binds views,
 * registers with EventBus and calls initView, which reads the intent extras into fields and starts
 * the first refresh. The refresh helper then calls onLoadPage, whose callback feeds results back
 * into the helper and the adapter. In picking mode the confirm button posts a SelectOrderEvent
 * carrying the loaded orders and closes the screen.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.rebate.adapter.OrderListRcyAadapter;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListRequestBean;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;
import com.quasanex.app.huov7.rebate.model.SelectOrderEvent;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserChargeOrderListActivity extends ImmerseActivity implements AdvRefreshListener {

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.btn_ok)
    Button btnOk;
    BaseRefreshLayout refreshHelper;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.tv_totel)
    TextView tvTotel;

    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;

    /**
     * True puts the screen in picking mode: the confirm button and total are shown and onLoadPage
     * queries the order list. False makes it query one order's detail by orderId.
     */
    private boolean selectOrder;
    /**
     * gameId, serverId, roleId and time are read once in initView and used by onLoadPage only in
     * picking mode; orderId is used only outside it.
     */
    private String gameId;
    private String serverId;
    private String roleId;
    private String time;
    private String orderId;

    OrderListRcyAadapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_order_list);
        ButterKnife.bind(this);
        // Registered before initView starts loading; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        selectOrder = getIntent().getBooleanExtra("isSelectOrder", false);
        gameId = getIntent().getStringExtra("gameid");
        serverId = getIntent().getStringExtra("serverId");
        roleId = getIntent().getStringExtra("roleId");
        time = getIntent().getStringExtra("time");
        orderId = getIntent().getStringExtra("orderId");

        // Must run after ButterKnife.bind, since it touches bound views, and before refresh(),
        // since onLoadPage reads these fields.
        tvTitleName.setText(selectOrder ? "选择充值订单" : "申请订单查询");
        tvTitleRight.setVisibility(View.GONE);
        btnOk.setVisibility(selectOrder ? View.VISIBLE : View.GONE);
        tvTotel.setVisibility(selectOrder ? View.VISIBLE : View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        // The adapter's data list is the one loadComplete fills and the one that handleResult and
        // the confirm button read back.
        adapter = new OrderListRcyAadapter(false);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setRefreshListener(this);
        // Starts the first load, which reaches onLoadPage through the listener set just above.
        refreshHelper.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectOrderEvent(SelectOrderEvent event) {
    }

    @Override
    public void onLoadPage(final int page) {
        // The page number is not sent. The request carries only the filters for the current mode,
        // and the mode also picks the endpoint below.
        GameRebateOrderListRequestBean requestBean = new GameRebateOrderListRequestBean();
        if (selectOrder) {
            requestBean.setGame_id(gameId);
            requestBean.setServer_id(serverId);
            requestBean.setRole_id(roleId);
            requestBean.setDate(time);
        } else {
            requestBean.setId(orderId);
        }
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<GameRebateOrderListResualtBean> callback = new HttpCallbackDecode<GameRebateOrderListResualtBean>
                (this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GameRebateOrderListResualtBean data) {
                handleResult(data);
            }

            public void handleResult(GameRebateOrderListResualtBean data) {
                if (data != null && data.getList() != null) {
                    // Success always reports page 1 to the helper. The total is then summed over
                    // everything the adapter holds; for example, orders of 10.5 and 20 give a
                    // total text showing 30.5.
                    refreshHelper.loadComplete(adapter.getData(), data.getList(), 1);
                    List<GameRebateOrderListResualtBean.ListBean> orderBeans = new ArrayList<>();
                    float totel = 0;
                    //获取的所有的订单列表信息
                    for (GameRebateOrderListResualtBean.ListBean orderBean : adapter.getData()) {
                        totel += orderBean.getReal_amount();
                    }
                    tvTotel.setText("合计金额：" + totel + "元");
                } else {
                    // A missing list is reported as an empty result with page - 1; for example, a
                    // request for page 1 reports 0.
                    refreshHelper.loadComplete(adapter.getData(), new ArrayList(), page - 1);
                }
            }

            @Override
            public void onFailure(String errorNo, String strMsg) {
                L.e(UserChargeOrderListActivity.this.TAG, errorNo + " " + strMsg);
                // Failure logs the error code and message, then passes nulls to the helper for
                // both the data and the page.
                refreshHelper.loadComplete(adapter.getData(), null, null);
            }
        };
        callback.setShowTs(true);
        // Messages are shown to the user, but no loading dialog is.
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl(selectOrder ? "user/rebate/orderlist" : "user/rebate/orderdetail"), httpParamsBuild.getHttpParams(), callback);
    }

    @OnClick({R.id.iv_titleLeft, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.btn_ok:
                // Copies every order the adapter holds into a new list for the event. With none
                // loaded, the screen stays open and a prompt is shown instead.
                List<GameRebateOrderListResualtBean.ListBean> orderList = new ArrayList<>();
                for (GameRebateOrderListResualtBean.ListBean orderBean : adapter.getData()) {
                    //获取的所有的订单列表信息
                    orderList.add(orderBean);
                }
                if (orderList.size() > 0) {
                    // The list goes to any subscriber of SelectOrderEvent before this screen
                    // finishes.
                    EventBus.getDefault().post(new SelectOrderEvent(orderList));
                    finish();
                } else {
                    T.show(mContext, "请选择申请返利的充值订单");
                }
                break;
        }
    }

}
