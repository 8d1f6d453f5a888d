/*
 * Connects a PublishedActivity to the views of its window for ButterKnife. The constructor finds
 * every view by id and assigns it to the matching activity field, and it gives the back image and
 * the publish text a listener that forwards to onViewClicked. Those two views are kept here as
 * well so that unbind can detach their listeners after it has nulled the activity's fields. Both
 * construction and unbind are marked for the main thread, and unbind is allowed only once.
 */
package com.zenmedex.huiyi.fragment.tab.studio.creation_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmedex.huiyi.R;

public class PublishedActivity_ViewBinding implements Unbinder {
  private PublishedActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View mFanHuiPublishedView;

  private View mPublishedView;

  @UiThread
  public PublishedActivity_ViewBinding(PublishedActivity target) {
    // The decor view covers the whole window, so setContentView must already have run or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishedActivity_ViewBinding(final PublishedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.mFanHui_Published, "field 'mFanHuiPublished' and method 'onViewClicked'");
    target.mFanHuiPublished = Utils.castView(view, R.id.mFanHui_Published, "field 'mFanHuiPublished'", ImageView.class);
    mFanHuiPublishedView = view;
    // The debounced listener ignores repeated taps in quick succession, so one burst of taps
    // finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPublished, "field 'mPublished' and method 'onViewClicked'");
    target.mPublished = Utils.castView(view, R.id.mPublished, "field 'mPublished'", TextView.class);
    mPublishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views only get their fields assigned and receive no listener.
    target.mEDIdea = Utils.findRequiredViewAsType(source, R.id.mED_Idea, "field 'mEDIdea'", EditText.class);
    target.imgPublished = Utils.findRequiredViewAsType(source, R.id.img_Published, "field 'imgPublished'", ImageView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_Add, "field 'imgAdd'", ImageView.class);
    target.mProcessDraft = Utils.findRequiredViewAsType(source, R.id.mProcessDraft, "field 'mProcessDraft'", TextView.class);
    target.mEnd = Utils.findRequiredViewAsType(source, R.id.mEnd, "field 'mEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedActivity target = this.target;
    // target acts as the bound flag, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFanHuiPublished = null;
    target.mPublished = null;
    target.mEDIdea = null;
    target.imgPublished = null;
    target.imgAdd = null;
    target.mProcessDraft = null;
    target.mEnd = null;

    // Clearing the listeners drops the views' references to the anonymous classes that capture the
    // activity.
    mFanHuiPublishedView.setOnClickListener(null);
    mFanHuiPublishedView = null;
    mPublishedView.setOnClickListener(null);
    mPublishedView = null;
  }
}
