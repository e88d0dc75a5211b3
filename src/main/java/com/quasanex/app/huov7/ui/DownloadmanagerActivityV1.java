/*
 * Shows a title bar and two swipeable tabs, each a download list fragment built with index 0 or 1,
 * paged by an SViewPager and labelled by a SlidingTabLayout. onCreate inflates the layout, binds
 * the views through ButterKnife and then builds the pager. The back icon closes the screen.
 * updateDownloadList broadcasts a plain string event on the default EventBus so any subscribed
 * list can reload.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.DownloadGameListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DownloadmanagerActivityV1 extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.vp)
    SViewPager vp;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    private VpAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels, paired by position with the fragments list: the first label goes with the index
     * 0 fragment, the second with index 1.
     */
    private String[] titles = new String[]{"下载中","已安装"};
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_v1);
        // Binding must come before initView, because the annotated view fields stay null until it
        // runs.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("应用管理");
        vp.setCanScroll(true);
        vp.setCurrentItem(0);
        fragments.add(DownloadGameListFragment.newInstance(0));
        fragments.add(DownloadGameListFragment.newInstance(1));
        pagerAdapter = new VpAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(pagerAdapter);
        // Attached only after the adapter is set, since the tab layout takes its page count and
        // titles from the pager's adapter.
        tablayout.setViewPager(vp);
    }

    /**
     * 任务状态变化后刷新两页列表
     */
    public void updateDownloadList() {
        // Carries no payload; receivers act on the string alone.
        EventBus.getDefault().post("updateDownListData");
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, DownloadmanagerActivityV1.class));
    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_titleLeft:
                finish();
                break;
        }
    }
}
