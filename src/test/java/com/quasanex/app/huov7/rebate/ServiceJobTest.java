/*
 * Launches the app, opens the rl_tab_service tab, checks the phone number, hours and group texts,
 * and then checks that tapping a contact shows the expected install-prompt toast.
 */
package com.quasanex.app.huov7.rebate;

import com.liang530.log.SP;
import com.liang530.utils.BaseAppUtil;
import com.quasanex.app.huov7.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ServiceJobTest {

    @Test
    public void serviceTabShowsPhoneHoursGroupsAndContacts() {
        SP.putInt("versionCode", BaseAppUtil.getVersionCode()).commit();
        AppDriver driver = new AppDriver().launch().waitFor(3100);
        driver.tap("rl_tab_service").waitFor(300);
        List<String> texts = driver.texts();
        assertTrue(texts.contains("400-000-0000"));
        // The hours are one text with an embedded line break, so contains only matches the whole
        // string.
        assertTrue(texts.contains("周一至周五 9:00-18:00\n周末 10:00-17:00"));
        assertTrue(texts.contains("玩家一群：20000001"));
        driver.tap("客服小星");
        assertEquals("请先安装QQ", driver.lastToast());
    }
}
