/*
 * Feeds a two-page pager: position 0 gets a new MainJxFragment291 and every other position gets a
 * new DealFragment.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasanex.app.huov7.deal.DealFragment;
import com.quasanex.app.huov7.ui.fragment.MainJxFragment291;

/**
 * MainActivityBT 的两页：精选、交易
 */
public class MainVpAdapter extends FragmentPagerAdapter {

    public MainVpAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new MainJxFragment291() : new DealFragment();
    }

    @Override
    public int getCount() {
        // This must stay 2 to match the two cases in getItem.
        return 2;
    }
}
