/*
 * Tests SmallAccountActivity's recycle flow against the server from AppDriver.startServer(). A
 * token is saved before the screen opens in @Before and cleared in @After. One test recycles a
 * sub-account and checks the request and the coins shown; the other opens the records and checks
 * the totals and which rows offer buy-back.
 */
package com.quasanex.app.huov7.ui;

import android.content.Intent;

import com.quasanex.app.huov7.AppDriver;
import com.quasanex.app.huov7.util.AppLoginControl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecycleJobTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void openRecycleListLoggedIn() {
        AppLoginControl.saveToken("token-test");
        driver.open(new Intent(RuntimeEnvironment.getApplication(), SmallAccountActivity.class));
    }

    @After
    public void logOut() {
        AppLoginControl.clearToken();
    }

    @Test
    public void recyclingASubAccountPostsItAndShowsTheCoinsWithTheVipBonus() {
        assertTrue(driver.texts().contains("回收比例：10.0%"));
        // Choosing xj_01 and confirming must send mg_mem_id "5001" to recycle/add_recycle. The
        // result then shows "+50.0平台币", which includes a 45.0 bonus.
        driver.tap("xj_01").tap("tv_confirm");
        assertEquals("5001", AppDriver.startServer().lastParams("recycle/add_recycle").get("mg_mem_id"));
        assertTrue(driver.texts().contains("+50.0平台币"));
        assertTrue(driver.texts().contains("包含会员加成45.0金币"));
    }

    @Test
    public void recordsShowCountSumAndOnlySuccessfulBuyBackRowsOfferBuyBack() {
        driver.tap("回收记录");
        List<String> texts = driver.texts();
        assertTrue(texts.contains("2"));
        assertTrue(texts.contains("70"));
        assertTrue(texts.contains("成功"));
        assertTrue(texts.contains("失败"));
        // Both a successful row and a failed row are listed, yet "赎回" must appear exactly once, so
        // only one row offers it.
        assertEquals(1, Collections.frequency(texts, "赎回"));
    }
}
