/*
 * Hosts five pages in a ViewPager that a bottom bar switches between. selectTab moves the pager
 * and marks the matching tab's views as selected; bar clicks and the "position" extra both go
 * through it. The tabs array links each bar entry to its page index, and its length also sets the
 * page count and the offscreen limit. start brings a running instance to the front, and
 * onNewIntent then applies the new position.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.deal.DealFragment;
import com.quasanex.app.huov7.rebate.ui.fragment.RebateFragment;
import com.quasanex.app.huov7.rebate.ui.fragment.ServiceFragment;
import com.quasanex.app.huov7.ui.fragment.MainJxFragment291;
import com.quasanex.app.huov7.ui.fragment.StartServerFragment;

/**
 * 主页：底部五个标签 精选/开服/返利/客服/交易，各对应 ViewPager 的一页
 */
public class MainActivity extends ImmerseActivity {

    @BindView(R.id.main_vp)
    ViewPager mainVp;
    @BindView(R.id.iv_tab_main)
    ImageView ivTabMain;
    @BindView(R.id.tv_tab_main)
    TextView tvTabMain;
    @BindView(R.id.rl_tab_main)
    RelativeLayout rlTabMain;
    @BindView(R.id.iv_tab_server)
    ImageView ivTabServer;
    @BindView(R.id.tv_tab_server)
    TextView tvTabServer;
    @BindView(R.id.rl_tab_server)
    RelativeLayout rlTabServer;
    @BindView(R.id.iv_tab_rebate)
    ImageView ivTabRebate;
    @BindView(R.id.rl_tab_rebate)
    RelativeLayout rlTabRebate;
    @BindView(R.id.iv_tab_service)
    ImageView ivTabService;
    @BindView(R.id.tv_tab_service)
    TextView tvTabService;
    @BindView(R.id.rl_tab_service)
    RelativeLayout rlTabService;
    @BindView(R.id.iv_tab_mine)
    ImageView ivTabMine;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;
    @BindView(R.id.rl_tab_mine)
    RelativeLayout rlTabMine;

    /**
     * Row i holds the views to highlight for page i. The rebate row has only an icon because no
     * label is bound for that tab.
     */
    private View[][] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        tabs = new View[][]{{ivTabMain, tvTabMain}, {ivTabServer, tvTabServer}, {ivTabRebate},
                {ivTabService, tvTabService}, {ivTabMine, tvTabMine}};
        // The limit equals the page count, so once a page is created it stays alive and switching
        // tabs does not rebuild fragments.
        mainVp.setOffscreenPageLimit(tabs.length);
        mainVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions map to fragments by index. Position 4, like any value not listed,
                // falls to the default and gets DealFragment.
                switch (position) {
                    case 0:
                        return new MainJxFragment291();
                    case 1:
                        return new StartServerFragment();
                    case 2:
                        return new RebateFragment();
                    case 3:
                        return new ServiceFragment();
                    default:
                        return new DealFragment();
                }
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        // A missing extra means page 0.
        selectTab(getIntent().getIntExtra("position", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls return this one, not the intent that
        // first created the activity.
        setIntent(intent);
        selectTab(intent.getIntExtra("position", 0));
    }

    @OnClick({R.id.rl_tab_main, R.id.rl_tab_server, R.id.rl_tab_rebate, R.id.rl_tab_service, R.id.rl_tab_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_tab_main:
                selectTab(0);
                break;
            case R.id.rl_tab_server:
                selectTab(1);
                break;
            case R.id.rl_tab_rebate:
                selectTab(2);
                break;
            case R.id.rl_tab_service:
                selectTab(3);
                break;
            case R.id.rl_tab_mine:
                selectTab(4);
                break;
        }
    }

    /**
     * Passing false switches the page without a scroll animation. Every row is visited, so only
     * the chosen row ends up selected. For example, position 2 selects ivTabRebate and clears all
     * the others. A position outside 0 to 4 leaves no row selected.
     */
    private void selectTab(int position) {
        mainVp.setCurrentItem(position, false);
        for (int i = 0; i < tabs.length; i++) {
            for (View view : tabs[i]) {
                view.setSelected(i == position);
            }
        }
    }

    public static void start(Context context, int position) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra("position", position);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity: the activities above it are
        // finished and it gets onNewIntent instead of being recreated. NEW_TASK lets a
        // non-activity context start it.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }
}
