/*
 * Tests the log-in screen and the start-up service under Robolectric against StubServer, starting
 * each test from a reset server and a cleared session. openLogin reaches LoginFragment, hosted in
 * ArbitraryFragmentActivity, through the My tab's login button, and submit fills the two fields,
 * clicks and drains the main looper. The checks look at the three places a session lives: the
 * users row in the store, UserKeeper in memory, and SPUtils preferences. StartupService is started
 * by hand in runStartupService, because Robolectric only records started services and does not run
 * them.
 */
package com.zenmedex.huiyi.user;

import static com.zenmedex.huiyi.AppTestSupport.server;
import static com.zenmedex.huiyi.AppTestSupport.waitUntil;
import static com.zenmedex.huiyi.user.UserTestSupport.clearSession;
import static com.zenmedex.huiyi.user.UserTestSupport.click;
import static com.zenmedex.huiyi.user.UserTestSupport.launch;
import static com.zenmedex.huiyi.user.UserTestSupport.loginAs;
import static com.zenmedex.huiyi.user.UserTestSupport.openMyTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zenmedex.common_lib.app.AppContext;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.ArbitraryFragmentActivity;
import com.zenmedex.huiyi.fragment.LoginFragment;
import com.zenmedex.huiyi.service.StartupService;
import com.zenmedex.huiyi.utils.SPUtils;
import com.zenmedex.huiyi.utils.UserKeeper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        server();
        clearSession();
    }


    private ArbitraryFragmentActivity openLogin() {
        // click returns the intent the button started; the fragment class extra is checked before
        // the screen is built from it.
        Intent intent = click(openMyTab(), R.id.my_DengLu_BUTy);
        assertEquals(LoginFragment.class.getName(),
                intent.getStringExtra(ArbitraryFragmentActivity.EXTRAS_FRAGMENT_CLASS_NAME));
        return launch(intent);
    }

    private void submit(ArbitraryFragmentActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.login_account_edit)).setText(account);
        ((EditText) login.findViewById(R.id.login_password_edit)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        // Draining the looper makes form checks that toast at once observable without waiting, as
        // emptyFieldShowsTheFormsMessage relies on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginKeepsTheSessionRefreshesAndCloses() {
        ArbitraryFragmentActivity login = openLogin();
        submit(login, "13800000001", "123456");
        waitUntil(login::isFinishing);

        // The token the server issued must match the one UserKeeper and the preferences now hold.
        String token = StubServer.store().find("users", 1).get("token").getAsString();
        assertFalse(token.isEmpty());
        assertEquals(token, UserKeeper.getToken());
        assertEquals(1, UserKeeper.getUserId());
        assertEquals("林画师", UserKeeper.getUserInfo().getMemberNickname());
        assertEquals(token, SPUtils.getStringInformation(AppContext.getContext(), "token"));
        assertEquals(1, SPUtils.getIntInformation(AppContext.getContext(), "user_id"));
        // A successful log-in also starts StartupService.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(StartupService.class.getName(), service.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        ArbitraryFragmentActivity login = openLogin();
        submit(login, "13800000001", "000000");
        // The toast repeats the server's own message; the screen stays open and no session is
        // kept.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserKeeper.isLogin());
    }

    @Test
    public void emptyFieldShowsTheFormsMessage() {
        ArbitraryFragmentActivity login = openLogin();
        // An empty password is rejected first, and then an account of only a space counts as
        // empty.
        submit(login, "13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        submit(login, " ", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void thirdPartySignInIsNotAvailableHere() {
        ArbitraryFragmentActivity login = openLogin();
        login.findViewById(R.id.weChat_icon).performClick();
        assertEquals("微信登录在此不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSessionSurvivesARestart() {
        ArbitraryFragmentActivity login = openLogin();
        submit(login, "13800000002", "654321");
        waitUntil(login::isFinishing);
        String token = UserKeeper.getToken();

        // Clearing the in-memory fields and calling init shows that the session is restored from
        // preferences alone.
        UserKeeper.setToken(null);
        UserKeeper.setUserId(0);
        UserKeeper.setUserInfo(null);
        UserKeeper.init();

        assertEquals(token, UserKeeper.getToken());
        assertEquals(2, UserKeeper.getUserId());
        assertEquals("访客小王", UserKeeper.getUserInfo().getMemberNickname());
    }

    private void runStartupService() {
        // startGetUser only records the start intent; the service is then built with that intent
        // and its start command is run directly.
        StartupService.startGetUser();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(StartupService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void startupLoggedOutKeepsAVisitorName() {
        runStartupService();
        waitUntil(() -> !SPUtils.getStringInformation(AppContext.getContext(), "visitor_name").isEmpty());
        String name = UserKeeper.getVisitorName();
        // The visitor name is six digits with no leading zero, and it is also stored in
        // preferences.
        assertTrue(name.matches("[1-9][0-9]{5}"));
        assertEquals(name, SPUtils.getStringInformation(AppContext.getContext(), "visitor_name"));
        assertNull(UserKeeper.getArtistInfo());
    }

    @Test
    public void startupLoggedInRefreshesUserAndArtist() {
        loginAs(1, "t1");
        // The nickname is changed in the store before start-up, so the new name proves that the
        // user was fetched again.
        StubServer.store().find("users", 1).addProperty("memberNickname", "林画师2");
        runStartupService();
        waitUntil(() -> UserKeeper.getArtistInfo() != null && UserKeeper.getUserInfo() != null);
        assertEquals("林清远", UserKeeper.getArtistInfo().getArtistName());
        assertEquals("林画师2", UserKeeper.getUserInfo().getMemberNickname());
        // Both user and artist are cached in preferences as strings that contain their names.
        assertTrue(SPUtils.getStringInformation(AppContext.getContext(), "artist_info").contains("林清远"));
        assertTrue(SPUtils.getStringInformation(AppContext.getContext(), "user_info").contains("林画师2"));
        assertNull(UserKeeper.getVisitorName());
        assertNotNull(UserKeeper.getToken());
    }

    @Test
    public void logoutForgetsTheArtist() {
        loginAs(1, "t1");
        runStartupService();
        waitUntil(() -> UserKeeper.getArtistInfo() != null && UserKeeper.getUserInfo() != null);
        assertEquals(1, UserKeeper.getArtistId());
        // After logout, init must not bring the artist back, so the artist id returns to 0.
        UserKeeper.logout();
        UserKeeper.init();
        assertEquals(0, UserKeeper.getArtistId());
        assertNull(UserKeeper.getArtistInfo());
    }
}
