/*
 * Reaches the login screen by tapping "签到" while logged out, then drives the login and
 * registration forms. It checks AppLoginControl's token, the last login stored by
 * UserLoginInfodao, and the toasts that are shown. The @Before steps run in a fixed order: the
 * current version code is stored and the token is cleared before launch, and waitFor(3100) is
 * given before the first tap.
 */
package com.quasanex.app.huov7.ui;

import com.game.sdk.db.impl.UserLoginInfodao;
import com.liang530.log.SP;
import com.liang530.utils.BaseAppUtil;
import com.quasanex.app.huov7.AppDriver;
import com.quasanex.app.huov7.util.AppLoginControl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private AppDriver driver;

    @Before
    public void openLoginFromSignIn() {
        // The other launching tests store the version code the same way and then expect
        // MainActivity, so this keeps the launch on the same path.
        SP.putInt("versionCode", BaseAppUtil.getVersionCode()).commit();
        // Clearing the token is what sends the "签到" tap to LoginActivityV1. The login test shows
        // that the same tap reaches SignInActivity once a user is logged in.
        AppLoginControl.clearToken();
        driver = new AppDriver().launch().waitFor(3100);
        driver.tap("签到");
        driver.current(LoginActivityV1.class);
    }

    @Test
    public void loginWithTheStandInsUserReachesTheLoggedInState() {
        driver.type("huo_sdk_et_account", "test").type("huo_sdk_et_pwd", "123456").tap("btn_submit");
        // The server accepts "test"/"123456"; the saved token must then be "token-test" and "test"
        // must be recorded as the last login.
        assertTrue(AppLoginControl.isLoggedIn());
        assertEquals("token-test", AppLoginControl.getToken());
        assertEquals("test", UserLoginInfodao.getInstance(RuntimeEnvironment.getApplication()).getLastLoginInfo().username);
        driver.current(MainActivity.class);
        driver.tap("签到");
        driver.current(SignInActivity.class);
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldIsRefused() {
        // Two failures happen in a row on the same screen: empty fields give the account prompt,
        // then a wrong password gives the error toast. Neither attempt logs in or leaves
        // LoginActivityV1.
        driver.type("huo_sdk_et_account", "").type("huo_sdk_et_pwd", "").tap("btn_submit");
        assertEquals("请输入账号", driver.lastToast());
        driver.type("huo_sdk_et_account", "test").type("huo_sdk_et_pwd", "wrong").tap("btn_submit");
        assertEquals("用户名或密码错误", driver.lastToast());
        assertFalse(AppLoginControl.isLoggedIn());
        driver.current(LoginActivityV1.class);
    }

    @Test
    public void aRegisteredUserIsLoggedInAndCanLogInAgain() {
        // Registering logs the new user in directly. Clearing the token and logging in with the
        // same credentials then proves the account was created, not just that a token was saved.
        driver.tap("注册");
        driver.current(UserNameRegisterActivityV1.class);
        driver.type("huo_sdk_et_account", "newbie").type("huo_sdk_et_pwd", "pw1").type("huo_sdk_et_pwd_confirm", "pw1");
        driver.tap("btn_submit");
        assertTrue(AppLoginControl.isLoggedIn());

        AppLoginControl.clearToken();
        driver.tap("签到");
        driver.type("huo_sdk_et_account", "newbie").type("huo_sdk_et_pwd", "pw1").tap("btn_submit");
        assertTrue(AppLoginControl.isLoggedIn());
    }
}
