package com.quasanex.app.huov7.ui;

import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;

import com.liang530.log.SP;
import com.liang530.utils.BaseAppUtil;
import com.quasanex.app.huov7.AppDriver;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.util.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void firstRunShowsGuideThenMainAndLaterRunsGoStraightToMain() {
        // No version code is stored, so this is a first run and the guide opens.
        AppDriver driver = new AppDriver().launch();
        driver.current(GuideActivity.class);
        // Two swipes reach the last guide page, where the start button sits.
        driver.swipe("viewpager").swipe("viewpager").tap("立即体验");
        ViewPager tabs = (ViewPager) driver.current(MainActivity.class).findViewById(R.id.main_vp);
        assertEquals(5, tabs.getAdapter().getCount());
        driver.tap("rl_tab_server");
        // The server tab is page 1 of the five.
        assertEquals(1, tabs.getCurrentItem());

        // The guide is not shown again. The splash opens and gives way to the main screen after
        // its three seconds.
        driver.relaunch();
        driver.current(StartActivity.class);
        driver.waitFor(3100);
        driver.current(MainActivity.class);
    }

    @Test
    public void splashCountsDownFromThreeSecondsAndSkipLeavesAtOnce() {
        givenNotFirstRun();
        AppDriver driver = new AppDriver().launch();
        // The label drops by one each second.
        assertTrue(driver.texts().contains("3s 跳过"));
        driver.waitFor(1000);
        assertTrue(driver.texts().contains("2s 跳过"));
        driver.waitFor(1000);
        assertTrue(driver.texts().contains("1s 跳过"));
        driver.tap("1s 跳过");
        driver.current(MainActivity.class);
    }

    @Test
    public void deniedPermissionsShowTheReasonAndClose() {
        AppDriver driver = new AppDriver(false).launch();
        PermissionUtils.PermissionActivity asking = driver.current(PermissionUtils.PermissionActivity.class);
        String[] asked = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS"};
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Reporting all four permissions as denied must leave this toast and no open screen.
        asking.onRequestPermissionsResult(1, asked, denied);
        driver.settle();
        assertEquals("使用此app需要获取用户设备信息和存储卡权限，请设置为允许。", driver.lastToast());
        assertEquals(null, driver.current());
    }

    private static void givenNotFirstRun() {
        SP.putInt("versionCode", BaseAppUtil.getVersionCode()).commit();
    }
}
