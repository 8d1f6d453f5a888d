/*
 * Wires a MyFragment to the views of its inflated layout using ButterKnife helpers. The
 * constructor looks up each view by resource id in the source view and stores it in the fragment's
 * fields. For seventeen clickable views it also keeps a private reference and attaches a
 * debouncing listener that forwards clicks to the fragment's single onViewClicked handler. unbind
 * later reverses this: it clears the fragment's fields, detaches every listener, and then lets the
 * base binding clear its own bindings, so it must run at most once per binding.
 */
package com.zenmedex.huiyi.fragment.tab;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.base.BaseActionbarFragment_ViewBinding;
import com.zenmedex.huiyi.widget.BaseImageView;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

/**
 * Extends the action-bar base binding, so the base class's own views are bound first and released
 * last around this class's work.
 */
public class MyFragment_ViewBinding extends BaseActionbarFragment_ViewBinding {
  /**
   * Non-null only while bound; unbind uses a null value here to detect a second call.
   */
  private MyFragment target;

  /**
   * References to each view that got a click listener, kept only so unbind can detach those
   * listeners after the fragment's fields have been cleared.
   */
  private View noLoginAvatarView;
  private View goToLoginBtView;
  private View avatarView;
  private View nameTextView;
  private View followerCountTextView;
  private View followingLayoutView;
  private View favLayoutView;
  private View commentLayoutView;
  private View sharedLayoutView;
  private View registerWorksLayoutView;
  private View artistVerifyLayoutView;
  private View copyrightProtectedLayoutView;
  private View uploadWorksLayoutView;
  private View myProfileLayoutView;
  private View worksManagerLayoutView;
  private View myServiceLayoutView;
  private View settingLayoutView;

