/*
 * Connects a My_Fragment to the views of its inflated layout: each view is looked up by id under
 * the given root, type-checked and stored in a field of the fragment. Nineteen of those views also
 * get a click listener that forwards to the fragment's single onViewClicked(View) method. The
 * constructor does all lookups at once, so the fragment's fields are filled before any of its own
 * code reads them. unbind() reverses this by clearing every field and listener, and may run only
 * once per instance. Binding for the parent action-bar fragment is handed to the superclass at
 * both ends.
 */
package com.zenmedex.huiyi.fragment.tab;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.base.BaseActionbarFragment_ViewBinding;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

/**
 * Extends the parent binding so that the views the base fragment owns are bound by the superclass,
 * while this class handles only the ones declared on My_Fragment.
 */
public class My_Fragment_ViewBinding extends BaseActionbarFragment_ViewBinding {
  /**
   * Non-null from construction until unbind(); unbind() uses the null value to detect a second
   * call.
   */
  private My_Fragment target;

  /**
   * Keeps each view that received a click listener so unbind() can remove that listener. There is
   * one such field for each of the nineteen clickable views, and each is set only after its
   * listener is attached.
   */
  private View myFanHuiyView;
  private View myDengLuBUTyView;
  private View myHeadDyView;
  private View myNameyView;
  private View myYiShuRenZhengyView;
  private View myGeRenJingLiyView;
  private View myShengChengZhuYeyView;
  private View myZhuYeyView;
  private View myTuKuyView;
  private View myBanQuanyView;
  private View myMaiDaoyView;
  private View myMaiChuyView;
  private View myGouWuCheyView;
  private View myShouYiyView;
  private View myYouHuiJuanyView;
  private View myGuanLiyView;
  private View myBangZhuyView;
  private View myKeFuyView;
  private View mySheZhiyView;

