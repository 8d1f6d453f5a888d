/*
 * Robolectric tests that start MainActivity, find the HomeFragment among the child fragments of
 * IndexFragment.indexFragment, wait for its first load, and then check each section against the
 * rows seeded in StubServer's store. The checks cover counts, order, empty sections being hidden,
 * pull-to-refresh, the error view with reload, and which screen each click opens. Tests change the
 * store (delete rows, switch failing on) either before open(), so the first load sees the change,
 * or after it, so only a reload can. Helpers read adapters directly and read started screens from
 * the activity shadow's queue.
 */
package com.zenmedex.huiyi.home;

import static com.zenmedex.huiyi.AppTestSupport.server;
import static com.zenmedex.huiyi.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.logansquare.LoganSquare;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmedex.huiyi.MainActivity;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.ArbitraryFragmentActivity;
import com.zenmedex.huiyi.activity.ProductionDetailActivity;
import com.zenmedex.huiyi.fragment.HomeNewMoreFragment;
import com.zenmedex.huiyi.fragment.base.BaseWebFragment;
import com.zenmedex.huiyi.fragment.tab.IndexFragment;
import com.zenmedex.huiyi.fragment.tab.index.GalleryFragment;
import com.zenmedex.huiyi.fragment.tab.index.HomeFragment;
import com.zenmedex.huiyi.model.HomeHotInfo;
import com.zenmedex.huiyi.model.HomeLikeInfo;
import com.zenmedex.huiyi.model.response.HomeHeaderImagesData;
import com.zenmedex.huiyi.model.response.HomeHotData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Both fields are set by open() and are null until it runs, so every helper below needs open()
     * to have been called first.
     */
    private MainActivity activity;
    private View home;

    @Before
    public void setUp() {
        // server() runs before every test, and the counts asserted below depend on the rows its
        // store holds.
        server();
    }

    @After
    public void tearDown() {
        // The failing flag is static on StubServer, so it is reset here; otherwise it would carry
        // over into the next test even if this one stopped midway.
        StubServer.setFailing(false);
    }

    /** Launches the app and waits until the 精选 page has its answer (or its error). */
    private void open() {
        // setup() takes the activity through create, start and resume, so the tab fragments and
        // their views exist when the loop below runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // If no HomeFragment is found, home stays null and the waitUntil below fails with a
        // NullPointerException rather than a clear assertion.
        for (Fragment f : IndexFragment.indexFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = f.getView();
            }
        }
        // The wait ends on success (loading view gone) or on failure (error layout shown), so the
        // failure tests can also use open().
        waitUntil(() -> home.findViewById(R.id.loading_error_view).getVisibility() == View.GONE
                || home.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
    }

    private RecyclerView list(int id) {
        return home.findViewById(id);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> data(RecyclerView list) {
        // The cast is unchecked; the caller picks T with an explicit witness, as in
        // this.<HomeHotInfo>data(...), and a wrong T only fails where an element is used.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    private Intent clickAt(RecyclerView list, int position, int viewId) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // on-screen positions can be clicked; a viewId of 0 clicks the whole row.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
        // getNextStartedActivity removes the intent from the queue, so each click's intent is read
        // exactly once and in click order.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent clickOption(int titleId) {
        // option_text is looked up inside the given section title view, because each title carries
        // its own option button.
        home.findViewById(titleId).findViewById(R.id.option_text).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertDetail(Intent intent, String id) {
        assertEquals(ProductionDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
    }

    /**
     * Returns the fragment's argument bundle so callers can check values such as the url or tag.
     */
    private static Bundle assertFragment(Intent intent, Class<?> fragment) {
        assertEquals(ArbitraryFragmentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(fragment.getName(), intent.getStringExtra(ArbitraryFragmentActivity.EXTRAS_FRAGMENT_CLASS_NAME));
        return intent.getBundleExtra(ArbitraryFragmentActivity.EXTRAS_BUNDLE);
    }

    @Test
    public void opensWithEverySectionFromTheServer() {
        open();
        ViewPager banner = home.findViewById(R.id.carousel_view_pager);
        // The banner pager holds three pages, and the like list is a two-column grid of four.
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(4, count(list(R.id.like_recycler_view)));
        assertEquals(2, ((GridLayoutManager) list(R.id.like_recycler_view).getLayoutManager()).getSpanCount());
        // hot: the most viewed first
        assertEquals(5, count(list(R.id.hot_recycler_view)));
        // The first hot item has id 3, although the seed ids begin at 1.
        assertEquals(3, this.<HomeHotInfo>data(list(R.id.hot_recycler_view)).get(0).getId());
        // news: eight on the server's first page, six shown
        assertEquals(6, count(list(R.id.news_recycler_view)));
        assertEquals(3, count(list(R.id.people_recycler_view)));
        // With every section holding data, all their titles and lists must be visible.
        for (int id : new int[]{R.id.carouse_pager_view, R.id.like_title_view, R.id.hot_title_view,
                R.id.news_title_view, R.id.people_title_view, R.id.people_recycler_view}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aSectionWithoutDataIsHidden() {
        // Ids 1 to 3 are the three people rows counted in the first test, so this empties that
        // section before the first load.
        for (int id = 1; id <= 3; id++) {
            StubServer.store().delete("homePeople", id);
        }
        open();
        assertEquals(View.GONE, home.findViewById(R.id.people_title_view).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.people_recycler_view).getVisibility());
        // Only the empty section is hidden; news still shows.
        assertEquals(View.VISIBLE, home.findViewById(R.id.news_recycler_view).getVisibility());
    }

    @Test
    public void pullToRefreshReloadsEverySectionAndEnds() {
        open();
        // These deletions come after the first load, so the counts change only if the refresh
        // reloads both sections.
        StubServer.store().delete("homeHot", 3);
        StubServer.store().delete("homePeople", 3);
        SmartRefreshLayout refresh = home.findViewById(R.id.smart_refresh_layout);
        // autoRefresh returns true only when a refresh actually starts.
        assertTrue(refresh.autoRefresh());
        // The wait is on people (3 to 2), and hot (5 to 4) is checked afterwards, showing one
        // refresh reloaded both.
        waitUntil(() -> count(list(R.id.people_recycler_view)) == 2);
        assertEquals(4, count(list(R.id.hot_recycler_view)));
        View header = null;
        // The header is found by scanning the layout's children for a MaterialHeader; if none
        // exists, header stays null and the assertion throws.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof MaterialHeader) {
                header = refresh.getChildAt(i);
            }
        }
        // ended: the header is gone again
        assertEquals(View.INVISIBLE, header.getVisibility());
    }

    @Test
    public void serverFailureShowsTheErrorViewAndReloadLoadsThePage() {
        // Failing is switched on before open(), so open() returns on the error layout instead of
        // the loaded page.
        StubServer.setFailing(true);
        open();
        assertEquals(View.VISIBLE, home.findViewById(R.id.error_layout).getVisibility());
        StubServer.setFailing(false);
        // Reload runs against a working server again, so the page must finish loading with the
        // usual four likes.
        home.findViewById(R.id.reload_button).performClick();
        waitUntil(() -> home.findViewById(R.id.loading_error_view).getVisibility() == View.GONE);
        assertEquals(4, count(list(R.id.like_recycler_view)));
    }

    @Test
    public void aFailedPullToRefreshEndsSoTheNextOneRuns() {
        open();
        // Here failing starts only after a successful first load, so the refresh itself is what
        // fails.
        StubServer.setFailing(true);
        SmartRefreshLayout refresh = home.findViewById(R.id.smart_refresh_layout);
        assertTrue(refresh.autoRefresh());
        waitUntil(() -> home.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        StubServer.setFailing(false);
        // This second autoRefresh can return true only if the failed refresh was ended; the wait
        // then shows the retry loaded.
        assertTrue(refresh.autoRefresh());
        waitUntil(() -> home.findViewById(R.id.loading_error_view).getVisibility() == View.GONE);
    }

    @Test
    public void aNullErrorFieldReadsAsNull() throws Exception {
        // The JSON has an explicit null error field, and both response models must parse it to
        // null.
        String json = "{\"code\":200,\"error\":null}";
        assertNull(LoganSquare.parse(json, HomeHeaderImagesData.class).getError());
        assertNull(LoganSquare.parse(json, HomeHotData.class).getError());
    }

    @Test
    public void likeOptionReloadsTheLikesAlone() {
        open();
        // Before the option click, the first like has id 1.
        assertEquals(1, this.<HomeLikeInfo>data(list(R.id.like_recycler_view)).get(0).getId());
        // A people row is deleted, so a reload of that section would drop it to two; the count
        // staying at three shows only likes were reloaded.
        StubServer.store().delete("homePeople", 3);
        clickOption(R.id.like_title_view);
        // After the like option, the first like is id 5 and there are still four items.
        waitUntil(() -> this.<HomeLikeInfo>data(list(R.id.like_recycler_view)).get(0).getId() == 5);
        assertEquals(4, count(list(R.id.like_recycler_view)));
        assertEquals(3, count(list(R.id.people_recycler_view)));
    }

    @Test
    public void itemsBannersTagsAndMoreOpenTheirScreens() {
        open();
        ViewGroup banner = home.findViewById(R.id.carousel_view_pager);
        // Banner page 0 opens a BaseWebFragment with a url, and page 1 opens the detail of work 2.
        banner.getChildAt(0).findViewById(R.id.image).performClick();
        Bundle web = assertFragment(shadowOf(activity).getNextStartedActivity(), BaseWebFragment.class);
        assertEquals("http://h5.gallery-app.example/activity/spring", web.getString("url"));
        banner.getChildAt(1).findViewById(R.id.image).performClick();
        assertDetail(shadowOf(activity).getNextStartedActivity(), "2");

        // Row clicks open the detail page: like row 0 gives id 1, hot cover gives 3, and news row
        // 0 gives 8.
        assertDetail(clickAt(list(R.id.like_recycler_view), 0, 0), "1");
        assertDetail(clickAt(list(R.id.hot_recycler_view), 0, R.id.cover), "3");
        assertDetail(clickAt(list(R.id.news_recycler_view), 0, 0), "8");
        // The tag in a like row opens GalleryFragment filtered by that tag.
        Bundle tag = assertFragment(clickAt(list(R.id.like_recycler_view), 0, R.id.tag_text), GalleryFragment.class);
        assertEquals("山水", tag.getString(GalleryFragment.ARG_TAG));
        // The hot section's option opens GalleryFragment with the hot order.
        Bundle hot = assertFragment(clickOption(R.id.hot_title_view), GalleryFragment.class);
        assertEquals(GalleryFragment.ORDER_HOT, hot.getString(GalleryFragment.ARG_ORDER));

        Intent more = clickOption(R.id.news_title_view);
        assertFragment(more, HomeNewMoreFragment.class);
        // The started intent is turned into a real activity to check that the more screen lists
        // all eight news items, compared with six on the home page.
        Activity news = Robolectric.buildActivity(ArbitraryFragmentActivity.class, more).setup().get();
        RecyclerView all = news.findViewById(R.id.recycler_view2);
        waitUntil(() -> all.getAdapter().getItemCount() == 8);

        // A people row opens that artist's web page.
        Bundle artist = assertFragment(clickAt(list(R.id.people_recycler_view), 0, 0), BaseWebFragment.class);
        assertEquals("http://h5.gallery-app.example/artist/1", artist.getString("url"));
    }
}
