package com.quasanex.app.huov7.ui.fragment;

import com.liang530.log.SP;
import com.liang530.utils.BaseAppUtil;
import com.quasanex.app.huov7.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartServerJobTest {
    private AppDriver driver;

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
        assertEquals("1", AppDriver.startServer().lastParams("game/list").get("server_type"));
        assertTrue(shows("今日双线1服"));
        driver.tap("即将开服");
        assertEquals("2", AppDriver.startServer().lastParams("game/list").get("server_type"));
        assertTrue(shows("明日星际8区"));
        driver.tap("已开服");
        assertTrue(shows("昨日魔域3服"));
    }
}
