/*
 * Adds a second list of other goods for the same game to the sale-account picker, plus a link to
 * the full listing. initView runs once after view binding. It wires the accounts list and the
 * otherGoods Items to two separate MultiTypeAdapters and fires a single fetch of the first page of
 * deal/account/list. The account list, by contrast, is fetched again from
 * deal/account/get_accounts on every onResume. Each callback refills its own backing collection in
 * place and notifies only its own adapter. onClick opens AccountListActivity for this game from
 * tv_more, or closes the screen from the back icon or the re-choose text.
 */
package com.quasanex.app.huov7.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.MyAccountBean;
import com.quasanex.app.huov7.model.MyAccountListRequstBean;
import com.quasanex.app.huov7.model.ShopListBean;
import com.quasanex.app.huov7.provider.DealNewSaleItemViewProvider;
import com.quasanex.app.huov7.provider.SaleAccountViewProvider;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SaleAccountActivity291 extends ImmerseActivity {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.rv_sale_account)
    RecyclerView rvSaleAccount;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_re_choice)
    TextView tvReChoice;
    @BindView(R.id.fl_account_more_title)
    FrameLayout flAccountMoreTitle;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_game_title)
    TextView tvGameTitle;
    @BindView(R.id.rv_game)
    RecyclerView rvGame;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    private MultiTypeAdapter accountAdapter;
    private MultiTypeAdapter otherGoodsAdapter;
    private String gameId;

    /**
     * Backing list for accountAdapter; callbacks clear and refill this instance, since the adapter
     * holds it.
     */
    List<MyAccountBean.DataBean.ListBean> accounts = new ArrayList<>();
    /**
     * Backing Items for otherGoodsAdapter. They are filled once from initView and are not reloaded
     * on resume.
     */
    Items otherGoods = new Items();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_account_291);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * This sets up both lists from the intent extras; it runs once, after ButterKnife binding.
     */
    private void initView() {
        gameId = getIntent().getStringExtra("gameid");

        tvTitleName.setText("选择要卖出的小号");
        rvSaleAccount.setLayoutManager(new LinearLayoutManager(this));
        accountAdapter = new MultiTypeAdapter(accounts);
        // gameId has already been read above, so the provider receives the intent's value and not
        // null.
        accountAdapter.register(MyAccountBean.DataBean.ListBean.class, new SaleAccountViewProvider(gameId));
        rvSaleAccount.setAdapter(accountAdapter);

        rvGame.setLayoutManager(new LinearLayoutManager(this));
        otherGoodsAdapter = new MultiTypeAdapter(otherGoods);
        // Only ShopListBean list items are registered, so otherGoods must hold nothing else or no
        // provider would match.
        otherGoodsAdapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(false,true));
        rvGame.setAdapter(otherGoodsAdapter);


        tvGameName.setText(getIntent().getStringExtra("game_name"));
        GlideDisplay.display(ivIcon, getIntent().getStringExtra("icon"));

        // This is the one load of other goods; it depends on gameId having been set at the top of
        // initView.
        loadOtherGoods(gameId);
        // The heading is the game name followed by a fixed suffix; a missing extra makes Java
        // string concatenation print "null" before the suffix.
        tvGameTitle.setText(getIntent().getStringExtra("game_name") + "其他商品");
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAccountList();
    }

    @OnClick({R.id.tv_more, R.id.iv_titleLeft, R.id.tv_re_choice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // The game name is read back from tvGameName, which initView filled from the
                // game_name extra, and it is passed along with the "normal" argument and gameId.
                AccountListActivity.start(mContext, "normal", tvGameName.getText().toString(), gameId);
                break;
            case R.id.iv_titleLeft:
            case R.id.tv_re_choice:
                // The back icon and the re-choose text share this branch and both just finish the
                // screen.
                finish();
                break;
        }
    }

    /**
     * 小号列表
     */
    public void loadAccountList() {
        MyAccountListRequstBean requestBean = new MyAccountListRequstBean();
        requestBean.setGameid(gameId);
        // The request bean is serialized to JSON, and this build's auth key goes to the callback
        // created for the same call.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<MyAccountBean.DataBean> buyRecycleHttpCallback =
                new HttpCallbackDecode<MyAccountBean.DataBean>(mContext, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(MyAccountBean.DataBean data) {
                        onAccountData(data);
                    }

                    @Override
                    public void onDataSuccess(MyAccountBean.DataBean data, String apiCode, String apiMessage) {
                        onAccountDataWithMessage(data, apiCode, apiMessage);
                    }

                    public void onAccountData(MyAccountBean.DataBean data) {

                    }

                    public void onAccountDataWithMessage(MyAccountBean.DataBean data, String apiCode, String apiMessage) {
                        // The superclass handler runs before the list is replaced; any response,
                        // even an empty one, clears the rows first.
                        super.onDataSuccess(data, apiCode, apiMessage);
                        accounts.clear();
                        // A null data object, a null list or an empty list all leave the account
                        // list empty.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            accounts.addAll(data.getList());
                        }
                        accountAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(String t, String strMsg) {
                        L.log(SaleAccountActivity291.this.TAG, t + " " + strMsg);
                        // Failure also empties the list, so a failed refresh never shows rows from
                        // an earlier load.
                        accounts.clear();
                        accountAdapter.notifyDataSetChanged();
                    }
                };
        buyRecycleHttpCallback.setShowTs(true);
        buyRecycleHttpCallback.setLoadingCancel(false);
        // The loading display is off, so the refresh that runs on every resume stays without it.
        buyRecycleHttpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("deal/account/get_accounts"),
                httpParamsBuild.getHttpParams(),
                buyRecycleHttpCallback);
    }

    private void loadOtherGoods(String gameid) {
        // The common params are built for the same path that the URL below is formed from.
        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/list");
        // Only page 1 is asked for, with offset 10 as sent; further goods are reached through
        // tv_more rather than paged in here.
        httpParams.put("page", 1);
        httpParams.put("offset", 10);
        httpParams.put("gameid", gameid);
        NetRequest.request(this).setParams(httpParams).execute(AppApi.getUrl("deal/account/list"), new HttpJsonCallBackDialog<ShopListBean>() {
            @Override
            public void onJsonSuccess(int i, String s, String s1) {

            }

            @Override
            public void onDataSuccess(ShopListBean shopListBean) {
                // Items are replaced only when the bean, its data and its list are all present;
                // otherwise the previous goods stay on screen, unlike the account list, which is
                // cleared.
                if (shopListBean != null && shopListBean.getData() != null && shopListBean.getData().getList() != null) {
                    otherGoods.clear();
                    otherGoods.addAll(shopListBean.getData().getList());
                    otherGoodsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int t, String strMsg, String rawData) {

            }
        });
    }
}
