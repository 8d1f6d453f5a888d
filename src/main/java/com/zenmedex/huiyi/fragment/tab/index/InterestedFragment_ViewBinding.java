/*
 * Binds the two views InterestedFragment uses and releases them again. The constructor finds the
 * tab strip and the pager under the given root view and stores them on the fragment. unbind sets
 * them back to null. unbind clears its own target first, so a second call throws instead of
 * clearing the fields again.
 */
package com.zenmedex.huiyi.fragment.tab.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmedex.huiyi.R;

public class InterestedFragment_ViewBinding implements Unbinder {
  private InterestedFragment target;

  @UiThread
  public InterestedFragment_ViewBinding(InterestedFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has another type, and the
    // message names the field.
    target.mTabInterested = Utils.findRequiredViewAsType(source, R.id.mTab_Interested, "field 'mTabInterested'", TabLayout.class);
    target.mViewPagerInterested = Utils.findRequiredViewAsType(source, R.id.mViewPager_Interested, "field 'mViewPagerInterested'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabInterested = null;
    target.mViewPagerInterested = null;
  }
}
