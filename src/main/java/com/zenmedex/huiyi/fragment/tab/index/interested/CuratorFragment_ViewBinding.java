/*
 * Connects CuratorFragment's list and its no-data text to views found under the given root, and
 * clears them on unbind. The constructor must run before the fragment uses either field. unbind
 * nulls its own target first, so a second call throws IllegalStateException.
 */
package com.zenmedex.huiyi.fragment.tab.index.interested;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmedex.huiyi.R;
import com.pulltorefresh.tyk.library.PtrDefRecyclerView;

public class CuratorFragment_ViewBinding implements Unbinder {
  private CuratorFragment target;

  @UiThread
  public CuratorFragment_ViewBinding(CuratorFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here at bind time, not later when the field is used.
    target.mRV_curator = Utils.findRequiredViewAsType(source, R.id.mRV_curator, "field 'mRV_curator'", PtrDefRecyclerView.class);
    target.noshuju = Utils.findRequiredViewAsType(source, R.id.noshuju, "field 'noshuju'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuratorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV_curator = null;
    target.noshuju = null;
  }
}
