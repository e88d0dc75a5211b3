/*
 * Checks MainActivity's server tab: its three pages, the server_type each one sends to game/list,
 * and its handling of a SwitchFragmentEvent posted on EventBus, including one posted while the
 * fragment is detached. Each test stores the version code, launches the app and opens the tab with
 * rl_tab_server before checking anything.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.liang530.log.SP;
import com.liang530.utils.BaseAppUtil;
import com.quasanex.app.huov7.AppDriver;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartServerJobTest {
    private AppDriver driver;

    /**
     * A server name counts as shown only when a text ends with a space followed by the name. For
     * example, "x 今日双线1服" matches, but a text with the name in the middle does not.
     */
    private boolean shows(String server) {
        for (String text : driver.texts()) {
            if (text.endsWith(" " + server)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void serverTabShowsTodaysUpcomingAndPastServersOnItsPages() {
        SP.putInt("versionCode", BaseAppUtil.getVersionCode()).commit();
        driver = new AppDriver().launch().waitFor(3100);
        driver.tap("rl_tab_server").waitFor(300);
        // The first page asks for server_type "1" and the "即将开服" page asks for "2". For "已开服" only
        // the shown row is checked.
        assertEquals("1", AppDriver.startServer().lastParams("game/list").get("server_type"));
        assertTrue(shows("今日双线1服"));
        driver.tap("即将开服");
        assertEquals("2", AppDriver.startServer().lastParams("game/list").get("server_type"));
        assertTrue(shows("明日星际8区"));
        driver.tap("已开服");
        assertTrue(shows("昨日魔域3服"));
    }

    @Test
    public void aSwitchEventTurnsThePageAndARebuiltTabShowsItsPagesAgain() {
        SP.putInt("versionCode", BaseAppUtil.getVersionCode()).commit();
        driver = new AppDriver().launch().waitFor(3100);
        driver.tap("rl_tab_server").waitFor(300);
        MainActivity main = driver.current(MainActivity.class);
        SwitchFragmentEvent event = new SwitchFragmentEvent();
        // With positions {1, 0, 2} aimed at MainActivity, the test expects vp_list to land on page
        // 2 and tv_tab_history to be disabled.
        event.activityClassName = MainActivity.class.getName();
        event.positions = new int[]{1, 0, 2};
        EventBus.getDefault().post(event);
        driver.waitFor(300);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_list)).getCurrentItem());
        assertFalse(main.findViewById(R.id.tv_tab_history).isEnabled());

        FragmentManager manager = main.getSupportFragmentManager();
        StartServerFragment tab = null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof StartServerFragment) {
                tab = (StartServerFragment) fragment;
            }
        }
        // The event is posted between the detach and the attach, while the fragment has no view.
        // After reattaching, the pager must still have 3 pages and show the past server row.
        manager.beginTransaction().detach(tab).commitNow();
        EventBus.getDefault().post(event);
        manager.beginTransaction().attach(tab).commitNow();
        driver.waitFor(300);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_list)).getAdapter().getCount());
        assertTrue(shows("昨日魔域3服"));
    }
}
