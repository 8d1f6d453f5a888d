/*
 * Hosts three child pages (curator, derivatives and picture album) in a ViewPager, with a
 * TabLayout whose titles come from TITLES. The pager adapter creates each page on demand through
 * the child fragment manager, and setupWithViewPager links tab taps and swipes.
 */
package com.zenmedex.huiyi.fragment.tab.index;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.base.BaseFragment;
import com.zenmedex.huiyi.fragment.tab.index.interested.CuratorFragment;
import com.zenmedex.huiyi.fragment.tab.index.interested.DerivativesFragment;
import com.zenmedex.huiyi.fragment.tab.index.interested.Picture_albumFragment;

import butterknife.BindView;

/**
 * 关注：策展、衍生品、画册三个标签页
 */
public class InterestedFragment extends BaseFragment {

    @BindView(R.id.mTab_Interested)
    TabLayout mTabInterested;
    @BindView(R.id.mViewPager_Interested)
    ViewPager mViewPagerInterested;

    /**
     * String ids of the tab titles. Its length is also the page count, and its order must match
     * the cases in getItem.
     */
    private static final int[] TITLES = {R.string.interested_curator, R.string.interested_derivatives, R.string.interested_picture_album};

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_interested;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // getChildFragmentManager ties the pages to this fragment's lifecycle rather than to the
        // activity's.
        mViewPagerInterested.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 and 1 are explicit; every other position, which is 2, yields the
                // album page.
                switch (position) {
                    case 0:
                        return new CuratorFragment();
                    case 1:
                        return new DerivativesFragment();
                    default:
                        return new Picture_albumFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        // 三页都留着，策展回来时列表和页码仍是原来的
        mViewPagerInterested.setOffscreenPageLimit(TITLES.length - 1);
        mTabInterested.setupWithViewPager(mViewPagerInterested);
    }
}
