/*
 * Checks the account-trading screens under Robolectric with a signed-in user. Setup stores the
 * version code, saves a test token, launches and waits, then taps the rl_tab_mine tab; teardown
 * clears the token. Each test drives screens through AppDriver and asserts on the shown texts, the
 * last toast and the current activity. Some tests also check the parameters that
 * AppDriver.startServer().lastParams returns for a request path.
 */
package com.quasanex.app.huov7.deal;

import android.content.Intent;
import android.widget.CheckBox;

import com.liang530.log.SP;
import com.liang530.utils.BaseAppUtil;
import com.quasanex.app.huov7.AppDriver;
import com.quasanex.app.huov7.model.SortEvent;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.ui.ChoiceSaleAccountActivity;
import com.quasanex.app.huov7.ui.GoodsDetailActivity;
import com.quasanex.app.huov7.ui.SaleAccountActivity291;
import com.quasanex.app.huov7.util.AppLoginControl;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DealJobTest {
    private AppDriver driver;

    @Before
    public void openTradingTabLoggedIn() {
        // commit() writes the value before the driver launches, so the app can read it during
        // startup.
        SP.putInt("versionCode", BaseAppUtil.getVersionCode()).commit();
        AppLoginControl.saveToken("token-test");
        driver = new AppDriver().launch().waitFor(3100);
        driver.tap("rl_tab_mine").waitFor(300);
    }

    @After
    public void logOut() {
        // Clearing the token keeps a saved login from carrying into any later test that runs in
        // the same process.
        AppLoginControl.clearToken();
    }

    @Test
    public void tradingTabShowsTheUserAndTheListAndASortReRequests() {
                assertTrue(driver.texts().contains("测试玩家"));
        assertTrue(driver.texts().contains("满级号出售"));
        // Posting a SortEvent on the default bus takes the place of picking a sort in the UI. The
        // 300 ms wait lets the list request repeat, and the test expects sort 1 to be sent as
        // "price_desc".
        EventBus.getDefault().post(new SortEvent(1));
        driver.waitFor(300);
        assertEquals("price_desc", AppDriver.startServer().lastParams("deal/account/list").get("sort"));
    }

    @Test
    public void sellingASubAccountSendsTheEnteredPrice() {
        driver.open(new Intent(RuntimeEnvironment.getApplication(), ChoiceSaleAccountActivity.class)
                .putExtra("title", "仙剑奇缘").putExtra("mg_mem_id", "5001")
                .putStringArrayListExtra("servernames", list("双线1服")).putStringArrayListExtra("roles", list("剑圣")));
        // type and tap return the driver, so a whole form fill chains into one line.
        driver.type("et_price", "66").type("et_title", "出售小号").tap("btn_submit");
        assertEquals("66", AppDriver.startServer().lastParams("deal/account/add").get("price"));
        // Both reads look at the same last deal/account/add request. They check the typed price
        // and the mg_mem_id passed in as an intent extra.
        assertEquals("5001", AppDriver.startServer().lastParams("deal/account/add").get("mg_mem_id"));
    }

    @Test
    public void buyingNeedsTheNoticeTickedBeforeTheOrderPageOpens() {
        driver.tap("满级号出售");
        driver.current(GoodsDetailActivity.class);
        driver.tap("btn_buy");
        driver.tap("tv_buy");
        // The first tap on tv_buy, with cb_read unticked, must only show this toast. Ticking the
        // box directly and tapping again must then reach the charge page.
        assertEquals("请仔细阅读买家须知，并勾选", driver.lastToast());
        ((CheckBox) driver.find("cb_read")).setChecked(true);
        driver.tap("tv_buy");
        driver.current(ChargeActivityForWap.class);
    }

    @Test
    public void anAccountThatDidNotLoadIgnoresTheGameAndMoreTaps() {
        // The id is passed as an int extra, and the test expects this account not to load.
        driver.open(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 8));
        assertEquals("账号不存在", driver.lastToast());
        // After a failed load, both taps must leave the detail page in place.
        driver.tap("tv_more").tap("ll_game_detail");
        driver.current(GoodsDetailActivity.class);
    }

    @Test
    public void aGameWithNoSubAccountsListsNone() {
        driver.open(new Intent(RuntimeEnvironment.getApplication(), SaleAccountActivity291.class)
                .putExtra("gameid", "9").putExtra("game_name", "无号游戏"));
        // The gameid extra must be forwarded unchanged as the request parameter.
        assertEquals("9", AppDriver.startServer().lastParams("deal/account/get_accounts").get("gameid"));
        driver.current(SaleAccountActivity291.class);
        assertTrue(driver.texts().contains("无号游戏其他商品"));
    }

    /**
     * Builds a one-element ArrayList, the type that putStringArrayListExtra requires.
     */
    private static java.util.ArrayList<String> list(String value) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        list.add(value);
        return list;
    }
}
