/*
 * Serves a fixed set of fragment instances and tab titles to a pager by index. The page count
 * comes from the fragment array alone.
 */
package com.zenmedex.huiyi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * TabLayout + ViewPager 用的 adapter：第 i 页是 fragments[i]，标题是 titles[i]
 */
public class TabForViewPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    private Fragment[] mFragments;

    public TabForViewPagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed up to the fragment count, so titles must have at least as many entries as
        // fragments or this throws.
        return mTitles[position];
    }
}