  /**
   * Must run on the main thread, since it touches views and registers listeners. Any view id
   * missing from source makes the matching Utils lookup throw, so a layout edit that drops or
   * renames an id fails here at bind time rather than later.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    // Called first so the base binding sets up its fields before this constructor adds its own.
    super(target, source);

    this.target = target;

    // Reused scratch variable: for each clickable view it holds the found view long enough to cast
    // it, store it and attach its listener.
    View view;
    // findRequiredView returns a plain View with no cast; the quoted text names the field and is
    // used in the exception message when the id is absent.
    target.mContainerLayout = Utils.findRequiredView(source, R.id.container_layout, "field 'mContainerLayout'");
    // The AsType variant also casts to the given class, so a layout that declares a different
    // widget type under this id fails here with that field named.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mTopMarginView = Utils.findRequiredView(source, R.id.top_margin_view, "field 'mTopMarginView'");
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'mHeaderImage'", BaseImageView.class);
    // The description names both the field and the click method because this single lookup serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.no_login_avatar, "field 'mNoLoginAvatar' and method 'onViewClicked'");
    // Cast separately from the lookup so the same View object can also be kept and given a
    // listener below.
    target.mNoLoginAvatar = Utils.castView(view, R.id.no_login_avatar, "field 'mNoLoginAvatar'", RoundedImageView.class);
    // Kept for unbind, which needs the view after the fragment's mNoLoginAvatar field has been set
    // to null.
    noLoginAvatarView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable step posted to the
    // main thread has run, and that gate is shared by all such listeners. Two taps on this avatar
    // within one frame therefore reach the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so one handler serves all seventeen
        // clickable views and must tell them apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.mNoLoginNameText = Utils.findRequiredViewAsType(source, R.id.no_login_name_text, "field 'mNoLoginNameText'", TextView.class);
    target.mNoLoginDescText = Utils.findRequiredViewAsType(source, R.id.no_login_desc_text, "field 'mNoLoginDescText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_to_login_bt, "field 'mGoToLoginBt' and method 'onViewClicked'");
    target.mGoToLoginBt = Utils.castView(view, R.id.go_to_login_bt, "field 'mGoToLoginBt'", TextView.class);
    goToLoginBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Card container for the logged-out header; bound as a field only, with no click listener.
    target.mAvatarNameNoLoginLayout = Utils.findRequiredViewAsType(source, R.id.avatar_name_no_login_layout, "field 'mAvatarNameNoLoginLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'onViewClicked'");
    target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", RoundedImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_text, "field 'mNameText' and method 'onViewClicked'");
    target.mNameText = Utils.castView(view, R.id.name_text, "field 'mNameText'", TextView.class);
    nameTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain text and icon views from here on are bound for display only; they get no listener and
    // no entry in the private fields.
    target.mWorksCountText = Utils.findRequiredViewAsType(source, R.id.works_count_text, "field 'mWorksCountText'", TextView.class);
    target.mHonorText = Utils.findRequiredViewAsType(source, R.id.honor_text, "field 'mHonorText'", TextView.class);
    target.mHonorVerifyIcon = Utils.findRequiredViewAsType(source, R.id.honor_verify_icon, "field 'mHonorVerifyIcon'", ImageView.class);
    target.mHonorCopyrightIcon = Utils.findRequiredViewAsType(source, R.id.honor_copyright_icon, "field 'mHonorCopyrightIcon'", ImageView.class);
    target.mHonorUploadIcon = Utils.findRequiredViewAsType(source, R.id.honor_upload_icon, "field 'mHonorUploadIcon'", ImageView.class);
    target.mFollowerText = Utils.findRequiredViewAsType(source, R.id.follower_text, "field 'mFollowerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follower_count_text, "field 'mFollowerCountText' and method 'onViewClicked'");
    target.mFollowerCountText = Utils.castView(view, R.id.follower_count_text, "field 'mFollowerCountText'", TextView.class);
    followerCountTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // CardView, not a layout class: the type given here must match the widget declared for this
    // id, or the cast fails.
    target.mAvatarNameLayout = Utils.findRequiredViewAsType(source, R.id.avatar_name_layout, "field 'mAvatarNameLayout'", CardView.class);
    target.mFollowingCountText = Utils.findRequiredViewAsType(source, R.id.following_count_text, "field 'mFollowingCountText'", TextView.class);
    // The whole row is the click target, while the count text bound just above is display-only. A
    // tap on the count text is expected to reach this row's listener, as long as the text itself
    // is not clickable.
    view = Utils.findRequiredView(source, R.id.following_layout, "field 'mFollowingLayout' and method 'onViewClicked'");
    target.mFollowingLayout = Utils.castView(view, R.id.following_layout, "field 'mFollowingLayout'", LinearLayout.class);
    followingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFavCountText = Utils.findRequiredViewAsType(source, R.id.fav_count_text, "field 'mFavCountText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fav_layout, "field 'mFavLayout' and method 'onViewClicked'");
    target.mFavLayout = Utils.castView(view, R.id.fav_layout, "field 'mFavLayout'", LinearLayout.class);
    favLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommentCountText = Utils.findRequiredViewAsType(source, R.id.comment_count_text, "field 'mCommentCountText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout' and method 'onViewClicked'");
    target.mCommentLayout = Utils.castView(view, R.id.comment_layout, "field 'mCommentLayout'", LinearLayout.class);
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSharedCountText = Utils.findRequiredViewAsType(source, R.id.shared_count_text, "field 'mSharedCountText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shared_layout, "field 'mSharedLayout' and method 'onViewClicked'");
    target.mSharedLayout = Utils.castView(view, R.id.shared_layout, "field 'mSharedLayout'", LinearLayout.class);
    sharedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRegisterWorksCountText = Utils.findRequiredViewAsType(source, R.id.register_works_count_text, "field 'mRegisterWorksCountText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_works_layout, "field 'mRegisterWorksLayout' and method 'onViewClicked'");
    target.mRegisterWorksLayout = Utils.castView(view, R.id.register_works_layout, "field 'mRegisterWorksLayout'", LinearLayout.class);
    registerWorksLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Card grouping the following, favourite, comment, share and register rows; bound without a
    // listener.
    target.mFollowingFavLayout = Utils.findRequiredViewAsType(source, R.id.following_fav_layout, "field 'mFollowingFavLayout'", CardView.class);
    target.mArtistVerifyIcon = Utils.findRequiredViewAsType(source, R.id.artist_verify_icon, "field 'mArtistVerifyIcon'", ImageView.class);
    target.mArtistVerifyText = Utils.findRequiredViewAsType(source, R.id.artist_verify_text, "field 'mArtistVerifyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.artist_verify_layout, "field 'mArtistVerifyLayout' and method 'onViewClicked'");
    target.mArtistVerifyLayout = Utils.castView(view, R.id.artist_verify_layout, "field 'mArtistVerifyLayout'", LinearLayout.class);
    artistVerifyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCopyrightProtectedIcon = Utils.findRequiredViewAsType(source, R.id.copyright_protected_icon, "field 'mCopyrightProtectedIcon'", ImageView.class);
    target.mCopyrightProtectedText = Utils.findRequiredViewAsType(source, R.id.copyright_protected_text, "field 'mCopyrightProtectedText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copyright_protected_layout, "field 'mCopyrightProtectedLayout' and method 'onViewClicked'");
    target.mCopyrightProtectedLayout = Utils.castView(view, R.id.copyright_protected_layout, "field 'mCopyrightProtectedLayout'", LinearLayout.class);
    copyrightProtectedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUploadWorksIcon = Utils.findRequiredViewAsType(source, R.id.upload_works_icon, "field 'mUploadWorksIcon'", ImageView.class);
    target.mUploadWorksText = Utils.findRequiredViewAsType(source, R.id.upload_works_text, "field 'mUploadWorksText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload_works_layout, "field 'mUploadWorksLayout' and method 'onViewClicked'");
    target.mUploadWorksLayout = Utils.castView(view, R.id.upload_works_layout, "field 'mUploadWorksLayout'", LinearLayout.class);
    uploadWorksLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCopyrightUploadLayout = Utils.findRequiredViewAsType(source, R.id.copyright_upload_layout, "field 'mCopyrightUploadLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.my_profile_layout, "field 'mMyProfileLayout' and method 'onViewClicked'");
    target.mMyProfileLayout = Utils.castView(view, R.id.my_profile_layout, "field 'mMyProfileLayout'", LinearLayout.class);
    myProfileLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.works_manager_layout, "field 'mWorksManagerLayout' and method 'onViewClicked'");
    target.mWorksManagerLayout = Utils.castView(view, R.id.works_manager_layout, "field 'mWorksManagerLayout'", LinearLayout.class);
    worksManagerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_service_layout, "field 'mMyServiceLayout' and method 'onViewClicked'");
    target.mMyServiceLayout = Utils.castView(view, R.id.my_service_layout, "field 'mMyServiceLayout'", LinearLayout.class);
    myServiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view. Any new clickable id added here needs a matching private field and
    // matching clean-up lines in unbind.
    view = Utils.findRequiredView(source, R.id.setting_layout, "field 'mSettingLayout' and method 'onViewClicked'");
    target.mSettingLayout = Utils.castView(view, R.id.setting_layout, "field 'mSettingLayout'", LinearLayout.class);
    settingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last but still required: a layout without option_layout makes the whole binding fail
    // after all the earlier listeners were attached.
    target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.option_layout, "field 'mOptionLayout'", CardView.class);
  }

  /**
   * Releases the bindings, normally when the fragment's view is destroyed. The order is fragment
   * fields, then listeners, then the base class, which mirrors the constructor in reverse.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws instead of running the clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so that a call that re-enters during clean-up also hits the
    // guard above.
    this.target = null;

    // Nulling every field lets the old view tree be collected while the fragment instance itself
    // lives on, and it makes any later use of these fields fail fast with a null reference.
    target.mContainerLayout = null;
    target.mScrollView = null;
    target.mTopMarginView = null;
    target.mHeaderImage = null;
    target.mNoLoginAvatar = null;
    target.mNoLoginNameText = null;
    target.mNoLoginDescText = null;
    target.mGoToLoginBt = null;
    target.mAvatarNameNoLoginLayout = null;
    target.mAvatar = null;
    target.mNameText = null;
    target.mWorksCountText = null;
    target.mHonorText = null;
    target.mHonorVerifyIcon = null;
    target.mHonorCopyrightIcon = null;
    target.mHonorUploadIcon = null;
    target.mFollowerText = null;
    target.mFollowerCountText = null;
    target.mAvatarNameLayout = null;
    target.mFollowingCountText = null;
    target.mFollowingLayout = null;
    target.mFavCountText = null;
    target.mFavLayout = null;
    target.mCommentCountText = null;
    target.mCommentLayout = null;
    target.mSharedCountText = null;
    target.mSharedLayout = null;
    target.mRegisterWorksCountText = null;
    target.mRegisterWorksLayout = null;
    target.mFollowingFavLayout = null;
    target.mArtistVerifyIcon = null;
    target.mArtistVerifyText = null;
    target.mArtistVerifyLayout = null;
    target.mCopyrightProtectedIcon = null;
    target.mCopyrightProtectedText = null;
    target.mCopyrightProtectedLayout = null;
    target.mUploadWorksIcon = null;
    target.mUploadWorksText = null;
    target.mUploadWorksLayout = null;
    target.mCopyrightUploadLayout = null;
    target.mMyProfileLayout = null;
    target.mWorksManagerLayout = null;
    target.mMyServiceLayout = null;
    target.mSettingLayout = null;
    target.mOptionLayout = null;

    // Each listener holds the fragment through the captured target, so it is removed before the
    // reference is dropped. This depends on the constructor having set all seventeen fields; each
    // is set to a found view or the constructor throws.
    noLoginAvatarView.setOnClickListener(null);
    noLoginAvatarView = null;
    goToLoginBtView.setOnClickListener(null);
    goToLoginBtView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    nameTextView.setOnClickListener(null);
    nameTextView = null;
    followerCountTextView.setOnClickListener(null);
    followerCountTextView = null;
    followingLayoutView.setOnClickListener(null);
    followingLayoutView = null;
    favLayoutView.setOnClickListener(null);
    favLayoutView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    sharedLayoutView.setOnClickListener(null);
    sharedLayoutView = null;
    registerWorksLayoutView.setOnClickListener(null);
    registerWorksLayoutView = null;
    artistVerifyLayoutView.setOnClickListener(null);
    artistVerifyLayoutView = null;
    copyrightProtectedLayoutView.setOnClickListener(null);
    copyrightProtectedLayoutView = null;
    uploadWorksLayoutView.setOnClickListener(null);
    uploadWorksLayoutView = null;
    myProfileLayoutView.setOnClickListener(null);
    myProfileLayoutView = null;
    worksManagerLayoutView.setOnClickListener(null);
    worksManagerLayoutView = null;
    myServiceLayoutView.setOnClickListener(null);
    myServiceLayoutView = null;
    settingLayoutView.setOnClickListener(null);
    settingLayoutView = null;

    // The base binding is released only after this class has finished, the reverse of the super
    // call that runs first in the constructor.
    super.unbind();
  }
}
