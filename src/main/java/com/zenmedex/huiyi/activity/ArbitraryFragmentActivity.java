/*
 * Hosts a single fragment whose class name arrives in the intent, creating it by reflection and
 * passing it the EXTRAS_BUNDLE bundle as arguments. The same bundle also carries the animation
 * flags read in onCreate, which decide the transition when the activity finishes. Back presses go
 * to the hosted fragment when it implements OnBackListener.
 */
package com.zenmedex.huiyi.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.listener.OnBackListener;
import com.zenmedex.huiyi.utils.FragmentUtils;
import com.zenmedex.huiyi.utils.Logger;

/**
 * 用于加载任意 Fragment 的页面
 */
public class ArbitraryFragmentActivity extends BaseActivity {
    public static final String TAG = ArbitraryFragmentActivity.class.getSimpleName();
    /**
     * 动画，不需要动画，上下, ics 风格的动画
     */
    public static final String ARGUMENTS_KEY_USE_ICS = "use_activity_ics";
    public static final String ARGUMENTS_KEY_USE_ACTIVITY_ANIMATION = "use_activity_animation";


    private boolean mUseIcs; //ics 风格的动画
    protected boolean isFadeAnim; //淡入淡出动画
    protected boolean isUpAnim; //从底部向上滑动的动画
    protected boolean mBundleNoAnimation;  //不需要转场动画
    protected boolean mActivityNoAnimation;

    public static final String EXTRAS_FRAGMENT_CLASS_NAME = "com.zenmedex.huiyi.activity.ArbitraryFragmentActivity.EXTRAS_FRAGMENT_CLASS_NAME";
    public static final String EXTRAS_BUNDLE = "com.zenmedex.huiyi.activity.ArbitraryFragmentActivity.EXTRAS_BUNDLE";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            setStatusBarStyle(true);
            // The same EXTRAS_BUNDLE extra serves two purposes: it supplies the animation flags
            // here and becomes the fragment's arguments below.
            Bundle bundle = getIntent().getBundleExtra(EXTRAS_BUNDLE);
            String fgName = null;
            Bundle fgBundle = null;
            // A fragment is created only when the container is empty, so after recreation the
            // restored fragment is kept rather than duplicated.
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
                if (getIntent().getExtras() != null) {
                    fgName = getIntent().getExtras().getString(EXTRAS_FRAGMENT_CLASS_NAME);
                    fgBundle = getIntent().getExtras().getBundle(EXTRAS_BUNDLE);
                }
            }

            if (bundle != null) {
                mBundleNoAnimation = bundle.getBoolean("no_animation");
                // isUpAnim and isFadeAnim are the only flags that finishWithAnimation reads; a
                // missing key reads as false.
                isUpAnim = bundle.getBoolean("animation_up");
                isFadeAnim = bundle.getBoolean("animation_fade");
                mUseIcs = bundle.getBoolean(ARGUMENTS_KEY_USE_ICS);
            }
            if (Logger.DEBUG) {
                Logger.d(TAG, "initializeStartingFragment(), className=" + fgName);
            }
            if (fgName != null) {
                try {
                    // The class needs a public no-argument constructor. Any failure, such as an
                    // unknown class name or a class that is not a Fragment, is printed and no
                    // fragment is loaded.
                    Fragment fragment = (Fragment) Class.forName(fgName).newInstance();
                    loadFragment(fragment, fgBundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }


    protected void loadFragment(Fragment fragment, Bundle bundle) {
        if (fragment == null) {
            finish();
        }
        FragmentUtils.replaceFragment(R.id.fragment_container, getSupportFragmentManager(), fragment, bundle);

    }


    public boolean isActivityNoAnimation() {
        return mActivityNoAnimation;
    }


    public void setActivityNoAnimation(boolean noAnimation) {
        this.mActivityNoAnimation = noAnimation;
    }


    @Override
    protected boolean isBackInterceptEnabled() {

        // Only the fragment in the container is asked; without one, or if it does not implement
        // OnBackListener, the base class decides.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (f == null) {
            return super.isBackInterceptEnabled();
        }
        if (f instanceof OnBackListener) {
            OnBackListener l = (OnBackListener) f;
            return l.isInterceptBack();
        }
        return super.isBackInterceptEnabled();
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after finish. Up takes precedence over fade, and with
        // neither flag set a right-slide exit is used.
        finishWithAnimation();
    }

    protected void finishWithAnimation() {
        if (isUpAnim){
            overridePendingTransition(R.anim.playlist_slide_in, R.anim.playlist_down_out);
        }else if (isFadeAnim){
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }else {
            overridePendingTransition(R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit);
        }
    }

}
