/*
 * Launches the app to MainActivity and checks the home tab. This covers content from the server,
 * paging of the home RecyclerView, the category and "更多" links, and whether the home fragment
 * rebuilds its two-page ViewPager after being detached and reattached. Every test first stores the
 * current version code, launches the app and waits 3100 ms, then expects MainActivity.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.liang530.log.SP;
import com.liang530.utils.BaseAppUtil;
import com.quasanex.app.huov7.AppDriver;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.GameListActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.TypeGameListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    private AppDriver driver;

    @Before
    public void launchToHome() {
        SP.putInt("versionCode", BaseAppUtil.getVersionCode()).commit();
        driver = new AppDriver().launch().waitFor(3100);
        driver.current(MainActivity.class);
    }

    @Test
    public void homeShowsTheStandInsBannerTilesHotWordAndGames() {
        assertTrue(driver.texts().contains("仙侠"));
        // The hot keyword is checked in SP under sp_key_hot_keywords rather than on screen.
        assertTrue(SP.getString("sp_key_hot_keywords").contains("三国"));
        assertTrue(driver.texts().contains("角色扮演"));
        assertTrue(driver.texts().contains("客服QQ：10000000"));
        assertTrue(driver.texts().contains("仙剑奇缘"));
    }

    @Test
    public void scrollingTheHomeListLoadsTheSecondPage() {
        RecyclerView list = (RecyclerView) driver.current().findViewById(R.id.recyclerView);
        // The swipe must add exactly the 2 rows of the second page, so n rows become n + 2.
        int firstPage = list.getAdapter().getItemCount();
        driver.swipe("recyclerView").waitFor(600);
        assertEquals(firstPage + 2, list.getAdapter().getItemCount());
    }

    @Test
    public void categoryTileAndMoreOpenTheirGameLists() {
        driver.tap("角色扮演");
        driver.current(TypeGameListActivity.class);
        assertTrue(driver.texts().contains("角色扮演热门"));
        driver.back();
        driver.tap("更多");
        driver.current(GameListActivity.class);
        assertTrue(driver.texts().contains("仙剑奇缘"));
    }

    @Test
    public void aRebuiltHomeTabShowsItsTwoGameListsAgain() {
        FragmentManager manager = driver.current(MainActivity.class).getSupportFragmentManager();
        Fragment home = null;
        // The loop keeps the last MainJxFragment291 it finds; the test needs one to be present.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof MainJxFragment291) {
                home = fragment;
            }
        }
        // commitNow runs the detach and the attach right away, so the fragment's view is torn down
        // and rebuilt before waitFor(600). Afterwards the pager must again have 2 pages and show
        // the size and type row.
        manager.beginTransaction().detach(home).commitNow();
        manager.beginTransaction().attach(home).commitNow();
        driver.waitFor(600);
        ViewPager pager = (ViewPager) driver.current().findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(driver.texts().contains("107M•动作冒险"));
    }
}
