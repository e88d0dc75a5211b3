/*
 * Tests MainActivityBT's drawer, its dialogs and its EventBus registration, plus the verify-code
 * countdown on AccountManageActivity. open() dismisses the sign-in reminder when it is present, so
 * the assertions see the screen underneath. Login state and sticky events outlive a single test,
 * so logOut clears the token and every sticky event after each one. The update tests rely on this:
 * they post a sticky UpdateInfo before open() so the screen finds it when it starts.
 */
package com.quasanex.app.huov7.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.liang530.log.SP;
import com.quasanex.app.huov7.AppDriver;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.StartupResultBean;
import com.quasanex.app.huov7.util.AppLoginControl;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityBTTest {
    private final AppDriver driver = new AppDriver();

    /** Opens the screen and puts the sign-in reminder, shown on top, aside. */
    private MainActivityBT open() {
        driver.open(new Intent(RuntimeEnvironment.getApplication(), MainActivityBT.class));
        // The reminder shows up only in some states, so it is dismissed only when its button text
        // is on screen.
        if (driver.texts().contains("等会再去")) {
            driver.tap("等会再去");
        }
        return driver.current(MainActivityBT.class);
    }

    @After
    public void logOut() {
        AppLoginControl.clearToken();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * The fixed 360x640dp xhdpi screen gives the drawer a known height. The last row,
     * ll_service_phone, must fit completely inside it: its visible rect must be as tall as the
     * whole row.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void drawerHeaderShowsTheLoggedInUserAndEveryRow() {
        AppLoginControl.saveToken("token-test");
        MainActivityBT main = open();
        assertEquals("测试玩家", ((TextView) main.findViewById(R.id.tv_nickName)).getText().toString());
        assertEquals("88", ((TextView) main.findViewById(R.id.tv_ptb)).getText().toString());
        assertEquals("已绑定手机", ((TextView) main.findViewById(R.id.tv_phone_status)).getText().toString());
        // The drawer is opened by tapping the head image and given 500 ms before the row is
        // measured.
        driver.tap("iv_main_head").waitFor(500);
        View lastRow = main.findViewById(R.id.ll_service_phone);
        Rect shown = new Rect();
        assertTrue(lastRow.getGlobalVisibleRect(shown));
        assertEquals(lastRow.getHeight(), shown.height());
    }

    @Test
    public void theQqRowOpensQqOnceAndAClosedScreenLeavesTheBus() {
        MainActivityBT main = open();
        driver.tap("iv_main_head").waitFor(500);
        // The count is taken before the tap so the test can check that the row produced exactly
        // one toast.
        int toasts = ShadowToast.shownToastCount();
        driver.tap("ll_service_qq");
        assertEquals("请先安装QQ", driver.lastToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // Once the screen has finished and the looper has settled, the screen must no longer be
        // registered on the default EventBus.
        main.finish();
        driver.settle();
        assertFalse(EventBus.getDefault().isRegistered(main));
    }

    @Test
    public void aSentCodeCountsDownOnceFromTheReply() throws InterruptedException {
        AppLoginControl.saveToken("token-test");
        driver.open(new Intent(RuntimeEnvironment.getApplication(), AccountManageActivity.class));
        driver.tap("ll_bind_phone");
        TextView verify = (TextView) driver.find("tv_verify");
        // The reply waits on the main looper and is handled half a second after the tap, so the
        // tap's countdown would end 500 ms before the reply's.
        verify.performClick();
        Thread.sleep(1000);
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        // In total 500 + 59600 = 60100 ms of clock pass after the tap. This puts the check inside
        // the 500 ms gap described above, so the button must still be counting down from the
        // reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(59600));
        assertFalse(verify.isClickable());
        assertFalse("获取验证码".equals(verify.getText().toString()));
    }

    @Test
    public void anAlertShowsOnceAndNoMoreTipKeepsItAway() {
        // The app is launched first so that startup stores the alert message in SP; the assertion
        // checks that message before any screen is opened.
        driver.launch();
        AppLoginControl.saveToken("token-test");
        assertTrue(SP.getString("alert_msg").contains("停服维护"));
        open();
        assertTrue(driver.texts().contains("公告"));
        // Choosing "不再提示" must be remembered, so after going back and opening the screen again the
        // "公告" notice stays hidden.
        driver.tap("不再提示");
        driver.back();
        open();
        assertFalse(driver.texts().contains("公告"));
    }

    @Test
    public void aForcedUpdateHasNoCancelAndAnOptionalOneHas() {
        // With up_status "2", cancel_tv must be GONE; with "1", "取消" is shown. cancel_tv is looked
        // up from the root view of the "下载" button, which is the dialog's own window.
        EventBus.getDefault().postSticky(update("2"));
        open();
        assertTrue(driver.texts().contains("新版本更新内容"));
        assertEquals(View.GONE, driver.find("下载").getRootView().findViewById(R.id.cancel_tv).getVisibility());
        driver.back();

        EventBus.getDefault().postSticky(update("1"));
        open();
        assertTrue(driver.texts().contains("取消"));
    }

    @Test
    public void theUpdateDownloadsTheNewVersionsFile() {
        EventBus.getDefault().postSticky(update("1"));
        open();
        driver.tap("下载");
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("download"), "update.apk");
        // The loop polls up to 100 times at 100 ms each, about 10 s in all, and stops early once
        // the file reaches 98432 bytes. The assertion then fails if it never did.
        for (int i = 0; i < 100 && file.length() < 98432; i++) {
            driver.waitFor(100);
        }
        assertEquals(98432, file.length());
    }

    /**
     * Parses JSON with the app's Gson into an UpdateInfo, using the given up_status and a url that
     * points at files/game.apk on the server from AppDriver.startServer().
     */
    private static StartupResultBean.UpdateInfo update(String status) {
        return com.game.sdk.util.GsonUtil.getGson().fromJson(
                "{\"up_status\":\"" + status + "\",\"content\":\"修复问题\",\"url\":\"" + AppDriver.startServer().url() + "files/game.apk\"}",
                StartupResultBean.UpdateInfo.class);
    }
}
