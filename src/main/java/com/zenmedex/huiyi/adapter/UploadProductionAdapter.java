/*
 * State-saving pager adapter over a caller-supplied list of fragment instances. getItem returns
 * the stored instance.
 */
package com.zenmedex.huiyi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传作品的三个页面
 */
public class UploadProductionAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mList = new ArrayList<>();

    public UploadProductionAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setList(List<Fragment> list) {
        // Keeps a reference to the caller's list, so later changes to that list are seen by
        // getItem and getCount.
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
