/*
 * Launches the app to MainActivity with the search history cleared, opens SearchGameActivity from
 * the home search entry, and checks keyword search, the stored history and the category tags. The
 * history is cleared before launch so that get(0) in the keyword test reads this test's search and
 * nothing left over.
 */
package com.quasanex.app.huov7.ui;

import com.liang530.log.SP;
import com.liang530.utils.BaseAppUtil;
import com.quasanex.app.huov7.AppDriver;
import com.quasanex.app.huov7.util.SearchGameHistoryUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    private AppDriver driver;

    @Before
    public void openSearchFromHome() {
        SP.putInt("versionCode", BaseAppUtil.getVersionCode()).commit();
        SearchGameHistoryUtil.getInstance(RuntimeEnvironment.getApplication()).clearHistory();
        driver = new AppDriver().launch().waitFor(3100);
        driver.tap("main_gameSearch");
        driver.current(SearchGameActivity.class);
    }

    @Test
    public void searchingAKeywordListsResultsAndKeepsItInHistory() {
        // "三国" is on screen before any search; it is the same word the home test finds in the
        // stored hot keywords.
        assertTrue(driver.texts().contains("三国"));
        driver.type("et_keyword", "星际").tap("搜索");
        assertTrue(driver.texts().contains("星际远征"));
        // Results must be filtered: a matching game appears and a non-matching one is absent.
        assertFalse(driver.texts().contains("仙剑奇缘"));
        assertEquals("星际", SearchGameHistoryUtil.getInstance(RuntimeEnvironment.getApplication()).getHistory().get(0));
    }

    @Test
    public void aCategoryTagOpensItsGameList() {
        driver.tap("卡牌");
        driver.current(TypeGameListActivity.class);
        assertTrue(driver.texts().contains("卡牌热门"));
    }
}
