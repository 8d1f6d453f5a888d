/*
 * Connects Studio_ChuanZuo_Activity's annotated fields to views in the inflated layout and sends
 * clicks on the back and new-creation views to its onViewClicked. The constructor finds each
 * required view by id and casts it. It also keeps the two clickable views, so that unbind can
 * later clear the activity's fields and remove their listeners. Binding is one-shot: unbind may
 * run only once per instance.
 */
package com.zenmedex.huiyi.fragment.tab.studio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmedex.huiyi.R;
import com.pulltorefresh.tyk.library.PtrDefRecyclerView;

public class Studio_ChuanZuo_Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind and so also records whether the bindings have
   * already been cleared.
   */
  private Studio_ChuanZuo_Activity target;

  /**
   * The views that received click listeners are kept separately here, because unbind has already
   * nulled the activity's fields before it removes those listeners.
   */
  private View myFanHuiView;

  private View mNewCreationView;

  @UiThread
  public Studio_ChuanZuo_Activity_ViewBinding(Studio_ChuanZuo_Activity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Studio_ChuanZuo_Activity_ViewBinding(final Studio_ChuanZuo_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType stops with an error that names the field if the id is missing or the
    // view has another type, rather than leaving the field null.
    target.mRVStudioCreation = Utils.findRequiredViewAsType(source, R.id.mRV_studio_Creation, "field 'mRVStudioCreation'", PtrDefRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_FanHui, "field 'myFanHui' and method 'onViewClicked'");
    target.myFanHui = Utils.castView(view, R.id.my_FanHui, "field 'myFanHui'", ImageView.class);
    myFanHuiView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // double tap cannot start NewWorkActivity twice. Both views forward to the same onViewClicked,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myTitle = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mNewCreation, "field 'mNewCreation' and method 'onViewClicked'");
    target.mNewCreation = Utils.castView(view, R.id.mNewCreation, "field 'mNewCreation'", TextView.class);
    mNewCreationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Studio_ChuanZuo_Activity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRVStudioCreation = null;
    target.myFanHui = null;
    target.myTitle = null;
    target.mNewCreation = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // the anonymous click listeners.
    myFanHuiView.setOnClickListener(null);
    myFanHuiView = null;
    mNewCreationView.setOnClickListener(null);
    mNewCreationView = null;
  }
}
