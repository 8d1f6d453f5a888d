/*
 * Lets a list adapter hand row taps and delete taps, with the item and its position, back to its
 * owner.
 */
package com.zenmedex.huiyi.listener;

import android.view.View;

/**
 * 列表中一行的点击与删除
 */
public interface OnRowAdapterClickListener<T> {

    void onDelete(View view, T item, int position);

    void onClick(View view, T item, int position);
}
