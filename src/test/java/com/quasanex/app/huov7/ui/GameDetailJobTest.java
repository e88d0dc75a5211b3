/*
 * Robolectric tests that open game detail screens through the shared AppDriver, passing a game id
 * as an intent extra, and check the texts, tabs and share log that follow. Each test builds its
 * intent in openDetail and then reads driver.texts(), the ViewPager adapter or the ShadowLog
 * entries. The looping tests run the same steps on each screen class in turn, calling
 * driver.back() at the end of each pass so one screen is closed before the next opens.
 */
package com.quasanex.app.huov7.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.quasanex.app.huov7.AppDriver;
import com.quasanex.app.huov7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameDetailJobTest {
    private final AppDriver driver = new AppDriver();

    /**
     * The id goes under the "gameId" key, which is where the tested screens are expected to read
     * it.
     */
    private void openDetail(Class<?> screen, String gameId) {
        driver.open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("gameId", gameId));
    }

    @Test
    public void detailShowsTheGameAndItsTabs() {
        openDetail(GameDetailV5Activity.class, "1");
        assertTrue(driver.texts().contains("仙剑奇缘"));
        assertTrue(driver.texts().contains("动作冒险•107M"));
        assertTrue(driver.texts().contains("满VIP"));
        assertTrue(driver.texts().contains("礼包"));
        assertTrue(driver.texts().contains("双线1服"));
    }

    @Test
    public void anUnknownGameShowsTheFailViewAndRetryReloads() {
        // Both detail screen classes must show the same failure and retry behaviour for the
        // unknown id "999".
        for (Class<?> screen : new Class<?>[]{GameDetailV5Activity.class, GameDetailV5Activity291.class}) {
            openDetail(screen, "999");
            assertTrue(driver.texts().contains("加载失败"));
            driver.tap("iv_game_img");
            driver.find("重新加载").performClick();
            // Just after the retry click the failure text is gone, and it comes back only after
            // driver.settle(), so the reload is expected to finish later and fail again for the
            // same id.
            assertFalse(driver.texts().contains("加载失败"));
            driver.settle();
            assertTrue(driver.texts().contains("加载失败"));
            driver.back();
        }
    }

    @Test
    public void aGameWithoutAVipDescriptionShowsItsRebate() {
        openDetail(GameDetailV5Activity291.class, "22");
        assertTrue(driver.texts().contains("九州天下"));
        assertTrue(driver.texts().contains("充值满100元返利10%"));
    }

    @Test
    public void theTabsFollowTheGamesDescriptionType() {
        openDetail(GameDetailV5Activity291.class, "3");
        // Page titles are read from the adapter, so no page has to be scrolled to. Game "3" gives
        // three pages with "福利" first, while games "4" and "5" differ in the title of the third
        // page.
        ViewPager tabs = (ViewPager) driver.current().findViewById(R.id.viewpager);
        assertEquals("福利", tabs.getAdapter().getPageTitle(0));
        assertEquals(3, tabs.getAdapter().getCount());
        driver.back();
        openDetail(GameDetailV5Activity291.class, "4");
        tabs = (ViewPager) driver.current().findViewById(R.id.viewpager);
        assertEquals("GM返利", tabs.getAdapter().getPageTitle(2));
        driver.back();
        openDetail(GameDetailV5Activity291.class, "5");
        tabs = (ViewPager) driver.current().findViewById(R.id.viewpager);
        assertEquals("资讯", tabs.getAdapter().getPageTitle(2));
    }

    @Test
    public void sharingToWechatSendsTheStandInsShareText() {
        for (Class<?> screen : new Class<?>[]{GameDetailV5Activity.class, GameDetailV4Activity.class}) {
            // The log is cleared for each screen so that get(0) reads this screen's share entry,
            // not the one from the previous pass.
            ShadowLog.clear();
            openDetail(screen, "1");
            driver.tap("tv_share").tap("微信");
            // The expected text follows the format Platform.share writes: the platform name, then
            // " share: title=", the title, " text=" and the text.
            assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("Wechat share: title=游戏盒子 text=一起来玩，充值返利"));
            driver.back();
        }
    }
}
