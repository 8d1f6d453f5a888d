/*
 * Checks the My tab of MainActivity for a logged-out user, a logged-in artist and a logged-in
 * member who is not an artist. An entry that opens a fragment screen is identified by the fragment
 * class name extra on its ArbitraryFragmentActivity intent, and other entries by the started
 * activity's class. click returns the started intent, or null when the entry only toasts.
 * openLoggedIn logs in through loginAs and waits for the favourites count, so assertions run only
 * after the user's data has been rendered.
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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.zenmedex.huiyi.MainActivity;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.ArbitraryFragmentActivity;
import com.zenmedex.huiyi.activity.MyBuyActivity;
import com.zenmedex.huiyi.activity.MySellActivity;
import com.zenmedex.huiyi.activity.ShoppingTrolleyActivity;
import com.zenmedex.huiyi.fragment.ArtistVerifyFragment;
import com.zenmedex.huiyi.fragment.CopyrightRegisterFragment;
import com.zenmedex.huiyi.fragment.LoginFragment;
import com.zenmedex.huiyi.fragment.MyWorkLibFragment;
import com.zenmedex.huiyi.fragment.ProductionManagerFragment;
import com.zenmedex.huiyi.fragment.base.BaseWebFragment;
import com.zenmedex.huiyi.fragment.tab.my.activity.shouyi.My_Earnings_TradingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Before
    public void setUp() {
        server();
        clearSession();
    }


    private static String fragmentOf(Intent intent) {
        // Null for intents that start an activity directly rather than a fragment host.
        return intent.getStringExtra(ArbitraryFragmentActivity.EXTRAS_FRAGMENT_CLASS_NAME);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private MainActivity openLoggedIn(int userId) {
        loginAs(userId, "t" + userId);
        MainActivity activity = openMyTab();
        // The favourites count shows "0" until the user's data arrives, so a different value marks
        // that the fetch has been rendered.
        waitUntil(() -> !text(activity, R.id.my_ShouCangy).equals("0"));
        return activity;
    }

    @Test
    public void loggedOutShowsTheLoginCardAndEntriesAskToLogIn() {
        MainActivity activity = openMyTab();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_NO_Dengluy).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.my_Yes_Dengluy).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mGuanZhuy).getVisibility());
        // Logged out, a protected entry opens LoginFragment instead of its own screen.
        assertEquals(LoginFragment.class.getName(), fragmentOf(click(activity, R.id.my_ShouYiy)));
    }

    @Test
    public void loggedInShowsTheUserAndCounts() {
        MainActivity activity = openLoggedIn(1);
        assertEquals(View.GONE, activity.findViewById(R.id.my_NO_Dengluy).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_Yes_Dengluy).getVisibility());
        assertEquals("林画师", text(activity, R.id.my_Namey));
        assertEquals("粉丝 128", text(activity, R.id.my_FenSiXXy));
        assertEquals("16", text(activity, R.id.my_GuanZhuy));
        assertEquals("342", text(activity, R.id.my_DianZany));
        assertEquals("3", text(activity, R.id.my_ShouCangy));
        // The verification badge is visible for user 1, who is an artist.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_RenZheng1y).getVisibility());
    }

    @Test
    public void eachEntryOpensItsScreenOrToastsItsLabel() {
        MainActivity activity = openLoggedIn(1);
        assertEquals(ArtistVerifyFragment.class.getName(), fragmentOf(click(activity, R.id.my_YiShuRenZhengy)));
        Intent home = click(activity, R.id.my_ZhuYey);
        assertEquals(BaseWebFragment.class.getName(), fragmentOf(home));
        // The home entry opens a web fragment whose url in the bundle names artist 1.
        assertEquals("http://h5.gallery-app.example/artist/1",
                home.getBundleExtra(ArbitraryFragmentActivity.EXTRAS_BUNDLE).getString("url"));
        assertEquals(MyWorkLibFragment.class.getName(), fragmentOf(click(activity, R.id.my_TuKuy)));
        assertEquals(CopyrightRegisterFragment.class.getName(), fragmentOf(click(activity, R.id.my_BanQuany)));
        assertEquals(ProductionManagerFragment.class.getName(), fragmentOf(click(activity, R.id.my_GuanLiy)));
        assertEquals(MyBuyActivity.class.getName(), click(activity, R.id.my_MaiDaoy).getComponent().getClassName());
        assertEquals(MySellActivity.class.getName(), click(activity, R.id.my_MaiChuy).getComponent().getClassName());
        assertEquals(ShoppingTrolleyActivity.class.getName(),
                click(activity, R.id.my_GouWuChey).getComponent().getClassName());
        assertEquals(My_Earnings_TradingActivity.class.getName(),
                click(activity, R.id.my_ShouYiy).getComponent().getClassName());

        // The two arrays pair index by index: each entry that only toasts must show the label at
        // the same index and start nothing.
        int[] toasting = {R.id.my_GeRenJingLiy, R.id.my_ShengChengZhuYey, R.id.my_YouHuiJuany, R.id.my_BangZhuy,
                R.id.my_SheZhiy, R.id.my_FanHuiy, R.id.my_Namey, R.id.my_Head_Dy};
        String[] labels = {"个人经历", "生成主页", "优惠券", "帮助", "设置", "返回", "名称", "头像"};
        for (int i = 0; i < toasting.length; i++) {
            assertNull(click(activity, toasting[i]));
            assertEquals(labels[i], ShadowToast.getTextOfLatestToast());
        }

        // The customer-service entry first asks for confirmation in a support AlertDialog;
        // confirming starts ACTION_DIAL with a tel: Uri.
        click(activity, R.id.my_KeFuy);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
    }

    @Test
    public void aMemberWhoIsNotAnArtistIsSentToVerification() {
        MainActivity activity = openLoggedIn(2);
        // User 2 is not an artist: the badge is hidden, the home entry only toasts, and works
        // management sends the user to artist verification.
        assertEquals(View.GONE, activity.findViewById(R.id.my_RenZheng1y).getVisibility());
        assertNull(click(activity, R.id.my_ZhuYey));
        assertEquals("请先进行艺术家认证", ShadowToast.getTextOfLatestToast());
        assertEquals(ArtistVerifyFragment.class.getName(), fragmentOf(click(activity, R.id.my_GuanLiy)));
    }
}
