/*
 * Collects the details for listing a small account for sale. onCreate builds the server picker
 * from the parallel "servernames" and "roles" extras. submit() checks the price and title, fills a
 * SellAccountRequestBean, posts it to deal/account/add and closes the screen on success. launch()
 * packs the game title, member id and both lists under the keys that onCreate and submit read
 * back.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ResultBean;
import com.quasanex.app.huov7.model.SellAccountRequestBean;

import java.util.ArrayList;

/**
 * 出售小号：选区服角色，填价格、标题和描述后提交
 */
public class ChoiceSaleAccountActivity extends ImmerseActivity {
    private Spinner spServer;
    private EditText etPrice;
    private EditText etTitle;
    private EditText etDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_sale_account);
        ((TextView) findViewById(R.id.tv_titleName)).setText("出售小号");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_game_name)).setText(getIntent().getStringExtra("title"));
        spServer = (Spinner) findViewById(R.id.sp_server);
        // Both lists must be present, and roles at least as long as servernames, because index i
        // of each describes the same account; a null or shorter list throws in the loop below.
        ArrayList<String> servers = getIntent().getStringArrayListExtra("servernames");
        ArrayList<String> roles = getIntent().getStringArrayListExtra("roles");
        ArrayList<String> choices = new ArrayList<>();
        for (int i = 0; i < servers.size(); i++) {
            // Each choice reads as the server, a space, then the role; for example, "S1" and
            // "Mage" give "S1 Mage". The spinner position therefore indexes both lists.
            choices.add(servers.get(i) + " " + roles.get(i));
        }
        spServer.setAdapter(new ArrayAdapter<>(this, R.layout.item_account_type, choices));
        etPrice = (EditText) findViewById(R.id.et_price);
        etTitle = (EditText) findViewById(R.id.et_title);
        etDescription = (EditText) findViewById(R.id.et_description);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Price and title are required after trimming, so input of only spaces is rejected, while
        // the description may be empty.
        if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
            T.showToast(mContext, "请输入价格");
            return;
        }
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            T.showToast(mContext, "请输入标题");
            return;
        }
        // Server and role are read back from the intent by this position, so they rely on the
        // order used to build the choices. A negative position, meaning nothing is selected,
        // leaves both unset.
        int position = spServer.getSelectedItemPosition();
        SellAccountRequestBean requestBean = new SellAccountRequestBean();
        requestBean.setMg_mem_id(getIntent().getStringExtra("mg_mem_id"));
        if (position >= 0) {
            requestBean.setServername(getIntent().getStringArrayListExtra("servernames").get(position));
            requestBean.setRole(getIntent().getStringArrayListExtra("roles").get(position));
        }
        requestBean.setPrice(etPrice.getText().toString().trim());
        requestBean.setTitle(etTitle.getText().toString().trim());
        requestBean.setDescription(etDescription.getText().toString().trim());
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<ResultBean> callback = new HttpCallbackDecode<ResultBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ResultBean data) {
                // A null result still counts as success and shows a fixed message; otherwise the
                // server's msg is shown. In both cases the activity finishes.
                T.showToast(mContext, data == null ? "提交成功" : data.getMsg());
                finish();
            }
        };
        // Shows the loading indicator while the post is in flight.
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("deal/account/add"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * @param servernames 小号所在的区服，与 roles 一一对应
     */
    public static void launch(Context context, String title, String mgMemId, ArrayList<String> servernames,
                              ArrayList<String> roles) {
        Intent starter = new Intent(context, ChoiceSaleAccountActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("mg_mem_id", mgMemId);
        starter.putStringArrayListExtra("servernames", servernames);
        starter.putStringArrayListExtra("roles", roles);
        context.startActivity(starter);
    }
}
