/*
 * Tests the home screen's interested tab against StubServer: the three lists of its inner tabs,
 * plus paging, refresh, empty and failing loads of the curation list. Also tests opening a
 * curation's web page and the artist tab's web page. The curation list is a PtrDefRecyclerView,
 * and the helpers reach its inner RecyclerView, header and footer by child position. Every load is
 * asynchronous, so each check waits with waitUntil, and the lookups return null or 0 until the
 * views exist.
 */
package com.zenmedex.huiyi.gallery;

import static com.zenmedex.huiyi.AppTestSupport.server;
import static com.zenmedex.huiyi.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pulltorefresh.tyk.library.PtrDefRecyclerView;
import com.zenmedex.huiyi.MainActivity;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.ArbitraryFragmentActivity;
import com.zenmedex.huiyi.fragment.base.BaseWebFragment;
import com.zenmedex.huiyi.fragment.tab.IndexFragment;
import com.zenmedex.huiyi.fragment.tab.index.ArtistFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InterestedTest {

    private Activity activity;

    @Before
    public void setUp() {
        server();
    }

    private void openTab(int tabId) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab content loads after the click, so callers wait with null checks.
        activity.findViewById(tabId).performClick();
    }

    private PtrDefRecyclerView curations() {
        return activity.findViewById(R.id.mRV_curator);
    }

    private RecyclerView list(PtrDefRecyclerView ptr) {
        // The inner RecyclerView is the first child of the pull-to-refresh view's first child; the
        // footer is that container's second child and the header is the pull-to-refresh view's
        // second child.
        return (RecyclerView) ((ViewGroup) ptr.getChildAt(0)).getChildAt(0);
    }

    private int count(RecyclerView list) {
        // Gives 0 while the list or its adapter is missing, so polling can start before the views
        // exist.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private String firstTitle() {
        return ((TextView) list(curations()).getChildAt(0).findViewById(R.id.mTitle_curator)).getText().toString();
    }

    @Test
    public void interestedTabShowsCurationsAndSwitchesTabs() {
        openTab(R.id.tab_interested_text);
        waitUntil(() -> curations() != null && count(list(curations())) == 10);
        assertEquals("春山", firstTitle());
        TabLayout tabs = activity.findViewById(R.id.mTab_Interested);
        assertEquals("衍生品", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // The derivative and picture lists are plain RecyclerViews found by id, each with a first
        // page of ten.
        waitUntil(() -> count(activity.findViewById(R.id.mRV_Derivatives)) == 10);
        tabs.getTabAt(2).select();
        waitUntil(() -> count(activity.findViewById(R.id.mRV_picture)) == 10);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.mViewPager_Interested)).getCurrentItem());
        tabs.getTabAt(0).select();
        // Returning to the first tab still shows the ten curations loaded earlier, in the same
        // order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, count(list(curations())));
        assertEquals("春山", firstTitle());
        list(curations()).scrollBy(0, 10_000);
        // Scrolling to the end adds the last two of the twelve curations in the store.
        waitUntil(() -> count(list(curations())) == 12);
    }

    @Test
    public void curationsLoadMoreAtTheEndAndRefreshFromTheTop() {
        openTab(R.id.tab_interested_text);
        waitUntil(() -> curations() != null && count(list(curations())) == 10);
        list(curations()).scrollBy(0, 10_000);
        waitUntil(() -> count(list(curations())) == 12);
        list(curations()).scrollBy(0, 10_000);
        TextView footer = (TextView) ((ViewGroup) curations().getChildAt(0)).getChildAt(1);
        // After all twelve are loaded, another scroll leaves the footer reading that there is no
        // more.
        waitUntil(() -> "没有更多了".equals(footer.getText().toString()));

        JsonObject added = new JsonObject();
        added.addProperty("designName", "新展");
        StubServer.store().insert("galleryCuratorials", added);
        // A refresh loads the first page again, ten items, and the newly inserted curation comes
        // first.
        curations().refresh();
        waitUntil(() -> count(list(curations())) == 10 && "新展".equals(firstTitle()));
    }

    @Test
    public void noCurationsShowsTheEmptyTextAndEndsTheRefresh() {
        // Replaces the curation table with an empty array before the tab opens, so the empty text
        // shows.
        StubServer.store().root().add("galleryCuratorials", new JsonArray());
        openTab(R.id.tab_interested_text);
        waitUntil(() -> activity.findViewById(R.id.noshuju) != null && activity.findViewById(R.id.noshuju).isShown());
        View header = curations().getChildAt(1);
        curations().refresh();
        // The header is visible while the refresh runs and hides once the empty answer arrives, so
        // the refresh ends even with no data.
        assertEquals(View.VISIBLE, header.getVisibility());
        waitUntil(() -> header.getVisibility() != View.VISIBLE);

        JsonObject added = new JsonObject();
        added.addProperty("designName", "新展");
        StubServer.store().insert("galleryCuratorials", added);
        curations().refresh();
        waitUntil(() -> count(list(curations())) == 1);
        // After one curation is added and a refresh runs, the list holds it and the empty text is
        // hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.noshuju).getVisibility());
    }

    @Test
    public void aFailedRefreshEndsTheSpinner() {
        openTab(R.id.tab_interested_text);
        waitUntil(() -> curations() != null && count(list(curations())) == 10);
        View header = curations().getChildAt(1);
        // With requests failing, the refresh must still end and hide the header.
        StubServer.setFailing(true);
        curations().refresh();
        assertEquals(View.VISIBLE, header.getVisibility());
        waitUntil(() -> header.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aCurationOpensItsWebPage() {
        openTab(R.id.tab_interested_text);
        waitUntil(() -> curations() != null && count(list(curations())) == 10);
        list(curations()).getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A curation opens BaseWebFragment inside ArbitraryFragmentActivity; the page built from
        // that intent loads the URL of the curation's id, shows its title, and the left button
        // finishes it.
        assertEquals(BaseWebFragment.class.getName(), started.getStringExtra(ArbitraryFragmentActivity.EXTRAS_FRAGMENT_CLASS_NAME));

        Activity page = Robolectric.buildActivity(ArbitraryFragmentActivity.class, started).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("http://h5.gallery.example/curation/12/share/0", shadowOf(web).getLastLoadedUrl());
        assertEquals("策展详情", ((TextView) page.findViewById(R.id.actionbar_title)).getText().toString());
        page.findViewById(R.id.actionbar_left).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void artistTabShowsTheArtistsPage() {
        openTab(R.id.tab_artist_text);
        waitUntil(() -> artistPage() != null && artistPage().getView() != null);
        View page = artistPage().getView();
        // Inside the home screen the artist page loads the artist list URL and keeps its own
        // action bar hidden.
        assertEquals("http://h5.gallery-app.example/artist/", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertNotEquals(View.VISIBLE, page.findViewById(R.id.my_actionbar).getVisibility());
    }

    private Fragment artistPage() {
        // Looks among IndexFragment's child fragments and gives null until the artist fragment has
        // been added.
        for (Fragment f : IndexFragment.indexFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof ArtistFragment) {
                return f;
            }
        }
        return null;
    }
}
