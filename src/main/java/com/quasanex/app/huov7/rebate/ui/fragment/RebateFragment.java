/*
 * Hosts the rebate screen: a pager with a game list page and an explanation web page, two tab
 * labels kept in step with the pager, a title action that opens the application records, and a
 * scrolling text banner. Setup happens lazily in onLazyCreate, which registers with EventBus
 * before calling initViews. After that, events drive the pager position and the banner text. The
 * pager's adapter reads the fragments list, which initViews fills before the adapter is set.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brioal.adtextviewlib.entity.AdEntity;
import com.brioal.adtextviewlib.view.ADTextView;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.rebate.ui.ApplyRecordActivity;
import com.quasanex.app.huov7.share.model.TextAdEvent;
import com.quasanex.app.huov7.ui.GameDetailV4Activity;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RebateFragment extends AutoLazyFragment {

    @BindView(R.id.vp_rebate)
    SViewPager vpRebate;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.ad_textview)
    ADTextView adTextview;
    @BindView(R.id.ll_text_ad)
    LinearLayout llTextAd;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;

    /**
     * Index order matters: 0 is the game list and 1 is the explanation, matching updateTabState
     * and the switch event.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Banner entries are built up across TextAdEvents; page 1 replaces them and later pages
     * append.
     */
    private ArrayList<AdEntity> adEntities = new ArrayList<>();

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_rebate);

        // Registered before initViews, so the TextAdEvent the child game list posts after loading
        // is received. Unregistered in onDestroyViewLazy.
        EventBus.getDefault().register(this);

        initViews();
    }

    private void initViews() {
        tvTitleName.setText("返利申请");
        ivTitleLeft.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("申请记录");

        fragments.clear();
        fragments.add(RebateGameListFragment.newInstance());
        fragments.add(WebFragment.newInstance(AppApi.getUrl("rebate/explain")));
        vpRebate.setAdapter(new MPagerAdapter(getChildFragmentManager()));
        vpRebate.setCanScroll(true);
        bindListeners(vpRebate);

        adTextview.setInterval(5000);
        // The banner stays hidden until a TextAdEvent with at least one entry arrives.
        llTextAd.setVisibility(View.GONE);

        updateTabState(0);

        // onSwitchFragmentEvent is not a sticky subscriber, so a switch request posted before
        // registration is fetched here by hand and applied.
        SwitchFragmentEvent switchFragmentEvent = EventBus.getDefault().getStickyEvent(SwitchFragmentEvent.class);
        if (switchFragmentEvent != null) {
            onSwitchFragmentEvent(switchFragmentEvent);
        }
    }

    private void bindListeners(final SViewPager vpRebate) {
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpRebate.setCurrentItem(0);
                updateTabState(0);
            }
        });
        tvIntroduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpRebate.setCurrentItem(1);
                updateTabState(1);
            }
        });

        // Swipes also go through onPageSelected, so the tab labels follow the pager however it
        // moved.
        vpRebate.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
     * The current tab is shown by disabling its label and enabling the other one; an index other
     * than 0 or 1 changes nothing.
     */
    public void updateTabState(int index) {
        if (index == 0) {
            tvApply.setEnabled(false);
            tvIntroduction.setEnabled(true);
        } else if (index == 1) {
            tvApply.setEnabled(true);
            tvIntroduction.setEnabled(false);
        }
    }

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
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        // Acts only on events aimed at this fragment's activity class that carry at least two
        // positions. The second position picks the page: 1 shows the explanation, and any other
        // value shows the list.
        if (getActivity().getClass().getName().equals(event.activityClassName) && event.positions.length >= 2) {
            if (event.positions[1] == 1) {
                vpRebate.setCurrentItem(1);
            } else {
                vpRebate.setCurrentItem(0);
            }
            // Removed only when applied; a sticky event meant for another activity stays in the
            // bus.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextAdEvent(TextAdEvent event) {
        if (event.adEntityList.size() > 0) {
            llTextAd.setVisibility(View.VISIBLE);
            // For example, a page-1 event with three entries leaves three, and a following page-2
            // event with two leaves five.
            if (event.page == 1) {
                adEntities.clear();
            }
            adEntities.addAll(event.adEntityList);
            adTextview.setTexts(adEntities);
            // The listener is set again on every event. The string the banner reports on click is
            // passed straight to the game detail screen.
            adTextview.setOnItemClickListener(new ADTextView.OnItemClickListener() {
                @Override
                public void onClick(String s) {
                    GameDetailV4Activity.start(mContext, s);
                }
            });
        }
    }

    @OnClick(R.id.tv_titleRight)
    public void onClick() {
        ApplyRecordActivity.start(mContext);
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }
}
