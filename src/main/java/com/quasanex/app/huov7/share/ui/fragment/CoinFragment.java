/*
 * Hosts a two-page swipeable pager, an income list and a spend list, with two text tabs above it
 * kept in step with the current page. After the layout is set, setupPager builds the child list,
 * attaches the adapter and wires the tabs. Tab taps and page swipes both end in updateTabState,
 * which marks the current tab by disabling it. The adapter reads the shared fragments list, so the
 * list must be filled before the adapter is attached.
 */
package com.quasanex.app.huov7.share.ui.fragment;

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
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;

public class CoinFragment extends AutoLazyFragment {

    @BindView(R.id.vp_rebate)
    SViewPager vpRebate;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_outcome)
    TextView tvOutcome;


    /**
     * Pages in display order: index 0 is income and index 1 is spend, matching the positions that
     * updateTabState and the tab listeners use.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        // setupPager uses the bound views, so the layout must be set before it runs.
        setContentLayout(R.layout.fragment_coin);
        setupPager();
    }



    private void setupPager(){

        // Clearing first keeps the page count at two if setup runs again.
        fragments.clear();
        fragments.add(new CoinIncomeFragment());
        fragments.add(new CoinSpendFragment());
        vpRebate.setAdapter(new MPagerAdapter(getChildFragmentManager()));
        vpRebate.setCanScroll(true);
        bindTabListeners(vpRebate);
        // The pager opens on page 0, so the income tab starts out marked.
        updateTabState(0);
    }

    private void bindTabListeners(final SViewPager viewPager){
        tvIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap moves the pager and updates the tabs directly; a swipe reaches
                // updateTabState through onPageSelected below.
                viewPager.setCurrentItem(0);
                updateTabState(0);
            }
        });
        tvOutcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                updateTabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 更新tab选择
     */
    public void updateTabState(int position){
        // Only positions 0 and 1 are handled; any other position leaves both tabs as they were.
        if(position == 0){
            tvIncome.setEnabled(false);
            tvOutcome.setEnabled(true);
        }else if(position == 1){
            tvIncome.setEnabled(true);
            tvOutcome.setEnabled(false);
        }
    }

    private class MPagerAdapter extends FragmentPagerAdapter {
        public MPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances already held in the list instead of creating new ones on each
            // call.
            return fragments.get(position);
        }
    }
}
