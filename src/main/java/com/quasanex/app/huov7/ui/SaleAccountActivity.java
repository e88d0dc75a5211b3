/*
 * Shows the accounts a user holds in one game so one can be picked for sale, taking the game id,
 * name and icon from the launching intent. initView runs once after onCreate binds the views. It
 * hangs the shared accounts list on a MultiTypeAdapter. Each onResume then posts the game id to
 * deal/account/get_accounts, and the callback refills that same list and refreshes the adapter.
 * The static start helper writes the three extra keys that initView reads, but it targets
 * SaleAccountActivity291.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.MyAccountBean;
import com.quasanex.app.huov7.model.MyAccountListRequstBean;
import com.quasanex.app.huov7.provider.SaleAccountViewProvider;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SaleAccountActivity extends ImmerseActivity {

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
    private MultiTypeAdapter adapter;
    private String gameId;
    /**
     * Backing list for the adapter, which is built on this very instance, so callbacks clear and
     * refill it in place rather than assigning a new list.
     */
    List<MyAccountBean.DataBean.ListBean> accounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_account);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * This reads the intent extras and wires the account list; it runs once, after ButterKnife
     * has bound the views.
     */
    private void initView() {
        gameId = getIntent().getStringExtra("gameid");
        tvTitleName.setText("选择要卖出的小号");
        rvSaleAccount.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(accounts);
        // The provider takes gameId at construction, which is why the extra is read before the
        // adapter is built.
        adapter.register(MyAccountBean.DataBean.ListBean.class, new SaleAccountViewProvider(gameId));
        rvSaleAccount.setAdapter(adapter);

        tvGameName.setText(getIntent().getStringExtra("game_name"));
        GlideDisplay.display(ivIcon, getIntent().getStringExtra("icon"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The account fetch happens only here, so it runs on first display and again every time
        // the screen comes back to the front.
        loadAccountList();
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_re_choice})
    void actionClick(View v) {
        // Both the title back icon and the re-choose text simply close this screen.
        SaleAccountActivity.this.finish();
    }

    public static void start(Context context, int gameId, String gameIcon, String gameName) {
        Intent intent = new Intent(context, SaleAccountActivity291.class);
        // The int id is turned into a String because initView reads it with getStringExtra, which
        // returns null for an int extra; for example 42 is stored as "42".
        intent.putExtra("gameid", gameId + "");
        intent.putExtra("icon", gameIcon);
        intent.putExtra("game_name", gameName);
        context.startActivity(intent);
    }

    /**
     * 小号列表
     */
    public void loadAccountList() {
        MyAccountListRequstBean requestBean = new MyAccountListRequstBean();
        requestBean.setGameid(gameId);
        // The request bean is serialized to JSON for HttpParamsBuild, and that build's auth key is
        // handed to the callback created for this same call.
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
                        // The superclass handler runs first, then the list is replaced wholesale;
                        // with three rows showing and an empty response, the list drops to zero
                        // rows.
                        super.onDataSuccess(data, apiCode, apiMessage);
                        accounts.clear();
                        // A null data object, a null list or an empty list all leave the list
                        // empty after the clear.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            accounts.addAll(data.getList());
                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(String t, String strMsg) {
                        L.log(SaleAccountActivity.this.TAG, t + " " + strMsg);
                        // Failure also clears, so rows from an earlier load never outlive a failed
                        // reload.
                        accounts.clear();
                        adapter.notifyDataSetChanged();
                    }
                };
        buyRecycleHttpCallback.setShowTs(true);
        buyRecycleHttpCallback.setLoadingCancel(false);
        // The loading display is switched off, so the reload on each resume runs without it.
        buyRecycleHttpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("deal/account/get_accounts"),
                httpParamsBuild.getHttpParams(),
                buyRecycleHttpCallback);
    }
}
