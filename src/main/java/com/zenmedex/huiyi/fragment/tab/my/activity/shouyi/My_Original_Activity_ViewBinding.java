/*
 * Connects My_Original_Activity's annotated fields and its click handler to views, and undoes that
 * on unbind. ButterKnife.bind(activity) finds this class by the activity's name plus _ViewBinding
 * and calls the one-argument constructor, which searches the window's decor view. unbind clears
 * the target first, so a second call throws IllegalStateException.
 */
package com.zenmedex.huiyi.fragment.tab.my.activity.shouyi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmedex.huiyi.R;

public class My_Original_Activity_ViewBinding implements Unbinder {
  private My_Original_Activity target;

  private View fanHuiOriginalView;

  @UiThread
  public My_Original_Activity_ViewBinding(My_Original_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public My_Original_Activity_ViewBinding(final My_Original_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.MyFanHui_Original, "field 'MyFanHuiOriginal' and method 'onViewClicked'");
    target.MyFanHuiOriginal = Utils.castView(view, R.id.MyFanHui_Original, "field 'MyFanHuiOriginal'", ImageView.class);
    fanHuiOriginalView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's re-enable
    // has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.MyTitleOriginal = Utils.findRequiredViewAsType(source, R.id.MyTitle_Original, "field 'MyTitleOriginal'", TextView.class);
    target.mRecyclerViewOriginal = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_Original, "field 'mRecyclerViewOriginal'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    My_Original_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyFanHuiOriginal = null;
    target.MyTitleOriginal = null;
    target.mRecyclerViewOriginal = null;

    // The view reference is kept only so its listener can be removed here.
    fanHuiOriginalView.setOnClickListener(null);
    fanHuiOriginalView = null;
  }
}
