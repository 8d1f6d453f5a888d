/*
 * Opens screens that host a fragment chosen by class name, inside ArbitraryFragmentActivity or
 * EditFragmentActivity, and swaps fragments within a container. Each navigation method puts the
 * fragment's class name and an arguments Bundle into the intent under the host activity's extra
 * keys. navigateTo and navigateToEdit then pick a transition from flags in that same Bundle
 * through activityAnimate. The for-result variants differ in whether the activity or the fragment
 * receives the result.
 */
package com.zenmedex.huiyi.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zenmedex.common_lib.app.AppContext;
import com.zenmedex.common_lib.utils.Utils;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.ArbitraryFragmentActivity;
import com.zenmedex.huiyi.activity.EditFragmentActivity;

public class FragmentUtils {
	/**
	 * When this boolean is true in the args given to navigateToInNewActivity, the new activity is
	 * not kept in history.
	 */
	public static final String ARGUMENTS_KEY_NO_BACK_STACK = "noBackStack";
	
	public static void navigateTo(Activity activity, Class<?> clazz, Bundle args) {
		if (activity == null) return;
		Intent intent = new Intent(activity, ArbitraryFragmentActivity.class);
		// An empty Bundle keeps the extra present for the host and lets activityAnimate fall back
		// to its default slide.
		if (args == null) {args = new Bundle();}
		intent.putExtra(ArbitraryFragmentActivity.EXTRAS_FRAGMENT_CLASS_NAME, clazz.getName());
		intent.putExtra(ArbitraryFragmentActivity.EXTRAS_BUNDLE, args);
		activity.startActivity(intent);

		// overridePendingTransition has to come right after startActivity to apply to this launch.
		activityAnimate(activity, args);
	}

	public static void navigateToEdit(Activity activity, Class<?> clazz, Bundle args) {
		if (activity == null) return;
		Intent intent = new Intent(activity, EditFragmentActivity.class);
		if (args == null) {args = new Bundle();}
		intent.putExtra(EditFragmentActivity.EXTRAS_FRAGMENT_CLASS_NAME, clazz.getName());
		intent.putExtra(EditFragmentActivity.EXTRAS_BUNDLE, args);
		activity.startActivity(intent);

		activityAnimate(activity, args);
	}

	public static void replaceFragment(int containerViewId, FragmentManager fm,
									   Fragment fragment, Bundle config) {
		FragmentTransaction ft = fm.beginTransaction();
		if (config != null) {
			fragment.setArguments(config);
		}
		// Tagging the fragment with its class name lets callers find it later with
		// findFragmentByTag.
		ft.replace(containerViewId, fragment,
                fragment.getClass().getName());
		ft.commit();
		// Runs the committed transaction at once, so the new fragment is attached when this method
		// returns.
		fm.executePendingTransactions();
	}

	public static void navigateToInNewActivityForResult(
			Fragment fragment, Fragment targetFragment,
			Bundle bundle, int requestCode) {
		// Only targetFragment's class name travels in the intent, not the instance.
		Intent intent = new Intent(AppContext.getContext(), ArbitraryFragmentActivity.class);
		intent.putExtra(ArbitraryFragmentActivity.EXTRAS_FRAGMENT_CLASS_NAME, targetFragment
                .getClass().getName());
		intent.putExtra(ArbitraryFragmentActivity.EXTRAS_BUNDLE, bundle);
		// The activity is launched from the hosting activity, so the result is delivered to that
		// activity's onActivityResult.
		fragment.getActivity().startActivityForResult(intent, requestCode);
	}

	public static void navigateToInNewActivityForResult(
			Fragment fragment, Class targetFragment,
			Bundle bundle, int requestCode) {
		Intent intent = new Intent(AppContext.getContext(), ArbitraryFragmentActivity.class);
		intent.putExtra(ArbitraryFragmentActivity.EXTRAS_FRAGMENT_CLASS_NAME, targetFragment
				.getName());
		intent.putExtra(ArbitraryFragmentActivity.EXTRAS_BUNDLE, bundle);
		fragment.getActivity().startActivityForResult(intent, requestCode);
	}

	public static void navigateToInNewActivityForFragmentResult(
			Fragment fragment, Fragment targetFragment,
			Bundle bundle, int requestCode) {
		Intent intent = new Intent(AppContext.getContext(), ArbitraryFragmentActivity.class);
		intent.putExtra(ArbitraryFragmentActivity.EXTRAS_FRAGMENT_CLASS_NAME, targetFragment
				.getClass().getName());
		intent.putExtra(ArbitraryFragmentActivity.EXTRAS_BUNDLE, bundle);
		// Launching through the fragment routes the result back to this fragment's
		// onActivityResult.
		fragment.startActivityForResult(intent, requestCode);
	}
	 
	@TargetApi(16)
	public static void navigateToInNewActivity(Context context,
			Class<?> clazz, Bundle args, View view) {
		Intent intent = new Intent(context, ArbitraryFragmentActivity.class);
		if (args != null && args.getBoolean(ARGUMENTS_KEY_NO_BACK_STACK)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		}
		intent.putExtra(ArbitraryFragmentActivity.EXTRAS_FRAGMENT_CLASS_NAME, clazz.getName());
		// With a source view and Utils.hasJellyBean() true, the args are marked so the host uses
		// its activity animation. args is created if needed so the flag can be set.
		if (view != null && Utils.hasJellyBean()) {
			// make animation 
			int[] startingLocation = new int[2];
	        view.getLocationOnScreen(startingLocation);
	        
	        ActivityOptions.makeScaleUpAnimation(view, startingLocation[0], startingLocation[1], 
	    			view.getWidth(), view.getHeight());
	        if (args == null) {
	        	args = new Bundle();
	        }
	        args.putBoolean(ArbitraryFragmentActivity.ARGUMENTS_KEY_USE_ACTIVITY_ANIMATION, true);
	        intent.putExtra(ArbitraryFragmentActivity.EXTRAS_BUNDLE, args);
	        try {
	        	context.startActivity(intent);
				if (context instanceof Activity) {
				}
	        } catch (Exception e) {
	        	
	        }
		} else {
			// args may be null on this path, in which case the bundle extra is null.
			intent.putExtra(ArbitraryFragmentActivity.EXTRAS_BUNDLE, args);
			context.startActivity(intent);
			if (context instanceof Activity) {
			}
		}
	}

	/**
	 * Picks the transition from boolean flags in args, checked in a fixed priority:
	 * "no_animation", then "animation_up", then "animation_fade", then the default left slide. For
	 * example, with both "animation_up" and "animation_fade" true, the up transition wins.
	 */
	private static void activityAnimate(Activity activity, Bundle args) {

		boolean isNoAnim = false,isUpAnim = false,isfade=false;
		if (args != null) {
			isNoAnim = args.getBoolean("no_animation");
			isUpAnim = args.getBoolean("animation_up");
			isfade = args.getBoolean("animation_fade");
		}
		if (isNoAnim) {
			activity.overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
		} else if(isUpAnim){
			activity.overridePendingTransition(R.anim.playlist_down_in, R.anim.playlist_slide_out);
		} else if (isfade) {
			activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		} else {
			activity.overridePendingTransition(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit);
		}
	}
}
