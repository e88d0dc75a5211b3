/*
 * Shows two record pages in a pager with two text-view tabs above them. Both pages are separate
 * CoinSpendFragment instances created without arguments. Tab clicks and swipes both move the pager
 * and then call updateTabState, which disables the text view of the shown tab. The pager adapter
 * serves the prebuilt pages from the fragments list.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.share.ui.fragment.CoinSpendFragment;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;

public class UserChargeRecordFragment extends AutoLazyFragment {

    @BindView(R.id.vp_list)
    SViewPager vpList;
    @BindView(R.id.tv_tab_game)
    TextView tvTabGame;
    @BindView(R.id.tv_tab_platform)
    TextView tvTabPlatform;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_charge_record);
        initViewPager();
    }

    private void initViewPager() {
        // Clearing first means a repeated call rebuilds exactly two pages.
        fragments.clear();
        // Each page gets its own instance, because a single fragment instance can be shown in only
        // one place at a time.
        fragments.add(new CoinSpendFragment());
        fragments.add(new CoinSpendFragment());
        vpList.setAdapter(new MPagerAdapter(getChildFragmentManager()));
        vpList.setCanScroll(true);
        // With two pages, a limit of 2 keeps both pages alive whichever one is shown.
        vpList.setOffscreenPageLimit(2);
        bindTabListeners(vpList);  //绑定tab切换监听
        // The pager starts on page 0, so the game tab starts in the selected state.
        updateTabState(0);
    }

    private void bindTabListeners(final SViewPager viewPager){
        // A click moves the pager and sets the tab state itself; swipes are handled by the
        // page-change listener below.
        tvTabGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(0);
                updateTabState(0);
            }
        });
        tvTabPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(1);
                updateTabState(1);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This keeps the tabs in step when the user swipes between the two pages.
                updateTabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Disables the tab of the shown page and enables the other one. Values other than 0 and 1
     * leave both tabs unchanged.
     */
    public void updateTabState(int current){
        if(current == 0){
            tvTabGame.setEnabled(false);
            tvTabPlatform.setEnabled(true);
        }else if(current == 1){
            tvTabGame.setEnabled(true);
            tvTabPlatform.setEnabled(false);
        }
    }


    /**
     * Page count and pages come straight from fragments, so initViewPager fills that list before
     * setting this adapter.
     */
    private class MPagerAdapter extends FragmentPagerAdapter {

        public MPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles stay empty because the tabs are separate text views in the layout.
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
