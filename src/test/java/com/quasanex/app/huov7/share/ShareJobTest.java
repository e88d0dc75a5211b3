/*
 * Tests the invite-and-earn pages under Robolectric. Each test saves a token and opens
 * MakeMoneyActivity directly, without launching the home screen, and the token sets the outcome.
 * With "token-test" the page loads income, friends and rules, and its records and sharing can be
 * used. With "expired-token" the app is expected to end on the login screen. The token is cleared
 * after every test.
 */
package com.quasanex.app.huov7.share;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.quasanex.app.huov7.AppDriver;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.share.ui.CommRecordActivity;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.LoginActivityV1;
import com.quasanex.app.huov7.util.AppLoginControl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    private void openInvitePage(String token) {
        AppLoginControl.saveToken(token);
        driver.open(new Intent(RuntimeEnvironment.getApplication(), MakeMoneyActivity.class));
    }

    @After
    public void logOut() {
        AppLoginControl.clearToken();
    }

    @Test
    public void invitePageShowsIncomeFriendsAndRules() {
        openInvitePage("token-test");
        List<String> texts = driver.texts();
        assertTrue(texts.contains("累计收入(平台币)：8"));
        assertTrue(texts.contains("我的好友(人数)：3"));
        assertTrue(texts.contains("每邀请一位好友得10平台币"));
    }

    @Test
    public void sharingTheInviteToWeChatNotifiesTheShareId() {
        openInvitePage("token-test");
        // The first tap opens the invite sheet and the second picks the share target. The notify
        // request must then carry share id 9001.
        driver.tap("立即邀请").tap("微信");
        assertEquals("9001", AppDriver.startServer().lastParams("share/notify").get("shareid"));
    }

    @Test
    public void coinRecordsListIncomeAndSpendingOnTheirTabs() {
        openInvitePage("token-test");
        driver.tap("收益记录");
        assertTrue(driver.texts().contains("邀请好友奖励"));
        driver.tap("支出");
        // The spending tab must request its list with type 2 and show the -5 entry.
        assertEquals("2", AppDriver.startServer().lastParams("user/goldlist").get("type"));
        assertTrue(driver.texts().contains("-5"));

        FragmentManager manager = driver.current(CommRecordActivity.class).getSupportFragmentManager();
        Fragment records = manager.findFragmentById(R.id.fl);
        // Detaching and reattaching the fragment in fl rebuilds its view. The pager must come back
        // with two pages, and the -5 entry must still show.
        manager.beginTransaction().detach(records).commitNow();
        manager.beginTransaction().attach(records).commitNow();
        driver.waitFor(300);
        assertEquals(2, ((ViewPager) driver.find("vp_rebate")).getAdapter().getCount());
        assertTrue(driver.texts().contains("-5"));
    }

    @Test
    public void anExpiredLoginLeadsToTheLoginScreen() {
        openInvitePage("expired-token");
        driver.current(LoginActivityV1.class);
    }
}
