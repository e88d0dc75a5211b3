package com.quasanex.app.huov7.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.quasanex.app.huov7.AppDriver;
import com.quasanex.app.huov7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void guideLeadsToMainScreenWithFiveTabs() {
        AppDriver driver = new AppDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class));
        ViewPager pager = (ViewPager) driver.find("viewpager");
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        driver.settle().tap("立即体验");

        MainActivity main = driver.current(MainActivity.class);
        ViewPager tabs = (ViewPager) main.findViewById(R.id.main_vp);
        assertEquals(5, tabs.getAdapter().getCount());
        driver.tap("rl_tab_server");
        assertEquals(1, tabs.getCurrentItem());
    }
}
