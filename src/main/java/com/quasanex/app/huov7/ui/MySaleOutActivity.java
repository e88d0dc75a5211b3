/*
 * Shows the user's sold items as three swipeable pages, each a SaleOutFragment for its position,
 * with a TabLayout above the pager. Callers open it through launch, whose pos extra picks the
 * starting page. Views are bound in onCreate before initView configures them.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.SaleOutFragment;

public class MySaleOutActivity extends ImmerseActivity {

    /**
     * The index of each title is the position passed to SaleOutFragment.newInstance and the value
     * callers pass as pos.
     */
    private String[] tabTitles = {"全部", "正在卖出", "已经卖出"};

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.sliding_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    /**
     * initView reads pos back with a default of 0, so an intent without it opens the first page.
     */
    public static void launch(Context context, int pos){
        Intent intent = new Intent(context, MySaleOutActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sale_out);
        // Binding must follow setContentView, because the views it looks up exist only after
        // inflation. initView relies on them being set.
        ButterKnife.bind(this);

        initView();


    }

    private void initView() {
        tvTitleName.setText("我卖出的");
        // With three pages and a limit of three, every page stays alive while swiping instead of
        // being rebuilt.
        vp.setOffscreenPageLimit(tabTitles.length);
        vp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return SaleOutFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });

        // Tab labels are taken from the adapter's getPageTitle, so the adapter is set before the
        // tabs are linked.
        tabLayout.setupWithViewPager(vp);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // ViewPager clamps the index. For example, pos 5 opens the last page (index 2), and a
        // negative pos opens the first.
        vp.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }

    @OnClick(R.id.iv_titleLeft)
    public void titleLeft(){
        finish();
    }

}
