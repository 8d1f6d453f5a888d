/*
 * Robolectric tests of the screens behind the My tab: each logs a seed user in, opens the My tab,
 * clicks one entry and launches the screen that click started, then checks its texts, lists and
 * onward screens. setUp runs server() and then clearSession() before every test, and data the
 * screens load in the background is awaited with waitUntil before it is read.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.ArbitraryFragmentActivity;
import com.zenmedex.huiyi.activity.GridViewItemsActivity;
import com.zenmedex.huiyi.fragment.tab.my.activity.shouyi.My_Original_Activity;
import com.zenmedex.huiyi.fragment.tab.my.activity.shouyi.My_WithdrawalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    @Before
    public void setUp() {
        server();
        clearSession();
    }


    /**
     * A missing id gives a NullPointerException and a view that is not a TextView a
     * ClassCastException, either of which fails the test.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Logs the user in, opens the My tab and the screen behind the entry. */
    private Activity openFromMyTab(int userId, int entry) {
        // The token is "t" plus the id, so user 1 logs in with "t1".
        loginAs(userId, "t" + userId);
        Intent intent = click(openMyTab(), entry);
        return launch(intent);
    }

    @Test
    public void artistVerificationShowsTheArtistAndHonoursByKind() {
        Activity screen = openFromMyTab(1, R.id.my_YiShuRenZhengy);
        RecyclerView list = screen.findViewById(R.id.honor_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // Rows are children only after a layout pass: the width is exactly 480, the height spec 0
        // is UNSPECIFIED, and the 2000-pixel layout leaves room for all four rows so
        // getChildAt(0..3) finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 480, 2000);
        assertEquals("已认证艺术家", text(screen.getWindow().getDecorView(), R.id.verify_state_text));
        assertEquals("姓名：林清远", text(screen.getWindow().getDecorView(), R.id.artist_name_text));
        assertEquals("证件类型：中国大陆", text(screen.getWindow().getDecorView(), R.id.card_type_text));
        // by kind, then year: two solo shows, an award (no city), an education; the kind shows once per kind
        String[] tags = {"个人展览", null, "获奖经历", "教育经历"};
        for (int i = 0; i < tags.length; i++) {
            View row = list.getChildAt(i);
            TextView tag = row.findViewById(R.id.tag_text);
            // A null entry marks a row that repeats the previous row's kind, such as the second
            // solo show at row 1, so its tag is GONE.
            assertEquals(tags[i] == null ? View.GONE : View.VISIBLE, tag.getVisibility());
            if (tags[i] != null) {
                assertEquals(tags[i], tag.getText().toString());
            }
        }
        assertEquals("山水之间 个人作品展", text(list.getChildAt(0), R.id.title_text));
        // Row 2 is the award, which has no city.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.city_text).getVisibility());
    }

    @Test
    public void aMemberWithoutArtistRecordIsNotVerified() {
        // Same steps as openFromMyTab(2, R.id.my_GuanLiy), written out.
        loginAs(2, "t2");
        Intent intent = click(openMyTab(), R.id.my_GuanLiy);
        Activity screen = launch(intent);
        waitUntil(() -> "尚未进行艺术家认证".equals(text(screen.getWindow().getDecorView(), R.id.verify_state_text)));
        assertEquals(View.GONE, screen.findViewById(R.id.artist_info_layout).getVisibility());
    }

    @Test
    public void pictureLibraryShowsTheFavouritesAndOpensThePicture() {
        Activity screen = openFromMyTab(1, R.id.my_TuKuy);
        GridView grid = screen.findViewById(R.id.work_lib_grid);
        waitUntil(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getCount());
        // getView with a null convertView builds a fresh row for the second favourite, and
        // clicking that row must itself start the picture screen.
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent picture = shadowOf(screen).getNextStartedActivity();
        assertEquals(GridViewItemsActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(Arrays.asList("http://api.company.example/pic/w2.jpg"), picture.getStringArrayListExtra("list"));
    }

    @Test
    public void earningsOpenTheirListsAndWithdrawal() {
        Activity earnings = openFromMyTab(1, R.id.my_ShouYiy);
        Intent original = click(earnings, R.id.MyYuanZuo_trading);
        assertEquals("1", original.getStringExtra("title"));
        Activity list = launch(original);
        assertEquals("原作收益", text(list.getWindow().getDecorView(), R.id.MyTitle_Original));
        // No wait here: launch idles the main looper, and all ten rows are expected by then.
        assertEquals(10, ((RecyclerView) list.findViewById(R.id.mRecyclerView_Original)).getAdapter().getItemCount());

        Activity album = launch(click(earnings, R.id.MyHuaCeFX_trading));
        // Both entries land on screens with the same title view, told apart by its text.
        assertEquals("画册分享收益", text(album.getWindow().getDecorView(), R.id.MyTitle_Original));

        Intent withdrawal = click(earnings, R.id.MyTrading);
        assertEquals(My_WithdrawalActivity.class.getName(), withdrawal.getComponent().getClassName());
        // Launched only so the test fails if the withdrawal screen cannot start from this intent.
        launch(withdrawal);

        click(earnings, R.id.MyBanQuan_trading);
        assertEquals("版权", ShadowToast.getTextOfLatestToast());
        click(earnings, R.id.MyFanHui_trading);
        assertTrue(earnings.isFinishing());
        // Runs the work that finishing posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
