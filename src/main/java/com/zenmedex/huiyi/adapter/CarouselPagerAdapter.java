/*
 * Base pager adapter whose pages are the item views themselves. The page count follows mList,
 * subclasses build each page, and the base removes that page again when it is destroyed.
 */
package com.zenmedex.huiyi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 轮播图的 adapter 基类：子类在 instantiateItem 里用 mList 的第 position 项生成页面并加到 container 上，
 * 返回该页面的 View。
 */
public abstract class CarouselPagerAdapter<T> extends PagerAdapter {

    protected Context mContext;
    protected List<T> mList;

    public CarouselPagerAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A list that was never set counts as zero pages rather than failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The identity check works because instantiateItem returns the page View as its key
        // object, and the cast in destroyItem relies on the same.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * 换了数据后所有页面都重新生成
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
