/*
 * Connects Studio_ShangChuan_Activity's annotated fields to views in its inflated layout by id. It
 * also gives the back button and the three tab views click listeners that forward to the
 * activity's onViewClicked. The constructor finds every required view and checks its type, keeping
 * the four clickable views in its own fields. unbind then uses these to null every activity field
 * and remove the four listeners. An instance binds once and can be unbound only once.
 */
package com.zenmedex.huiyi.fragment.tab.studio;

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

public class Studio_ShangChuan_Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is also how a second unbind is
   * detected.
   */
  private Studio_ShangChuan_Activity target;

  /**
   * The four clickable views are kept apart from the activity's fields, because unbind nulls those
   * fields before it removes the listeners.
   */
  private View mFanHuiStudioSCYHView;

  private View mYuanHuaShangChuangView;

  private View mYanShengPinShangChuangView;

  private View mBanQuanShangChuangView;

  @UiThread
  public Studio_ShangChuan_Activity_ViewBinding(Studio_ShangChuan_Activity target) {
    // Searches from the window's decor view, so this must run after the activity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Studio_ShangChuan_Activity_ViewBinding(final Studio_ShangChuan_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView stops with an error that names the field and method if the id is absent,
    // and castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.mFanHui_studio_SCYH, "field 'mFanHuiStudioSCYH' and method 'onViewClicked'");
    target.mFanHuiStudioSCYH = Utils.castView(view, R.id.mFanHui_studio_SCYH, "field 'mFanHuiStudioSCYH'", ImageView.class);
    mFanHuiStudioSCYHView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // on a tab or back runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound without a click listener, so it is not kept in a field of its own.
    target.mTitleStudioYSP = Utils.findRequiredViewAsType(source, R.id.mTitle_studio_YSP, "field 'mTitleStudioYSP'", TextView.class);
    // All three tab views are bound the same way as back: find the view, cast it, keep it, then
    // attach a listener that forwards to onViewClicked, which picks the case by view id.
    view = Utils.findRequiredView(source, R.id.mYuanHua_ShangChuang, "field 'mYuanHuaShangChuang' and method 'onViewClicked'");
    target.mYuanHuaShangChuang = Utils.castView(view, R.id.mYuanHua_ShangChuang, "field 'mYuanHuaShangChuang'", TextView.class);
    mYuanHuaShangChuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mYanShengPin_ShangChuang, "field 'mYanShengPinShangChuang' and method 'onViewClicked'");
    target.mYanShengPinShangChuang = Utils.castView(view, R.id.mYanShengPin_ShangChuang, "field 'mYanShengPinShangChuang'", TextView.class);
    mYanShengPinShangChuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBanQuan_ShangChuang, "field 'mBanQuanShangChuang' and method 'onViewClicked'");
    target.mBanQuanShangChuang = Utils.castView(view, R.id.mBanQuan_ShangChuang, "field 'mBanQuanShangChuang'", TextView.class);
    mBanQuanShangChuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners. Each lookup also checks the view type, so a
    // layout that uses a different widget class for an id stops binding at that line.
    target.mZuoPinNameStudioYSP = Utils.findRequiredViewAsType(source, R.id.mZuoPinName_studio_YSP, "field 'mZuoPinNameStudioYSP'", EditText.class);
    target.mHeightStudioYSP = Utils.findRequiredViewAsType(source, R.id.mHeight_studio_YSP, "field 'mHeightStudioYSP'", EditText.class);
    target.mWidthStudioYSP = Utils.findRequiredViewAsType(source, R.id.mWidth_studio_YSP, "field 'mWidthStudioYSP'", EditText.class);
    target.mCaiZhiStudioYSP = Utils.findRequiredViewAsType(source, R.id.mCaiZhi_studio_YSP, "field 'mCaiZhiStudioYSP'", EditText.class);
    target.productionTypeText = Utils.findRequiredViewAsType(source, R.id.production_type_text, "field 'productionTypeText'", TextView.class);
    target.productionContentText = Utils.findRequiredViewAsType(source, R.id.production_content_text, "field 'productionContentText'", TextView.class);
    target.mYanSeStudioYSP = Utils.findRequiredViewAsType(source, R.id.mYanSe_studio_YSP, "field 'mYanSeStudioYSP'", EditText.class);
    target.mQiTeStudioYSP = Utils.findRequiredViewAsType(source, R.id.mQiTe_studio_YSP, "field 'mQiTeStudioYSP'", EditText.class);
    target.mJiaGeStudioYSP = Utils.findRequiredViewAsType(source, R.id.mJiaGe_studio_YSP, "field 'mJiaGeStudioYSP'", EditText.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unitTv'", TextView.class);
    target.productionYearText = Utils.findRequiredViewAsType(source, R.id.production_year_text, "field 'productionYearText'", TextView.class);
    target.productionMonthText = Utils.findRequiredViewAsType(source, R.id.production_month_text, "field 'productionMonthText'", TextView.class);
    target.mLingGanStudioYSP = Utils.findRequiredViewAsType(source, R.id.mLingGan_studio_YSP, "field 'mLingGanStudioYSP'", EditText.class);
    target.mXiaYiBuButStudioYSP = Utils.findRequiredViewAsType(source, R.id.mXiaYiBu_But_studio_YSP, "field 'mXiaYiBuButStudioYSP'", TextView.class);
    target.mLinearShangChuan = Utils.findRequiredViewAsType(source, R.id.mLinear_ShangChuan, "field 'mLinearShangChuan'", LinearLayout.class);
    target.publishCountEdit = Utils.findRequiredViewAsType(source, R.id.publish_count_edit, "field 'publishCountEdit'", EditText.class);
    target.mLinearYanShengPin = Utils.findRequiredViewAsType(source, R.id.mLinear_YanShengPin, "field 'mLinearYanShengPin'", LinearLayout.class);
    target.copyrightCountry = Utils.findRequiredViewAsType(source, R.id.copyright_country, "field 'copyrightCountry'", TextView.class);
    // Binding the three panel layouts lets onViewClicked switch their visibility. If any id here
    // is missing, construction fails before the activity can use the fields.
    target.mLinearBanQuan = Utils.findRequiredViewAsType(source, R.id.mLinear_BanQuan, "field 'mLinearBanQuan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Studio_ShangChuan_Activity target = this.target;
    // A second unbind throws here rather than calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is set back to null. Code in the activity that touches
    // these fields after unbind would then get a NullPointerException.
    target.mFanHuiStudioSCYH = null;
    target.mTitleStudioYSP = null;
    target.mYuanHuaShangChuang = null;
    target.mYanShengPinShangChuang = null;
    target.mBanQuanShangChuang = null;
    target.mZuoPinNameStudioYSP = null;
    target.mHeightStudioYSP = null;
    target.mWidthStudioYSP = null;
    target.mCaiZhiStudioYSP = null;
    target.productionTypeText = null;
    target.productionContentText = null;
    target.mYanSeStudioYSP = null;
    target.mQiTeStudioYSP = null;
    target.mJiaGeStudioYSP = null;
    target.unitTv = null;
    target.productionYearText = null;
    target.productionMonthText = null;
    target.mLingGanStudioYSP = null;
    target.mXiaYiBuButStudioYSP = null;
    target.mLinearShangChuan = null;
    target.publishCountEdit = null;
    target.mLinearYanShengPin = null;
    target.copyrightCountry = null;
    target.mLinearBanQuan = null;

    // The stored views are still valid here, so their listeners can be removed. Removing them ends
    // the reference each listener holds to the activity.
    mFanHuiStudioSCYHView.setOnClickListener(null);
    mFanHuiStudioSCYHView = null;
    mYuanHuaShangChuangView.setOnClickListener(null);
    mYuanHuaShangChuangView = null;
    mYanShengPinShangChuangView.setOnClickListener(null);
    mYanShengPinShangChuangView = null;
    mBanQuanShangChuangView.setOnClickListener(null);
    mBanQuanShangChuangView = null;
  }
}
