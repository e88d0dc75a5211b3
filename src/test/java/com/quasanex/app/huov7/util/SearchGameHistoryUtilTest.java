/*
 * Checks the history list of SearchGameHistoryUtil. After 12 keywords only the newest 10 remain,
 * newest first. A repeated keyword moves to the top without growing the list, and clearHistory
 * empties it.
 */
package com.quasanex.app.huov7.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SearchGameHistoryUtilTest {

    @Test
    public void historyKeepsTheNewestTenAndARepeatedKeywordMovesToTheTop() throws InterruptedException {
        SearchGameHistoryUtil history = SearchGameHistoryUtil.getInstance(RuntimeEnvironment.getApplication());
        history.clearHistory();
        // With 12 keywords added and 10 kept, k1 and k2 drop out, leaving k12 down to k3.
        for (int i = 1; i <= 12; i++) {
            history.addKeyword("k" + i);
            Thread.sleep(5);
        }
        List<String> kept = history.getHistory();
        assertEquals(Arrays.asList("k12", "k11", "k10", "k9", "k8", "k7", "k6", "k5", "k4", "k3"), kept);

        history.addKeyword("k5");
        assertEquals("k5", history.getHistory().get(0));
        // Re-adding k5 moves it to index 0 while the size stays 10, so a repeat replaces its old
        // entry instead of adding a second one.
        assertEquals(10, history.getHistory().size());

        history.clearHistory();
        assertEquals(0, history.getHistory().size());
    }
}
