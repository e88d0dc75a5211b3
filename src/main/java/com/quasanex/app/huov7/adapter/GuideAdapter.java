/*
 * Builds the guide pager with one GuidePageFragment per entry of GUIDE_IMAGES, each told its index
 * through its arguments Bundle. The fragment picks its image by that index and shows the enter
 * button only on the last page. That button's click opens MainActivity with 0 and finishes the
 * hosting activity.
 */
package com.quasanex.app.huov7.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.MainActivity;

/**
 * 引导页：每页一张图，最后一页的按钮进入主页
 */
public class GuideAdapter extends FragmentPagerAdapter {
    /**
     * The array order is the page order, and its length sets getCount and decides which page is
     * last.
     */
    private static final int[] GUIDE_IMAGES = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};

    public GuideAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        GuidePageFragment fragment = new GuidePageFragment();
        // Passing the index in arguments rather than through a constructor lets the framework
        // restore it when it recreates the fragment.
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return GUIDE_IMAGES.length;
    }

    /**
     * The class is public and static with the implicit no-argument constructor, which the fragment
     * framework needs in order to recreate it.
     */
    public static class GuidePageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.item_guide, container, false);
            int position = getArguments().getInt("position");
            ((ImageView) view.findViewById(R.id.iv_guide)).setImageResource(GUIDE_IMAGES[position]);
            View btnEnter = view.findViewById(R.id.btn_enter);
            // With three images only position 2 shows the button, and the other pages hide it with
            // GONE.
            btnEnter.setVisibility(position == GUIDE_IMAGES.length - 1 ? View.VISIBLE : View.GONE);
            btnEnter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.start(v.getContext(), 0);
                    // Finishing the host takes the guide off the back stack, so Back from the main
                    // screen does not return here.
                    getActivity().finish();
                }
            });
            return view;
        }
    }
}
