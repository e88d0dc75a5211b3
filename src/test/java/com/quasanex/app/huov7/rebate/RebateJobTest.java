/*
 * Tests the rebate tab for a signed-in user under Robolectric. Setup stores the version code, a
 * test token and a saved login entry, then launches and taps rl_tab_rebate; teardown clears the
 * token. Two helpers are shared by the tests: one clicks a game row in the list inside vp_rebate
 * by its text, and one sets a date through the latest DatePickerDialog and confirms it. The tests
 * cover applying for a rebate, date checks, rebuilding the tab fragment after an event, the page's
 * WebView client turning away a link, the ticker, the application records and the order selection
 * page.
 */
package com.quasanex.app.huov7.rebate;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.brioal.adtextviewlib.entity.AdEntity;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.liang530.log.SP;
import com.liang530.utils.BaseAppUtil;
import com.quasanex.app.huov7.AppDriver;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity291;
import com.quasanex.app.huov7.rebate.ui.UserChargeOrderListActivity;
import com.quasanex.app.huov7.rebate.ui.fragment.RebateFragment;
import com.quasanex.app.huov7.share.model.TextAdEvent;
import com.quasanex.app.huov7.ui.GameDetailV4Activity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.util.AppLoginControl;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RebateJobTest {
    private AppDriver driver;

    @Before
    public void openRebateTabLoggedIn() {
        SP.putInt("versionCode", BaseAppUtil.getVersionCode()).commit();
        AppLoginControl.saveToken("token-test");
        // A saved login entry is added alongside the token, through the same store other code
        // reads login info from.
        UserLoginInfodao.getInstance(RuntimeEnvironment.getApplication()).saveUserLoginInfo("test", "123456");
        driver = new AppDriver().launch().waitFor(3100);
        driver.tap("rl_tab_rebate").waitFor(300);
    }

    @After
    public void logOut() {
        AppLoginControl.clearToken();
    }

    private void tapRebateGame(String name) {
        // Only the first recyclerView found inside vp_rebate is searched, and only its currently
        // attached rows are seen.
        RecyclerView list = (RecyclerView) driver.find("vp_rebate").findViewById(R.id.recyclerView);
        // The loop does not stop at a match, so every row whose views contain the name gets a
        // click.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                list.getChildAt(i).performClick();
            }
        }
        // Settling after the clicks lets the activity a row opens become current before the caller
        // checks it.
        driver.settle();
    }

    private void pickDate(String field, int year, int month, int day) {
        driver.tap(field);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month, day);
        driver.tap("OK");
    }

    @Test
    public void applyingShowsTheAmountAndSubmitsTheChosenServerRoleAndDates() {
        // Either ad text may be the one on show, so both are accepted.
        assertTrue(driver.texts().contains("《星际远征》 充值满50元，即可申请返利")
                || driver.texts().contains("《仙剑奇缘》 充值满100元，即可申请返利"));
        tapRebateGame("星际远征");
        ApplyRebateActivity291 apply = driver.current(ApplyRebateActivity291.class);
        pickDate("tv_time_start", 2026, 5, 1);
        // Choosing a start date fetches the amount, and the date_end sent with that fetch must
        // match the end field on screen.
        assertTrue(driver.texts().contains("120.5元"));
        assertEquals(((TextView) apply.findViewById(R.id.tv_time_end)).getText().toString(),
                AppDriver.startServer().lastParams("user/gamerebate/get_amount").get("date_end"));
        driver.tap("btn_commit").tap("确定");
        Map<String, String> sent = AppDriver.startServer().lastParams("user/rebate/add");
        // s1 and r100 are the server and role chosen by default, since the test never picks them.
        assertEquals("s1", sent.get("server_id"));
        assertEquals("r100", sent.get("role_id"));
        assertEquals("2026-06-01", sent.get("date_start"));
        String end = ((TextView) apply.findViewById(R.id.tv_time_end)).getText().toString();
        // The end date must differ from the start date, which shows that the end field was not
        // just copied from the start.
        assertNotEquals("2026-06-01", end);
        assertEquals(end, sent.get("date_end"));
        assertTrue(driver.texts().contains("返利申请已提交"));
    }

    @Test
    public void anEndBeforeTheChosenStartIsRefusedAndAServerWithoutRolesOpens() {
        tapRebateGame("星际远征");
        pickDate("tv_time_start", 2026, 5, 1);
        String end = ((TextView) driver.find("tv_time_end")).getText().toString();
        // Month 4 is May 1, before the June 1 start. It must be refused with the toast, and the
        // earlier end date must stay.
        pickDate("tv_time_end", 2026, 4, 1);
        assertEquals("结束时间不能在开始时间前", driver.lastToast());
        assertEquals(end, ((TextView) driver.find("tv_time_end")).getText().toString());
        driver.back();

        // Clicking the second game checks that a server without roles still opens the form, with
        // an empty role name.
        tapRebateGame("仙剑奇缘");
        driver.current(ApplyRebateActivity291.class);
        assertTrue(driver.texts().contains("新区3服"));
        assertEquals("", ((TextView) driver.find("et_role_name")).getText().toString());
    }

    @Test
    public void aRebuiltRebateTabShowsItsPagesAgainAndALinkNoAppOpensIsIgnored() {
        MainActivity main = driver.current(MainActivity.class);
        FragmentManager manager = main.getSupportFragmentManager();
        RebateFragment tab = null;
        // The loop does not break, so the last RebateFragment in the list is the one used.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof RebateFragment) {
                tab = (RebateFragment) fragment;
            }
        }
        // The event is posted while the fragment's view is detached. Reattaching must rebuild two
        // pages that include the posted game.
        manager.beginTransaction().detach(tab).commitNow();
        TextAdEvent ad = new TextAdEvent();
        ad.adEntityList.add(new AdEntity("《星际远征》", " 充值满50元，即可申请返利", "2"));
        EventBus.getDefault().post(ad);
        manager.beginTransaction().attach(tab).commitNow();
        driver.waitFor(300);
        assertEquals(2, ((ViewPager) driver.find("vp_rebate")).getAdapter().getCount());
        assertTrue(driver.texts().contains("星际远征"));

        driver.tap("tv_introduction").waitFor(300);
        WebView web = (WebView) driver.find("vp_rebate").findViewById(R.id.webView);
        // With this check on, starting an activity that nothing can handle throws. So the true
        // result below shows the mailto link was handled without opening any app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The anonymous request describes a main-frame GET of a mailto address, made with a
        // gesture and sent with no headers.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse("mailto:service@example.com");
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return new java.util.HashMap<>();
            }
        }));
    }

    @Test
    public void theTickerOpensTheDetailOfItsGame() {
        // Clicks the ticker view inside ll_text_ad directly, then settles so the detail screen
        // becomes current.
        driver.find("ll_text_ad").findViewById(R.id.ad_textview).performClick();
        driver.settle();
        driver.current(GameDetailV4Activity.class);
        assertTrue(driver.texts().contains("仙剑奇缘"));
        assertTrue(driver.texts().contains("礼包"));
    }

    @Test
    public void aRangeWithoutChargeIsRolledBackWithTheMessage() {
        tapRebateGame("星际远征");
        String before = ((TextView) driver.find("tv_time_end")).getText().toString();
        // Month 2 is March 1. The test expects no charge in that range, so the start field must
        // roll back to its earlier text.
        pickDate("tv_time_start", 2026, 2, 1);
        assertEquals("你选择的日期无充值", driver.lastToast());
        assertEquals(before, ((TextView) driver.find("tv_time_start")).getText().toString());
    }

    @Test
    public void recordsShowEachStatusAndTheQueryShowsTheOrders() {
        driver.tap("申请记录");
        List<String> texts = driver.texts();
        assertTrue(texts.contains("待处理"));
        assertTrue(texts.contains("成功"));
        assertTrue(texts.contains("失败"));
        assertTrue(texts.contains("角色信息不符"));
        driver.tap("查询");
        // Querying a record must request its order detail with id 71 before that order and its
        // status show.
        assertEquals("71", AppDriver.startServer().lastParams("user/rebate/orderdetail").get("id"));
        assertTrue(driver.texts().contains("P20260101002"));
        assertTrue(driver.texts().contains("待处理"));
    }

    @Test
    public void anOrderSelectionListsTheOrdersOfTheRoleWithTheirTotal() {
        driver.open(new Intent(RuntimeEnvironment.getApplication(), UserChargeOrderListActivity.class)
                .putExtra("isSelectOrder", true).putExtra("gameid", "2").putExtra("serverId", "s1")
                .putExtra("roleId", "r9").putExtra("time", "2026-03-01"));
        // The roleId and time extras must reach the request as role_id and date.
        Map<String, String> params = AppDriver.startServer().lastParams("user/rebate/orderlist");
        assertEquals("r9", params.get("role_id"));
        assertEquals("2026-03-01", params.get("date"));
        assertTrue(driver.texts().contains("P20260301001"));
        assertTrue(driver.texts().contains("合计金额：98.0元"));
        driver.tap("btn_ok");
        // Confirming the selection closes the page and returns to MainActivity.
        driver.current(MainActivity.class);
    }
}
