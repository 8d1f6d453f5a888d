/*
 * Builds the home tab: five radio buttons above a pager that holds five child fragments, plus a
 * search box. Checking a radio button moves the pager to the matching page, restyles the tabs so
 * only the checked one is bold and larger, and makes the search box focusable only for the gallery
 * page. Tapping the search box jumps to the gallery page and checks its tab, which reuses that
 * same path. The instance is published in a public static field from initView until onDestroy. The
 * pager adapter overrides destroyItem with an empty body, so pages it creates are never removed.
 */
package com.zenmedex.huiyi.fragment.tab;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.BaseFragment;
import com.zenmedex.huiyi.fragment.tab.index.ArticleFragment;
import com.zenmedex.huiyi.fragment.tab.index.ArtistFragment;
import com.zenmedex.huiyi.fragment.tab.index.GalleryFragment;
import com.zenmedex.huiyi.fragment.tab.index.HomeFragment;
import com.zenmedex.huiyi.fragment.tab.index.InterestedFragment;
import com.zenmedex.huiyi.widget.ViewPagerNoScroll;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Description：首页
 */
public class IndexFragment extends BaseFragment {

    /**
     * Assigned in initView and set back to null in onDestroy, so it is null before the view is
     * built and after the fragment is destroyed.
     */
    public static IndexFragment indexFragment;

    //RadioButton
    @ViewInject(R.id.tab_choiceness_text)
    private RadioButton choicenessTab;
    @ViewInject(R.id.tab_gallery_text)
    private RadioButton galleryTab;
    @ViewInject(R.id.tab_artist_text)
    private RadioButton artistTab;
    @ViewInject(R.id.tab_interested_text)
    private RadioButton interestedTab;
    @ViewInject(R.id.tab_article_text)
    private RadioButton articleTab;

    //RadioGroup
    @ViewInject(R.id.rg_content)
    private RadioGroup rg_content;

    //ViewPager
    @ViewInject(R.id.vp_index_content)
    private ViewPagerNoScroll vp_index_content;
    /**
     * The page order here must match the cases 0 to 4 in currentItem and the tab ids handled in
     * initTab.
     */
    private Fragment[] fragments;
    //EditText
    @ViewInject(R.id.gallery_search_edit)
    public EditText mEditText;

    /**
     * 初始化布局
     */
    @Override
    public View initView() {

        View view = View.inflate(activity, R.layout.fragment_main_index, null);
        // Every @ViewInject field stays null until this injection runs, so it has to come before
        // any of them is touched.
        x.view().inject(this, view);
        indexFragment = this;

        // The pager opens on page 0 rather than the gallery, so the search box starts with the
        // same unfocusable state that initTab sets for the non-gallery tabs.
        mEditText.setCursorVisible(false);
        mEditText.setFocusable(false);
        mEditText.setFocusableInTouchMode(false);

        //初始化ViewPager
        initViewpager();

        // initViewpager must already have filled the fragments array, since the adapter reads it
        // for getItem and getCount. The child fragment manager nests the pages under this
        // fragment.
        Adapter adapter = new Adapter(getChildFragmentManager());
        vp_index_content.setAdapter(adapter);

        //初始化Tab
        initTab();

        return view;
    }


    /**
     * 初始化ViewPager的数据
     */
    private void initViewpager() {
        // A new set of page instances is created on each initView call.
        fragments = new Fragment[]{
                new HomeFragment(),//精选
                new GalleryFragment(),//画廊
                new ArtistFragment(),//艺术家
                new InterestedFragment(),//关注
                new ArticleFragment()//文章
        };
    }

    /**
     * 初始化Tab
     */
    private void initTab() {
        // Each case first sets the search box's focus flags and then switches the page.
        rg_content.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The keyboard is hidden on every tab change, before the search box's focus state
                // is adjusted.
                hideKeyboard();
                switch (checkedId) {
                    case R.id.tab_choiceness_text:
                        mEditText.setCursorVisible(false);
                        mEditText.setFocusable(false);
                        mEditText.setFocusableInTouchMode(false);
                        currentItem(0);
                        break;
                    case R.id.tab_gallery_text:
                        // Focusability is enabled before requestFocus, because a view that cannot
                        // take focus ignores the request.
                        mEditText.setFocusable(true);
                        mEditText.setCursorVisible(true);
                        mEditText.setFocusableInTouchMode(true);
                        mEditText.requestFocus();
                        currentItem(1);
                        break;
                    case R.id.tab_artist_text:
                        mEditText.setCursorVisible(false);
                        mEditText.setFocusable(false);
                        mEditText.setFocusableInTouchMode(false);
                        currentItem(2);
                        break;
                    case R.id.tab_interested_text:
                        mEditText.setCursorVisible(false);
                        mEditText.setFocusable(false);
                        mEditText.setFocusableInTouchMode(false);
                        currentItem(3);
                        break;
                    case R.id.tab_article_text:
                        mEditText.setCursorVisible(false);
                        mEditText.setFocusable(false);
                        mEditText.setFocusableInTouchMode(false);
                        currentItem(4);
                        break;
                }
            }
        });
        mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the gallery tab as well runs its case above, so the tab styling and the
                // search box's focus follow the pager and a tap on another tab switches back.
                vp_index_content.setCurrentItem(1);
                rg_content.check(R.id.tab_gallery_text);
            }
        });
    }

    /**
     * 切换到指定页，并加粗放大对应的Tab
     *
     * @param postion 页码
     */
    private void currentItem(int postion) {
        vp_index_content.setCurrentItem(postion);

        // Every tab is first reset to 15 and regular weight before the selected tab is
        // highlighted. For example, currentItem(2) leaves four tabs at size 15 in regular weight
        // and sets only the artist tab to 18 bold.
        choicenessTab.setTypeface(Typeface.DEFAULT);
        galleryTab.setTypeface(Typeface.DEFAULT);
        artistTab.setTypeface(Typeface.DEFAULT);
        interestedTab.setTypeface(Typeface.DEFAULT);
        articleTab.setTypeface(Typeface.DEFAULT);

        choicenessTab.setTextSize(15);
        galleryTab.setTextSize(15);
        artistTab.setTextSize(15);
        interestedTab.setTextSize(15);
        articleTab.setTextSize(15);

        // A position outside 0 to 4 matches no case and leaves every tab plain.
        switch (postion) {
            case 0:
                choicenessTab.setTypeface(Typeface.DEFAULT_BOLD);
                choicenessTab.setTextSize(18);
                break;
            case 1:
                galleryTab.setTypeface(Typeface.DEFAULT_BOLD);
                galleryTab.setTextSize(18);
                break;
            case 2:
                artistTab.setTypeface(Typeface.DEFAULT_BOLD);
                artistTab.setTextSize(18);
                break;
            case 3:
                interestedTab.setTypeface(Typeface.DEFAULT_BOLD);
                interestedTab.setTextSize(18);
                break;
            case 4:
                articleTab.setTypeface(Typeface.DEFAULT_BOLD);
                articleTab.setTextSize(18);
                break;
        }
    }

    /**
     * Serves the pre-built fragments array as the pager's pages.
     */
    class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance for a position every time. FragmentPagerAdapter calls
            // getItem only when its manager has no fragment stored for that position.
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        /**
         * Because neither the superclass nor the manager is called here, a page stays attached
         * after it scrolls away.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面，保留已创建的Fragment
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so that it no longer points at the destroyed fragment.
        indexFragment = null;
    }
}
