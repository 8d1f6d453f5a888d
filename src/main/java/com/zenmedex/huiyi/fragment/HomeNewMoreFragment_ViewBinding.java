/*
 * Binds HomeNewMoreFragment's mRecyclerView to the recycler_view2 view on top of the base fragment
 * bindings, and clears it again on unbind before the base clears its own.
 */
package com.zenmedex.huiyi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.base.BaseRecyclerViewFragment_ViewBinding;

/**
 * Adds mRecyclerView on top of the base fragment's bindings.
 */
public class HomeNewMoreFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  private HomeNewMoreFragment target;

  public HomeNewMoreFragment_ViewBinding(HomeNewMoreFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeNewMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of touching the fragment
    // again.
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
