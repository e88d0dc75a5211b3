package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.GuideAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.view.widget.ViewPagerIndicator;
import com.jude.swipbackhelper.SwipeBackHelper;

public class GuideActivity extends ImmerseActivity {


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // Sets up the pager and indicator; they must exist before swipe-back is configured below.
        initView();
        // The setSwipeBackEnable(false) call on the swipe-back page, together with the empty back handler below,
        // keeps the guide from being left by gesture or key.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
    }

    private void initView() {
        GuideAdapter adapter = new GuideAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPagerIndicator(this, viewpager, llIndicator));
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, GuideActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the guide is shown
    }
}
