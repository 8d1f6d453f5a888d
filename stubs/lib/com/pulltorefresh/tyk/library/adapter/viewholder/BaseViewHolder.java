/*
 * Stand-in for the tyk pull-to-refresh library (com.pulltorefresh.tyk.library), which no
 * reachable registry serves. Written from the app's calls: the base of the row holders that
 * MultipleAdapter subclasses create.
 */
package com.pulltorefresh.tyk.library.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
