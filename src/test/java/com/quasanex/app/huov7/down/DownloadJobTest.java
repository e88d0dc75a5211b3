/*
 * Exercises game downloads end to end under Robolectric. Tests tap the download buttons, poll the
 * screen until the install label appears, and check three things: the file saved under the app's
 * external files download directory, the state held by TasksManager, and the parameters the test
 * server last received. The first test leaves KEY_MOBILE_DOWNLOAD unset and goes through the
 * settings prompt. The other two tests turn that setting on in SP before opening any screen.
 */
package com.quasanex.app.huov7.down;

import android.content.Intent;

import com.liang530.log.SP;
import com.liang530.utils.BaseAppUtil;
import com.quasanex.app.huov7.AppDriver;
import com.quasanex.app.huov7.ui.DownloadmanagerActivityV1;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {
    private AppDriver driver;

    /**
     * Gives the path where a game's file is expected, <external files dir>/download/<gameId>.apk;
     * game "1" gives download/1.apk. It does not check that the file exists.
     */
    private File apk(String gameId) {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "download");
        return new File(dir, gameId + ".apk");
    }

    /**
     * Makes up to 100 checks, 100 ms apart, and stops as soon as the text shows. The final
     * assertion carries the screen description as its message, so a timeout shows what was on
     * screen.
     */
    private void waitUntilShown(String text) {
        for (int i = 0; i < 100 && !driver.texts().contains(text); i++) {
            driver.waitFor(100);
        }
        assertTrue(driver.describe(), driver.texts().contains(text));
    }

    private void home() {
        SP.putInt("versionCode", BaseAppUtil.getVersionCode()).commit();
        driver = new AppDriver().launch().waitFor(3100);
    }

    @Test
    public void aGameFromTheHomeListDownloadsAndTheManagerListsAndDeletesIt() {
        home();
        driver.tap("tv_down_status");
        // With mobile downloads off, the first tap only raises a prompt. Turning the option on in
        // settings and going back lets the second tap really start the download.
        assertTrue(driver.texts().contains("去设置"));
        driver.tap("去设置");
        driver.current(SettingActivity.class);
        driver.tap("允许使用移动网络下载").back();

        driver.tap("tv_down_status");
        assertEquals("1", AppDriver.startServer().lastParams("game/down").get("gameid"));
        waitUntilShown("安装");
        // The finished file must have exactly this length, so a partial file fails the test.
        assertEquals(98432, apk("1").length());

        driver.tap("iv_tj_downManager").tap("已安装").waitFor(300);
        driver.current(DownloadmanagerActivityV1.class);
        assertTrue(driver.texts().contains("仙剑奇缘"));
        driver.tap("tv_delete");
        assertTrue(driver.texts().contains("是否删除游戏 仙剑奇缘"));
        driver.tap("dialog_ok");
        assertFalse(driver.texts().contains("仙剑奇缘"));
        assertFalse(apk("1").exists());
        // Deleting the game must empty the task list, and the status text for game 1 must fall
        // back to the initial download label.
        assertTrue(TasksManager.getImpl().getTaskList().isEmpty());
        driver.back();
        assertEquals("下载", TasksManager.getImpl().getStatusText("1"));
    }

    @Test
    public void aPausedTaskKeepsItsPlaceAndResumesToTheEnd() {
        SP.putBoolean(SettingActivity.KEY_MOBILE_DOWNLOAD, true);
        home();
        driver.tap("tv_down_status").waitFor(300);
        driver.tap("iv_tj_downManager");
        // The first tap on the home list starts the download. The tap in the manager then pauses
        // it, which the resume label confirms.
        driver.tap("tv_down_status").waitFor(300);
        assertTrue(driver.describe(), driver.texts().contains("继续"));
        TasksManagerModel model = TasksManager.getImpl().getByGameId("1");
        int paused = TasksManager.getImpl().getProgress(model.getId());
        // Progress strictly between 0 and 100 shows the download was cut off partway. The same
        // value after another 500 ms shows it really stopped.
        assertTrue(paused > 0 && paused < 100);
        driver.waitFor(500);
        assertEquals(paused, TasksManager.getImpl().getProgress(model.getId()));

        driver.tap("tv_down_status");
        // Resuming must send a new request for files/game.apk before the download runs to the full
        // length.
        assertTrue(AppDriver.startServer().lastParams("files/game.apk") != null);
        driver.back();
        waitUntilShown("安装");
        assertEquals(98432, apk("1").length());
    }

    @Test
    public void aWebOnlyGameOpensItsPageAndSeveralAddressesAreOffered() {
        SP.putBoolean(SettingActivity.KEY_MOBILE_DOWNLOAD, true);
        // No launch here; the detail screen is opened directly on a fresh driver.
        driver = new AppDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), GameDetailV5Activity.class).putExtra("gameId", "3"));
        driver.tap("tv_down_status");
        // Game 3 is expected to open a web page ending in files/game.html instead of downloading
        // anything.
        assertTrue(driver.current(WebViewActivity.class).getIntent().getStringExtra("url").endsWith("files/game.html"));
        driver.back().back();

        driver.open(new Intent(RuntimeEnvironment.getApplication(), GameDetailV5Activity.class).putExtra("gameId", "2"));
        driver.tap("tv_down_status");
        // Game 2 offers a chooser of addresses, and picking the second one must still produce
        // 2.apk.
        assertTrue(driver.texts().contains("选择下载地址"));
        driver.tap("下载地址2");
        waitUntilShown("安装");
        assertTrue(apk("2").exists());
    }
}
