/*
 * Shows one game account listed for sale, with its icon, server, price, recharge total, listing
 * time, title, description, a photo grid and a list of other listings for the same game. onCreate
 * reads the account id from the launching intent and sets up both lists. Each onResume, and each
 * GoodsDetailEvent delivered on the main thread, fetches the detail again for the current id. A
 * successful detail load fills the views, keeps the result in accountDetail and then requests
 * other listings for its game id. The buy button opens a confirmation dialog whose confirm step
 * opens a payment page for the same id.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GoodsDetailEvent;
import com.quasanex.app.huov7.model.ShopAccountDetailBean;
import com.quasanex.app.huov7.model.ShopListBean;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.provider.DealNewSaleItemViewProvider;
import com.quasanex.app.huov7.provider.GoodsGamePhotoViewProvider;
import com.quasanex.app.huov7.ui.dialog.BuyHintDialogUtil;
import com.quasanex.app.huov7.view.widget.GridItemDecoration;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailActivity extends ImmerseActivity {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_account_id)
    TextView tvAccouontId;
    @BindView(R.id.tv_game_area)
    TextView tvGameArea;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_total_pay)
    TextView tvTotalPay;
    @BindView(R.id.tv_launch_time)
    TextView tvLaunchTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rv_game)
    RecyclerView rvGame;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Starts as the intent extra "id", or 0 when the extra is absent, and is replaced by the id of
     * each GoodsDetailEvent. It is sent as "id" in the detail request and passed to the payment
     * page.
     */
    private int accountId;
    /**
     * Holds the last successfully loaded detail and stays null until one arrives.
     */
    private ShopAccountDetailBean.DataBean accountDetail;
    /**
     * This list backs photoAdapter and is also handed to GoodsGamePhotoViewProvider. It is cleared
     * and refilled in place rather than replaced, so both keep seeing the current photos.
     */
    List<String> imageUrls = new ArrayList<>();
    /**
     * This list backs gameAdapter and is likewise refilled in place by loadAccountList.
     */
    Items gameItems = new Items();
    private MultiTypeAdapter photoAdapter, gameAdapter;

    /**
     * Formats listing times as month/day followed by hour:minute.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // Registering here pairs with the unregister in onDestroy, so updateDetail receives events
        // for the whole life of the activity, including while it is paused.
        EventBus.getDefault().register(this);
        accountId = getIntent().getIntExtra("id", 0);
        initView();
    }

    private void initView() {
        tvTitleName.setText("商品详情");

        // Photos are laid out three per row, and the decoration added below puts 8dp gaps between
        // them.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvGame.setLayoutManager(new LinearLayoutManager(this));
        // Both lists sit inside the ScrollView, so nested scrolling is turned off and the page
        // scrolls as a whole.
        rvPhoto.setNestedScrollingEnabled(false);
        rvGame.setNestedScrollingEnabled(false);
        rvPhoto.addItemDecoration(new GridItemDecoration(3, SizeUtil.dpToPx(this, 8), false));

        photoAdapter = new MultiTypeAdapter(imageUrls);
        photoAdapter.register(String.class, new GoodsGamePhotoViewProvider(imageUrls));

        gameAdapter = new MultiTypeAdapter(gameItems);
        gameAdapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(false, true));

        rvPhoto.setAdapter(photoAdapter);
        rvGame.setAdapter(gameAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate. Returning from another
        // screen, such as the payment page, therefore shows the latest state.
        loadAccountDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDetail(GoodsDetailEvent event) {
        // Switches this screen to the event's account and then reloads it in place.
        accountId = event.getId();
        loadAccountDetail();
    }

    /**
     * Requests page 1 with offset 10 for the given game id. On success the lower list is replaced,
     * and failures are ignored.
     */
    private void loadAccountList(String gameId) {
        HttpParams params = AppApi.getCommonHttpParams("deal/account/list");
        params.put("page", 1);
        params.put("offset", 10);
        params.put("gameid", gameId);
        NetRequest.request(this)
                .setParams(params)
                .execute(AppApi.getUrl("deal/account/list"), new HttpJsonCallBackDialog<ShopListBean>() {
                    @Override
                    public void onDataSuccess(ShopListBean dataBean) {
                        // If any level of the response is null, the list keeps whatever it showed
                        // before.
                        if (dataBean == null || dataBean.getData() == null || dataBean.getData().getList() == null) {
                            return;
                        }
                        // Clearing first stops repeated loads, which happen on every resume, from
                        // appending duplicates.
                        gameItems.clear();
                        gameItems.addAll(dataBean.getData().getList());
                        gameAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {

                    }

                    @Override
                    public void onJsonSuccess(int errorNo, String strMsg, String t) {

                    }
                });
    }

    /**
     * Fetches the detail for the current accountId. Success passes the inner data to showDetail,
     * and failure passes null, which showDetail ignores, so the previous content stays on screen.
     */
    private void loadAccountDetail() {
        HttpParams params = AppApi.getCommonHttpParams("deal/account/read");
        params.put("id", accountId);
        NetRequest.request(this)
                .setParams(params)
                .execute(AppApi.getUrl("deal/account/read"), new HttpJsonCallBackDialog<ShopAccountDetailBean>() {
                    @Override
                    public void onDataSuccess(ShopAccountDetailBean dataBean) {
                        showDetail(dataBean.getData());
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        showDetail(null);
                    }
                });
    }

    /**
     * Does nothing for null, so neither a failed request nor a response without data blanks the
     * screen.
     */
    private void showDetail(ShopAccountDetailBean.DataBean dataBean) {
        if (dataBean != null) {
            // Scrolling to the top makes a newly switched account start from its header.
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            accountDetail = dataBean;

            GlideDisplay.display(ivIcon, dataBean.getIcon());
            tvGameName.setText(dataBean.getGamename());
            tvUserName.setText(dataBean.getGamename() + "其他商品");
            tvAccouontId.setText("小号ID: " + dataBean.getMg_mem_id());
            tvGameArea.setText("区号: " + dataBean.getServername());
            tvSalePrice.setText("¥" + dataBean.getTotal_price());
            tvTotalPay.setText("累计充值：¥" + dataBean.getCharge() + "元");
            // create_time is in seconds and is multiplied by 1000 to give the milliseconds Date
            // expects; for example 60 becomes 60000, one minute after the epoch. A value of 0 or
            // less leaves the earlier text unchanged.
            if (dataBean.getCreate_time() > 0) {
                tvLaunchTime.setText("上架时间: " + dateFormat.format(new Date(dataBean.getCreate_time() * 1000)));
            }
            tvTitle.setText(dataBean.getTitle());
            tvDesc.setText(dataBean.getDescription());
            // Refilled in place, since photoAdapter holds this exact list.
            imageUrls.clear();
            imageUrls.addAll(dataBean.getImage());
            photoAdapter.notifyDataSetChanged();

            //自己的商品
            if (dataBean.getIs_self() == 1) {
                // is_self 1 shows the button and 2 hides it. Any other value leaves its visibility
                // as it was.
                btnBuy.setVisibility(View.VISIBLE);
            } else if (dataBean.getIs_self() == 2) {
                btnBuy.setVisibility(View.GONE);
            }

            //售出
            if (dataBean.getOrder() != null) {
                // If either the buy state or the sell state is 2, the button is forced visible,
                // even after is_self hid it, and turned into a greyed, unclickable label.
                if ((dataBean.getOrder().getIs_buy() == 2 || dataBean.getOrder().getIs_sell() == 2)) {
                    btnBuy.setVisibility(View.VISIBLE);
                    btnBuy.setText("已交易");
                    btnBuy.setBackgroundResource(R.drawable.bg_button_unenable);
                    btnBuy.setClickable(false);
                }
            }

            // The other listings are requested only after a detail arrives, so they always follow
            // the game of the account being shown.
            loadAccountList(dataBean.getGameid() + "");
        }
    }

    @OnClick({R.id.tv_more, R.id.iv_titleLeft, R.id.ll_game_detail, R.id.btn_buy})
    public void actionClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.ll_game_detail:
                // accountDetail is null until the first successful detail load; these two clicks do
                // nothing before it has arrived.
                if (accountDetail != null) {
                    // Opens the game's page using the game id turned into a string.
                    GameDetailV5Activity.start(mContext, accountDetail.getGameid() + "");
                }
                break;
            case R.id.tv_more:
                if (accountDetail != null) {
                    AccountListActivity.start(mContext, "normal", accountDetail.getGamename(), accountDetail.getGameid() + "");
                }
                break;
            case R.id.btn_buy:
                // Cancel does nothing, and confirm opens the payment page.
                BuyHintDialogUtil buyHintDialogUtil = new BuyHintDialogUtil();
                buyHintDialogUtil.show(mContext, new BuyHintDialogUtil.Listener() {
                    @Override
                    public void onConfirm() {
                        // Uses accountId rather than accountDetail, so the purchase proceeds even
                        // when no detail has loaded yet.
                        ChargeActivityForWap.start(GoodsDetailActivity.this.mContext, AppApi.getUrl("account/buy"), "确认订单", accountId);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
        }
    }


    /**
     * The id goes into the "id" extra that onCreate reads.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, GoodsDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops holding this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
