/*
 * Connects a NewWorkActivity to the views of its window for ButterKnife. The constructor looks up
 * each view by id and stores it in the activity's field, and it attaches a click listener to three
 * of them that forwards to onViewClicked. Those three views are also kept here because unbind
 * needs them to remove the listeners after it has cleared the activity's fields. Both construction
 * and unbind are marked for the main thread, and unbind may run only once per instance.
 */
package com.zenmedex.huiyi.fragment.tab.studio.creation_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmedex.huiyi.R;

public class NewWorkActivity_ViewBinding implements Unbinder {
  private NewWorkActivity target;

  private View myFanHuiView;

  private View mNewCreationView;

  /**
   * This view has no field on the activity, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View mCameraNewWorkView;

  @UiThread
  public NewWorkActivity_ViewBinding(NewWorkActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWorkActivity_ViewBinding(final NewWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so every id
    // listed here must exist in the inflated layout.
    target.mImg_XiangJi = Utils.findRequiredViewAsType(source, R.id.mImg_XiangJi, "field 'mImg_XiangJi'", ImageView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mEDName = Utils.findRequiredViewAsType(source, R.id.mED_Name, "field 'mEDName'", EditText.class);
    target.mEDMiaoShu = Utils.findRequiredViewAsType(source, R.id.mED_MiaoShu, "field 'mEDMiaoShu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.my_FanHui, "field 'myFanHui' and method 'onViewClicked'");
    target.myFanHui = Utils.castView(view, R.id.my_FanHui, "field 'myFanHui'", ImageView.class);
    myFanHuiView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a rapid double
    // tap reaches onViewClicked once.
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
    // Only a listener is attached here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.mCameraNewWork, "method 'onViewClicked'");
    mCameraNewWorkView = view;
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
    NewWorkActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg_XiangJi = null;
    target.mLinearLayout = null;
    target.mEDName = null;
    target.mEDMiaoShu = null;
    target.myFanHui = null;
    target.myTitle = null;
    target.mNewCreation = null;

    // Removing the listeners stops the views from keeping the anonymous classes, and through them
    // the activity, reachable.
    myFanHuiView.setOnClickListener(null);
    myFanHuiView = null;
    mNewCreationView.setOnClickListener(null);
    mNewCreationView = null;
    mCameraNewWorkView.setOnClickListener(null);
    mCameraNewWorkView = null;
  }
}
