/*
 * Logged-in tests of the task, record and user-record screens. Each test saves a token in @Before
 * and clears it in @After. They check texts served by the server from AppDriver.startServer(), the
 * toast shown after a claim, and that picking an entry in the title popup moves the ViewPager and
 * requests the matching goldlist type.
 */
package com.quasanex.app.huov7.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.quasanex.app.huov7.AppDriver;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.util.AppLoginControl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskJobTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void logIn() {
        AppLoginControl.saveToken("token-test");
    }

    @After
    public void logOut() {
        AppLoginControl.clearToken();
    }

    private void open(Class<?> screen) {
        driver.open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void claimingTheNewUserTaskShowsTheRepliesMessageAndReloads() {
        open(TaskActivity.class);
        assertTrue(driver.texts().contains("10平台币"));
        assertTrue(driver.texts().contains("仙剑奇缘"));
        // The claim's reply message is expected as the latest toast.
        driver.tap("领取");
        assertEquals("领取成功", driver.lastToast());
    }

    @Test
    public void recordScreensListTheStandInsRecords() {
        open(TaskRecordActivity.class);
        assertTrue(driver.texts().contains("星际远征"));
        assertTrue(driver.texts().contains("8平台币"));
        // Going back closes the task record screen before the VIP record screen opens.
        driver.back();
        open(VipRecordActivity.class);
        assertTrue(driver.texts().contains("1个月"));
    }

    @Test
    public void recordsScreenSwitchesToSpendingThroughTheTitlePopup() {
        open(UserRecordDetailActivity.class);
        driver.tap("tv_titleName");
        // The tab list lives in a PopupWindow rather than in the activity's views, so it is
        // reached through the application shadow's latest popup.
        ListView tabs = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_tab);
        // Position 1 picks the second entry. Here it goes with page 1 of "vp" and a user/goldlist
        // request with type "2".
        tabs.performItemClick(null, 1, 1);
        driver.settle();
        assertEquals(1, ((ViewPager) driver.find("vp")).getCurrentItem());
        assertEquals("2", AppDriver.startServer().lastParams("user/goldlist").get("type"));
    }
}