  /**
   * Must run on the main thread, because it reads and changes the view tree and attaches listeners
   * to views.
   */
  @UiThread
  public My_Fragment_ViewBinding(final My_Fragment target, View source) {
    // The parent binds its own views before any field of this subclass is touched. If a parent
    // view is missing, the constructor fails there and none of the lookups below run.
    super(target, source);

    // Stored only for unbind(). The click listeners below capture the final parameter directly,
    // not this field.
    this.target = target;

    // Reused as a scratch variable for each clickable view, so one lookup result serves the cast,
    // the stored copy and the listener.
    View view;
    // findRequiredView throws an IllegalStateException when the id is absent under source. The
    // quoted description names the field and method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.my_FanHuiy, "field 'myFanHuiy' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView. For example, a TextView carrying this
    // id would make the whole constructor fail.
    target.myFanHuiy = Utils.castView(view, R.id.my_FanHuiy, "field 'myFanHuiy'", ImageView.class);
    // The uncast view is stored so unbind() can clear its listener even after the fragment's typed
    // field has been nulled.
    myFanHuiyView = view;
    // A debouncing listener lets only the first click of a rapid burst reach doClick. A quick
    // double tap on this view therefore produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view sends itself as p0, so onViewClicked must branch on the id of p0. A
        // tap on my_FanHuiy arrives with R.id.my_FanHuiy.
        target.onViewClicked(p0);
      }
    });
    // Views that are bound without a click handler use the one-step findRequiredViewAsType, which
    // combines the lookup and the type check and stores nothing on this class.
    target.myNameIdy = Utils.findRequiredViewAsType(source, R.id.my_Name_Idy, "field 'myNameIdy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_DengLu_BUTy, "field 'myDengLuBUTy' and method 'onViewClicked'");
    target.myDengLuBUTy = Utils.castView(view, R.id.my_DengLu_BUTy, "field 'myDengLuBUTy'", TextView.class);
    myDengLuBUTyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both a logged-out container and a logged-in container are bound. They are required together,
    // so the layout must contain both regardless of which one the fragment shows.
    target.myNODengluy = Utils.findRequiredViewAsType(source, R.id.my_NO_Dengluy, "field 'myNODengluy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.my_Head_Dy, "field 'myHeadDy' and method 'onViewClicked'");
    target.myHeadDy = Utils.castView(view, R.id.my_Head_Dy, "field 'myHeadDy'", RoundedImageView.class);
    myHeadDyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_Namey, "field 'myNamey' and method 'onViewClicked'");
    target.myNamey = Utils.castView(view, R.id.my_Namey, "field 'myNamey'", TextView.class);
    myNameyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings like these need no stored copy here, because unbind() only has to null
    // the fragment's fields.
    target.myFenSiXXy = Utils.findRequiredViewAsType(source, R.id.my_FenSiXXy, "field 'myFenSiXXy'", TextView.class);
    target.myHuaXXy = Utils.findRequiredViewAsType(source, R.id.my_HuaXXy, "field 'myHuaXXy'", TextView.class);
    target.mZuoPiny = Utils.findRequiredViewAsType(source, R.id.mZuoPiny, "field 'mZuoPiny'", LinearLayout.class);
    target.mXunZhangy = Utils.findRequiredViewAsType(source, R.id.mXunZhangy, "field 'mXunZhangy'", TextView.class);
    target.myXunZhang1y = Utils.findRequiredViewAsType(source, R.id.my_XunZhang1y, "field 'myXunZhang1y'", ImageView.class);
    target.myXunZhang2y = Utils.findRequiredViewAsType(source, R.id.my_XunZhang2y, "field 'myXunZhang2y'", ImageView.class);
    target.myXunZhang3y = Utils.findRequiredViewAsType(source, R.id.my_XunZhang3y, "field 'myXunZhang3y'", ImageView.class);
    target.myYesDengluy = Utils.findRequiredViewAsType(source, R.id.my_Yes_Dengluy, "field 'myYesDengluy'", RelativeLayout.class);
    target.myGuanZhuy = Utils.findRequiredViewAsType(source, R.id.my_GuanZhuy, "field 'myGuanZhuy'", TextView.class);
    target.mGuanZhuy = Utils.findRequiredViewAsType(source, R.id.mGuanZhuy, "field 'mGuanZhuy'", LinearLayout.class);
    target.myDianZany = Utils.findRequiredViewAsType(source, R.id.my_DianZany, "field 'myDianZany'", TextView.class);
    target.myPingLuny = Utils.findRequiredViewAsType(source, R.id.my_PingLuny, "field 'myPingLuny'", TextView.class);
    target.myFenXiangy = Utils.findRequiredViewAsType(source, R.id.my_FenXiangy, "field 'myFenXiangy'", TextView.class);
    target.myShouCangy = Utils.findRequiredViewAsType(source, R.id.my_ShouCangy, "field 'myShouCangy'", TextView.class);
    target.myRenZheng1y = Utils.findRequiredViewAsType(source, R.id.my_RenZheng1y, "field 'myRenZheng1y'", ImageView.class);
    // This one stays a plain View because it is found without a cast, so any view type with this
    // id is accepted. The same holds for myJingLiV2y.
    target.myRenZhengV1y = Utils.findRequiredView(source, R.id.my_RenZhengV1y, "field 'myRenZhengV1y'");
    target.myJingLi2y = Utils.findRequiredViewAsType(source, R.id.my_JingLi2y, "field 'myJingLi2y'", ImageView.class);
    target.myJingLiV2y = Utils.findRequiredView(source, R.id.my_JingLiV2y, "field 'myJingLiV2y'");
    target.myZhuanShuZhuYey = Utils.findRequiredViewAsType(source, R.id.my_ZhuanShuZhuYey, "field 'myZhuanShuZhuYey'", ImageView.class);
    // From here on, each clickable entry repeats the same four steps: find the view, cast it, keep
    // it, and attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.my_YiShuRenZhengy, "field 'myYiShuRenZhengy' and method 'onViewClicked'");
    target.myYiShuRenZhengy = Utils.castView(view, R.id.my_YiShuRenZhengy, "field 'myYiShuRenZhengy'", TextView.class);
    myYiShuRenZhengyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_GeRenJingLiy, "field 'myGeRenJingLiy' and method 'onViewClicked'");
    target.myGeRenJingLiy = Utils.castView(view, R.id.my_GeRenJingLiy, "field 'myGeRenJingLiy'", TextView.class);
    myGeRenJingLiyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ShengChengZhuYey, "field 'myShengChengZhuYey' and method 'onViewClicked'");
    target.myShengChengZhuYey = Utils.castView(view, R.id.my_ShengChengZhuYey, "field 'myShengChengZhuYey'", TextView.class);
    myShengChengZhuYeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ZhuYey, "field 'myZhuYey' and method 'onViewClicked'");
    target.myZhuYey = Utils.castView(view, R.id.my_ZhuYey, "field 'myZhuYey'", LinearLayout.class);
    myZhuYeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_TuKuy, "field 'myTuKuy' and method 'onViewClicked'");
    target.myTuKuy = Utils.castView(view, R.id.my_TuKuy, "field 'myTuKuy'", LinearLayout.class);
    myTuKuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_BanQuany, "field 'myBanQuany' and method 'onViewClicked'");
    target.myBanQuany = Utils.castView(view, R.id.my_BanQuany, "field 'myBanQuany'", LinearLayout.class);
    myBanQuanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_MaiDaoy, "field 'myMaiDaoy' and method 'onViewClicked'");
    target.myMaiDaoy = Utils.castView(view, R.id.my_MaiDaoy, "field 'myMaiDaoy'", LinearLayout.class);
    myMaiDaoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_MaiChuy, "field 'myMaiChuy' and method 'onViewClicked'");
    target.myMaiChuy = Utils.castView(view, R.id.my_MaiChuy, "field 'myMaiChuy'", LinearLayout.class);
    myMaiChuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_GouWuChey, "field 'myGouWuChey' and method 'onViewClicked'");
    target.myGouWuChey = Utils.castView(view, R.id.my_GouWuChey, "field 'myGouWuChey'", LinearLayout.class);
    myGouWuCheyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ShouYiy, "field 'myShouYiy' and method 'onViewClicked'");
    target.myShouYiy = Utils.castView(view, R.id.my_ShouYiy, "field 'myShouYiy'", LinearLayout.class);
    myShouYiyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second logged-in container sits between the clickable rows. It is field-only and gets no
    // listener.
    target.myYesDenglu2y = Utils.findRequiredViewAsType(source, R.id.my_Yes_Denglu2y, "field 'myYesDenglu2y'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_YouHuiJuany, "field 'myYouHuiJuany' and method 'onViewClicked'");
    target.myYouHuiJuany = Utils.castView(view, R.id.my_YouHuiJuany, "field 'myYouHuiJuany'", RelativeLayout.class);
    myYouHuiJuanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_GuanLiy, "field 'myGuanLiy' and method 'onViewClicked'");
    target.myGuanLiy = Utils.castView(view, R.id.my_GuanLiy, "field 'myGuanLiy'", RelativeLayout.class);
    myGuanLiyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_BangZhuy, "field 'myBangZhuy' and method 'onViewClicked'");
    target.myBangZhuy = Utils.castView(view, R.id.my_BangZhuy, "field 'myBangZhuy'", RelativeLayout.class);
    myBangZhuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_KeFuy, "field 'myKeFuy' and method 'onViewClicked'");
    target.myKeFuy = Utils.castView(view, R.id.my_KeFuy, "field 'myKeFuy'", RelativeLayout.class);
    myKeFuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the nineteen clickable views. Adding one means adding a field, a block
    // like this, and a matching pair of lines in unbind().
    view = Utils.findRequiredView(source, R.id.my_SheZhiy, "field 'mySheZhiy' and method 'onViewClicked'");
    target.mySheZhiy = Utils.castView(view, R.id.my_SheZhiy, "field 'mySheZhiy'", RelativeLayout.class);
    mySheZhiyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's view references and listeners, typically when its views are destroyed.
   * It must not be called twice.
   */
  @Override
  public void unbind() {
    My_Fragment target = this.target;
    // A second call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first so the guard above trips on any later call, even if a step below
    // throws.
    this.target = null;

    // All forty-one view fields on the fragment are nulled, so any fragment code that reads them
    // after unbind() will see null.
    target.myFanHuiy = null;
    target.myNameIdy = null;
    target.myDengLuBUTy = null;
    target.myNODengluy = null;
    target.myHeadDy = null;
    target.myNamey = null;
    target.myFenSiXXy = null;
    target.myHuaXXy = null;
    target.mZuoPiny = null;
    target.mXunZhangy = null;
    target.myXunZhang1y = null;
    target.myXunZhang2y = null;
    target.myXunZhang3y = null;
    target.myYesDengluy = null;
    target.myGuanZhuy = null;
    target.mGuanZhuy = null;
    target.myDianZany = null;
    target.myPingLuny = null;
    target.myFenXiangy = null;
    target.myShouCangy = null;
    target.myRenZheng1y = null;
    target.myRenZhengV1y = null;
    target.myJingLi2y = null;
    target.myJingLiV2y = null;
    target.myZhuanShuZhuYey = null;
    target.myYiShuRenZhengy = null;
    target.myGeRenJingLiy = null;
    target.myShengChengZhuYey = null;
    target.myZhuYey = null;
    target.myTuKuy = null;
    target.myBanQuany = null;
    target.myMaiDaoy = null;
    target.myMaiChuy = null;
    target.myGouWuChey = null;
    target.myShouYiy = null;
    target.myYesDenglu2y = null;
    target.myYouHuiJuany = null;
    target.myGuanLiy = null;
    target.myBangZhuy = null;
    target.myKeFuy = null;
    target.mySheZhiy = null;

    // Each listener is removed before its stored view is dropped. The anonymous listeners hold the
    // fragment, so a view that outlives this binding would otherwise keep the fragment reachable
    // and could still call onViewClicked.
    myFanHuiyView.setOnClickListener(null);
    myFanHuiyView = null;
    myDengLuBUTyView.setOnClickListener(null);
    myDengLuBUTyView = null;
    myHeadDyView.setOnClickListener(null);
    myHeadDyView = null;
    myNameyView.setOnClickListener(null);
    myNameyView = null;
    myYiShuRenZhengyView.setOnClickListener(null);
    myYiShuRenZhengyView = null;
    myGeRenJingLiyView.setOnClickListener(null);
    myGeRenJingLiyView = null;
    myShengChengZhuYeyView.setOnClickListener(null);
    myShengChengZhuYeyView = null;
    myZhuYeyView.setOnClickListener(null);
    myZhuYeyView = null;
    myTuKuyView.setOnClickListener(null);
    myTuKuyView = null;
    myBanQuanyView.setOnClickListener(null);
    myBanQuanyView = null;
    myMaiDaoyView.setOnClickListener(null);
    myMaiDaoyView = null;
    myMaiChuyView.setOnClickListener(null);
    myMaiChuyView = null;
    myGouWuCheyView.setOnClickListener(null);
    myGouWuCheyView = null;
    myShouYiyView.setOnClickListener(null);
    myShouYiyView = null;
    myYouHuiJuanyView.setOnClickListener(null);
    myYouHuiJuanyView = null;
    myGuanLiyView.setOnClickListener(null);
    myGuanLiyView = null;
    myBangZhuyView.setOnClickListener(null);
    myBangZhuyView = null;
    myKeFuyView.setOnClickListener(null);
    myKeFuyView = null;
    mySheZhiyView.setOnClickListener(null);
    mySheZhiyView = null;

    // The parent is unbound last, releasing the base views after this subclass's own views are
    // cleared.
    super.unbind();
  }
}
