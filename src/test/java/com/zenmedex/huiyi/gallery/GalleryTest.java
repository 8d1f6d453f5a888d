/*
 * Tests GalleryFragment both inside MainActivity's gallery tab and hosted alone by
 * ArbitraryFragmentActivity, against StubServer's data. shown() reads the work ids from the
 * results adapter, and waitFor polls until they equal the expected ids in order. Each check
 * therefore covers both the filter or query sent and the order the server returns. The tests cover
 * the filters, the search box, switching between grid and list, paging, opening a work, failure
 * and recovery, and how the search box moves the home pager.
 */
package com.zenmedex.huiyi.gallery;

import static com.zenmedex.huiyi.AppTestSupport.server;
import static com.zenmedex.huiyi.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmedex.huiyi.MainActivity;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.ArbitraryFragmentActivity;
import com.zenmedex.huiyi.activity.ProductionDetailActivity;
import com.zenmedex.huiyi.adapter.GallerySearchLinearAdapter;
import com.zenmedex.huiyi.fragment.tab.IndexFragment;
import com.zenmedex.huiyi.fragment.tab.index.GalleryFragment;
import com.zenmedex.huiyi.model.GallerySearchInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Set by openGallery or openAlone; every helper reads from the activity opened last.
     */
    private Activity activity;

    @Before
    public void setUp() {
        server();
    }

    /** The home tab's gallery page, its first page shown. */
    private void openGallery() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_gallery_text).performClick();
        // The first page holds six works with ids in descending order.
        waitFor(8, 7, 6, 5, 4, 3);
    }

    /** The page as HotMoreNavigator / TagNavigator open it. */
    private void openAlone(String key, String value) {
        Bundle args = new Bundle();
        args.putString(key, value);
        // Built by hand with the fragment class name and argument bundle, so one argument decides
        // the query.
        Intent intent = new Intent().putExtra(ArbitraryFragmentActivity.EXTRAS_FRAGMENT_CLASS_NAME, GalleryFragment.class.getName())
                .putExtra(ArbitraryFragmentActivity.EXTRAS_BUNDLE, args);
        activity = Robolectric.buildActivity(ArbitraryFragmentActivity.class, intent).setup().get();
    }

    private RecyclerView results() {
        // The results list sits two levels inside result_recycler_view, as the first child of its
        // first child.
        return (RecyclerView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.result_recycler_view)).getChildAt(0)).getChildAt(0);
    }

    private List<Integer> shown() {
        List<Integer> ids = new ArrayList<>();
        // The raw BaseQuickAdapter cast serves both the grid and the linear adapter, since both
        // are read here.
        for (Object info : ((BaseQuickAdapter) results().getAdapter()).getData()) {
            ids.add(((GallerySearchInfo) info).getId());
        }
        return ids;
    }

    private void waitFor(Integer... ids) {
        // Exact list equality, order included; waitFor() with no ids waits for an empty result.
        waitUntil(() -> shown().equals(Arrays.asList(ids)));
    }

    private void pick(int recyclerId, int position) {
        RecyclerView filter = activity.findViewById(recyclerId);
        // findViewHolderForAdapterPosition gives null for a position not laid out, so only visible
        // filter entries can be picked.
        filter.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void galleryTabShowsTheServersWorksAndFilters() {
        openGallery();
        RecyclerView types = activity.findViewById(R.id.type_recycler_view);
        assertEquals(5, types.getAdapter().getItemCount());
        assertEquals("全部", ((TextView) types.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        RecyclerView colors = activity.findViewById(R.id.color_recycler_view);
        // The colours arrive separately from the types, so their count is waited for.
        waitUntil(() -> colors.getAdapter().getItemCount() == 6);
        assertTrue(results().getLayoutManager() instanceof GridLayoutManager);
        View first = results().getChildAt(0);
        assertEquals("《海港晨光》", ((TextView) first.findViewById(R.id.works_name_text)).getText().toString());
        assertEquals("艺术家：陈墨", ((TextView) first.findViewById(R.id.artist_name_text)).getText().toString());
        assertEquals("¥450.00～¥900.00", ((TextView) first.findViewById(R.id.price_text_view)).getText().toString());
    }

    @Test
    public void typeMaterialAndColourFiltersNarrowTheWorks() {
        openGallery();
        pick(R.id.type_recycler_view, 2); // 油画
        // Filters add up: type plus material matches nothing and shows the empty text, and
        // resetting the type to all keeps the material.
        waitFor(6, 5, 2);
        pick(R.id.material_recycler_view, 1); // 宣纸
        waitFor();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_text).getVisibility());
        pick(R.id.type_recycler_view, 0); // 全部
        waitFor(7, 1);
        assertEquals(View.GONE, activity.findViewById(R.id.empty_text).getVisibility());
        pick(R.id.color_recycler_view, 1); // 青
        waitFor(1);
    }

    @Test
    public void searchBoxSearchesByItsText() {
        openGallery();
        // Uses the static IndexFragment.indexFragment instance's search box; the search action
        // queries by the box's text, and here it matches one artist's works.
        IndexFragment.indexFragment.mEditText.setText("陈墨");
        IndexFragment.indexFragment.mEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(8, 4, 3);
    }

    @Test
    public void switchShowsTheSameWorksAsAListAndBack() {
        openGallery();
        TextView switchMode = activity.findViewById(R.id.switch_mode_text);
        switchMode.performClick();
        // The list adapter lays out after the switch, so the test waits for children before
        // checking that the same ids come back in the same order.
        waitUntil(() -> results().getChildCount() > 0);
        assertTrue(results().getAdapter() instanceof GallerySearchLinearAdapter);
        assertFalse(results().getLayoutManager() instanceof GridLayoutManager);
        assertEquals(Arrays.asList(8, 7, 6, 5, 4, 3), shown());
        assertTrue(results().getChildAt(0).findViewById(R.id.works_yuanhua).isShown());
        assertEquals("网格", switchMode.getText().toString());
        switchMode.performClick();
        assertTrue(results().getLayoutManager() instanceof GridLayoutManager);
        assertEquals(6, shown().size());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        openGallery();
        // Scrolling far past the end loads page two, giving all eight works, and the footer beside
        // the list says there is no more.
        results().scrollBy(0, 10_000);
        waitFor(8, 7, 6, 5, 4, 3, 2, 1);
        TextView footer = (TextView) ((ViewGroup) results().getParent()).getChildAt(1);
        assertEquals("没有更多了", footer.getText().toString());
    }

    @Test
    public void aWorkOpensItsDetail() {
        openGallery();
        results().getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductionDetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail receives the work id as a string extra.
        assertEquals("8", started.getStringExtra("id"));
    }

    @Test
    public void openedAloneTheHotOrderOrATagIsTheQuery() {
        openAlone(GalleryFragment.ARG_ORDER, GalleryFragment.ORDER_HOT);
        // The hot order returns the same six works in a different order; the second openAlone
        // replaces the activity and queries by tag.
        waitFor(5, 8, 1, 3, 6, 2);
        assertEquals("画廊", ((TextView) activity.findViewById(R.id.actionbar_title)).getText().toString());
        openAlone(GalleryFragment.ARG_TAG, "山");
        waitFor(5, 1);
    }

    @Test
    public void aFailedSearchIsToldAndTheNextOneWorks() {
        openGallery();
        // Failing starts after the first page, so the failed filter shows a toast and keeps the
        // six works already listed.
        StubServer.setFailing(true);
        pick(R.id.type_recycler_view, 2);
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(6, shown().size());
        StubServer.setFailing(false);
        pick(R.id.type_recycler_view, 3); // 水彩
        waitFor(8, 3);
    }

    @Test
    public void theSearchBoxChecksTheGalleryTabSoHomeComesBack() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_index_content);
        View search = activity.findViewById(R.id.gallery_search_edit);
        search.performClick();
        // Tapping the search box moves the home pager to the gallery page and checks its tab; the
        // box is focusable only while that tab is shown.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((RadioButton) activity.findViewById(R.id.tab_gallery_text)).isChecked());
        assertTrue(search.isFocusable());
        activity.findViewById(R.id.tab_choiceness_text).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(search.isFocusable());
    }
}
