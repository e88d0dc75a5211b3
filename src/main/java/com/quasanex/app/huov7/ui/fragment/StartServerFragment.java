/*
 * Shows three server-list pages in a pager with three text-view tabs above them. On lazy creation
 * it sets the layout, registers with EventBus and builds the pages. Tab clicks, swipes and
 * SwitchFragmentEvent messages all move the pager and then call updateTabState, so the tab row
 * always matches the shown page. The EventBus registration made in onLazyCreate is undone in
 * onDestroyViewLazy.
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
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartServerFragment extends AutoLazyFragment{

    @BindView(R.id.vp_list)
    SViewPager vpList;
    @BindView(R.id.tv_tab_today)
    TextView tvTabToday;
    @BindView(R.id.tv_tab_will)
    TextView tvTabWill;
    @BindView(R.id.tv_tab_history)
    TextView tvTabHistory;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_comm_tab);
        // Registering here lets onSwitchFragmentEvent receive events from this point on; the
        // matching unregister is in onDestroyViewLazy.
        EventBus.getDefault().register(this);
        initViewPager();
    }

    private void initViewPager() {
        // Clearing first means a repeated call rebuilds exactly three pages instead of adding
        // more.
        fragments.clear();
        // Page index i gets list type i + 1, so the pages load types 1, 2 and 3 in tab order.
        fragments.add(StartServerListFragment.newInstance(1));
        fragments.add(StartServerListFragment.newInstance(2));
        fragments.add(StartServerListFragment.newInstance(3));
        vpList.setAdapter(new MPagerAdapter(getChildFragmentManager()));
        vpList.setCanScroll(true);
        // Three pages need at most two neighbours kept, so with a limit of 3 no page is destroyed
        // when the user switches tabs.
        vpList.setOffscreenPageLimit(3);
        bindTabListeners(vpList);  //绑定tab切换监听
        // The pager starts on page 0, so the first tab starts in the selected state.
        updateTabState(0);
    }

    private void bindTabListeners(final SViewPager viewPager){
        // A click moves the pager and sets the tab state itself; swipes are covered by the
        // page-change listener added below.
        tvTabToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(0);
                updateTabState(0);
            }
        });
        tvTabWill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(1);
                updateTabState(1);
            }
        });
        tvTabHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(2);
                updateTabState(2);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes only arrive here, so this keeps the tabs in step when the user drags
                // between pages.
                updateTabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The selected tab is shown by disabling its text view and enabling the other two. For
     * example, current 1 enables Today and History and disables Will. Values other than 0, 1 and 2
     * leave all three states as they were.
     */
    public void updateTabState(int current){
        if(current == 0){
            tvTabToday.setEnabled(false);
            tvTabWill.setEnabled(true);
            tvTabHistory.setEnabled(true);
        }else if(current == 1){
            tvTabToday.setEnabled(true);
            tvTabWill.setEnabled(false);
            tvTabHistory.setEnabled(true);
        }else if(current == 2){
            tvTabToday.setEnabled(true);
            tvTabWill.setEnabled(true);
            tvTabHistory.setEnabled(false);
        }
    }


    /**
     * 切换fragment
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event){
        // Only events that name this fragment's hosting activity class are acted on, so other
        // screens listening for the same event type are left alone.
        if(getActivity().getClass().getName().equals(event.activityClassName)) {
            // The third entry of positions picks the page inside this fragment, so shorter arrays
            // are ignored and are not removed.
            if (event.positions.length > 2) {
                // A third entry of 1 or 2 selects that page and tab, and any other value the first.
                if (event.positions[2] == 1 || event.positions[2] == 2) {
                    vpList.setCurrentItem(event.positions[2]);
                    updateTabState(event.positions[2]);
                } else {
                    vpList.setCurrentItem(0);
                    updateTabState(0);
                }
                // Removing the sticky copy stops EventBus from handing this event to sticky
                // subscribers that register later.
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }


    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Serves the pages prebuilt in fragments. The page count and each page come straight from that
     * list, so the list must be filled before the adapter is set.
     */
    private class MPagerAdapter extends FragmentPagerAdapter{

        public MPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles stay empty because the tab labels are separate text views in the layout.
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
