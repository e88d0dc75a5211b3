/*
 * Hosts the rebate game list. The screen binds the title bar, sets its title, shows the right-hand
 * title text as a link to the application records, and makes the bar background transparent. It
 * then places a new RebateGameListFragment in the fl container. Tapping the back arrow finishes
 * the activity, and tapping the right text opens ApplyRecordActivity.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.quasanex.app.huov7.rebate.ui.fragment.RebateGameListFragment;

public class RebateGameListActivity extends ImmerseActivity {

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("申请返利");
        // Making the right-hand text visible is what makes the tv_titleRight case in onClick
        // reachable.
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("申请记录");
        huoSdkRlTitle.setBackgroundColor(getResources().getColor(R.color.tranparent));

        // replace leaves only this fragment in the container. It runs on every onCreate, so after
        // recreation a fresh instance swaps out the restored one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl,RebateGameListFragment.newInstance()).commit();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RebateGameListActivity.class));
    }

    @OnClick({
            R.id.iv_titleLeft, R.id.tv_titleRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                ApplyRecordActivity.start(mContext);
                break;
            default:
                break;
        }
    }
}
