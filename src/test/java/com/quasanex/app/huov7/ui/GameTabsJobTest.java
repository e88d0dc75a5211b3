/*
 * Opens a game detail screen, jumps its ViewPager straight to one tab and checks that tab's
 * content, or the request it sent to the server from AppDriver.startServer().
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameTabsJobTest {
    private final AppDriver driver = new AppDriver();

    private void openTab(Class<?> screen, String gameId, int tab) {
        driver.open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("gameId", gameId));
        ((ViewPager) driver.current().findViewById(R.id.viewpager)).setCurrentItem(tab, false);
        driver.settle();
    }

    @Test
    public void giftTabListsTheGamesGifts() {
        openTab(GameDetailV5Activity.class, "1", 1);
        assertTrue(driver.texts().contains("新手礼包"));
        assertTrue(driver.texts().contains("剩余 50/100"));
    }

    @Test
    public void newsTabListsNewsAndARowOpensItsPage() {
        openTab(GameDetailV5Activity291.class, "5", 2);
        // lastParams returns the parameters of the latest "news/list" request, so this checks that
        // the tab passed the detail screen's game id on as "gameid".
        assertEquals("5", AppDriver.startServer().lastParams("news/list").get("gameid"));
        driver.tap("开服公告");
        // Tapping a news row is expected to leave WebViewActivity as the current screen.
        driver.current(WebViewActivity.class);
    }
}
