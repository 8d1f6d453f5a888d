/*
 * Connects an UploadOriginFragment to the views in its inflated layout. The constructor looks up
 * each required view in source and stores it in a field of the fragment. For the clickable views
 * it also attaches a listener that forwards every click to the fragment's one onClick method.
 * Those clickable views are kept in the view2131... fields of this object so that unbind can later
 * detach their listeners. The constructor runs once the layout exists, and unbind runs once, after
 * which both the fragment's view fields and this object's references are null.
 */
package com.zenmedex.huiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmedex.huiyi.R;

public class UploadOriginFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; it also serves as the marker that tells unbind whether it has
   * already run.
   */
  private UploadOriginFragment target;

  /**
   * Each of these View fields keeps one clickable view found in the constructor, paired with one
   * listener, so unbind can clear that listener and drop the reference.
   */
  private View view2131298270;

  private View view2131298248;

  private View view2131298267;

  private View view2131298245;

  private View view2131297888;

  private View view2131297889;

  private View view2131298264;

  private View view2131298242;

  private View view2131298265;

  private View view2131298243;

  private View view2131298275;

  private View view2131298237;

  private View view2131298258;

  private View view2131297704;

  /**
   * Must run on the UI thread. Each lookup throws if source lacks the view or if the view has the
   * wrong type. The quoted description names the fragment field, and method, in that error, so a
   * layout mismatch shows up here at bind time rather than as a null later.
   */
  @UiThread
  public UploadOriginFragment_ViewBinding(final UploadOriginFragment target, View source) {
    this.target = target;

    // view is a scratch variable reused by each clickable lookup. It is found once untyped, then
    // cast for the field and stored for unbind, so the same instance that fills the field also
    // gets the listener.
    View view;
    target.mUploadImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_image_recycler_view, "field 'mUploadImageRecyclerView'", RecyclerView.class);
    target.mProductionNumEdit = Utils.findRequiredViewAsType(source, R.id.production_num_edit, "field 'mProductionNumEdit'", EditText.class);
    target.mProductionNameEdit = Utils.findRequiredViewAsType(source, R.id.production_name_edit, "field 'mProductionNameEdit'", EditText.class);
    target.mProductionCountEdit = Utils.findRequiredViewAsType(source, R.id.production_count_edit, "field 'mProductionCountEdit'", EditText.class);
    target.mProductionLengthEdit = Utils.findRequiredViewAsType(source, R.id.production_length_edit, "field 'mProductionLengthEdit'", EditText.class);
    target.mProductionWidthEdit = Utils.findRequiredViewAsType(source, R.id.production_width_edit, "field 'mProductionWidthEdit'", EditText.class);
    target.mProductionMaterialEdit = Utils.findRequiredViewAsType(source, R.id.production_material_edit, "field 'mProductionMaterialEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wrapper_icon, "field 'mWrapperIcon' and method 'onClick'");
    target.mWrapperIcon = Utils.castView(view, R.id.wrapper_icon, "field 'mWrapperIcon'", ImageView.class);
    view2131298270 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a fast double tap reaches onClick once. The view passed on lets the fragment's onClick
    // tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrapper_text, "field 'mWrapperText' and method 'onClick'");
    target.mWrapperText = Utils.castView(view, R.id.wrapper_text, "field 'mWrapperText'", TextView.class);
    view2131298248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unwrapper_icon, "field 'mUnwrapperIcon' and method 'onClick'");
    target.mUnwrapperIcon = Utils.castView(view, R.id.unwrapper_icon, "field 'mUnwrapperIcon'", ImageView.class);
    view2131298267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unwrapper_text, "field 'mUnwrapperText' and method 'onClick'");
    target.mUnwrapperText = Utils.castView(view, R.id.unwrapper_text, "field 'mUnwrapperText'", TextView.class);
    view2131298245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.production_type_text, "field 'mProductionTypeText' and method 'onClick'");
    target.mProductionTypeText = Utils.castView(view, R.id.production_type_text, "field 'mProductionTypeText'", TextView.class);
    view2131297888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.production_content_text, "field 'mProductionContentText' and method 'onClick'");
    target.mProductionContentText = Utils.castView(view, R.id.production_content_text, "field 'mProductionContentText'", TextView.class);
    view2131297889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain input fields get no listener, so they need no view field here; unbind only nulls their
    // fragment field.
    target.mProductionColorEdit = Utils.findRequiredViewAsType(source, R.id.production_color_edit, "field 'mProductionColorEdit'", EditText.class);
    target.mProductionOtherTagEdit = Utils.findRequiredViewAsType(source, R.id.production_other_tag_edit, "field 'mProductionOtherTagEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sell_icon, "field 'mSellIcon' and method 'onClick'");
    target.mSellIcon = Utils.castView(view, R.id.sell_icon, "field 'mSellIcon'", ImageView.class);
    view2131298264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_text, "field 'mSellText' and method 'onClick'");
    target.mSellText = Utils.castView(view, R.id.sell_text, "field 'mSellText'", TextView.class);
    view2131298242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unsell_icon, "field 'mUnsellIcon' and method 'onClick'");
    target.mUnsellIcon = Utils.castView(view, R.id.unsell_icon, "field 'mUnsellIcon'", ImageView.class);
    view2131298265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unsell_text, "field 'mUnsellText' and method 'onClick'");
    target.mUnsellText = Utils.castView(view, R.id.unsell_text, "field 'mUnsellText'", TextView.class);
    view2131298243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProductionPriceEdit = Utils.findRequiredViewAsType(source, R.id.production_price_edit, "field 'mProductionPriceEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.production_year_text, "field 'mProductionYearText' and method 'onClick'");
    target.mProductionYearText = Utils.castView(view, R.id.production_year_text, "field 'mProductionYearText'", TextView.class);
    view2131298275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.production_month_text, "field 'mProductionMonthText' and method 'onClick'");
    target.mProductionMonthText = Utils.castView(view, R.id.production_month_text, "field 'mProductionMonthText'", TextView.class);
    view2131298237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProductionIdeaEdit = Utils.findRequiredViewAsType(source, R.id.production_idea_edit, "field 'mProductionIdeaEdit'", EditText.class);
    // production_audio_edit is bound as a TextView with a click listener, unlike the EditText
    // fields bound above.
    view = Utils.findRequiredView(source, R.id.production_audio_edit, "field 'mProductionAudioEdit' and method 'onClick'");
    target.mProductionAudioEdit = Utils.castView(view, R.id.production_audio_edit, "field 'mProductionAudioEdit'", TextView.class);
    view2131298258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_button, "field 'mNextButton' and method 'onClick'");
    target.mNextButton = Utils.castView(view, R.id.next_button, "field 'mNextButton'", TextView.class);
    view2131297704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mProductionNumLayout is looked up with findRequiredView alone, so it stays a plain View with
    // no cast.
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'mUnit'", TextView.class);
    target.mProductionNumLayout = Utils.findRequiredView(source, R.id.production_num_layout, "field 'mProductionNumLayout'");
  }

  /**
   * A second call throws IllegalStateException, because target is cleared before anything else. An
   * override must call this one, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    UploadOriginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected while the fragment object lives
    // on. Any later use of these fields then fails at once with a null reference.
    target.mUploadImageRecyclerView = null;
    target.mProductionNumEdit = null;
    target.mProductionNameEdit = null;
    target.mProductionCountEdit = null;
    target.mProductionLengthEdit = null;
    target.mProductionWidthEdit = null;
    target.mProductionMaterialEdit = null;
    target.mWrapperIcon = null;
    target.mWrapperText = null;
    target.mUnwrapperIcon = null;
    target.mUnwrapperText = null;
    target.mProductionTypeText = null;
    target.mProductionContentText = null;
    target.mProductionColorEdit = null;
    target.mProductionOtherTagEdit = null;
    target.mSellIcon = null;
    target.mSellText = null;
    target.mUnsellIcon = null;
    target.mUnsellText = null;
    target.mProductionPriceEdit = null;
    target.mProductionYearText = null;
    target.mProductionMonthText = null;
    target.mProductionIdeaEdit = null;
    target.mProductionAudioEdit = null;
    target.mNextButton = null;
    target.mUnit = null;
    target.mProductionNumLayout = null;

    // Each listener is removed so that a view outliving this binding no longer calls into the
    // fragment, and then the reference held here is dropped.
    view2131298270.setOnClickListener(null);
    view2131298270 = null;
    view2131298248.setOnClickListener(null);
    view2131298248 = null;
    view2131298267.setOnClickListener(null);
    view2131298267 = null;
    view2131298245.setOnClickListener(null);
    view2131298245 = null;
    view2131297888.setOnClickListener(null);
    view2131297888 = null;
    view2131297889.setOnClickListener(null);
    view2131297889 = null;
    view2131298264.setOnClickListener(null);
    view2131298264 = null;
    view2131298242.setOnClickListener(null);
    view2131298242 = null;
    view2131298265.setOnClickListener(null);
    view2131298265 = null;
    view2131298243.setOnClickListener(null);
    view2131298243 = null;
    view2131298275.setOnClickListener(null);
    view2131298275 = null;
    view2131298237.setOnClickListener(null);
    view2131298237 = null;
    view2131298258.setOnClickListener(null);
    view2131298258 = null;
    view2131297704.setOnClickListener(null);
    view2131297704 = null;
  }
}
