/*
 * Hosts the five main tabs in one container and switches between them by hiding the current
 * fragment and then showing the chosen one, or creating it if needed. Each tab's fragment is found
 * again through a tag built from its tab view id. MainTabView reports clicks to onMainTabClick,
 * which calls replaceFragment. mLastFragment is the shared state: it is the fragment hidden on the
 * next switch, and it gets first say over back presses. On creation the home tab is shown, the
 * status bar is styled, and a server version check may offer an APK download.
 */
package com.zenmedex.huiyi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;

import butterknife.BindView;

import com.azhon.appupdate.manager.DownloadManager;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.zenmedex.common_lib.app.AppContext;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.activity.BaseActivity;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.api.bean.ClientVersionBean;
import com.zenmedex.huiyi.fragment.tab.CreationFragment;
import com.zenmedex.huiyi.fragment.tab.IndexFragment;
import com.zenmedex.huiyi.fragment.tab.My_Fragment;
import com.zenmedex.huiyi.fragment.tab.StudioFragment;
import com.zenmedex.huiyi.fragment.tab.TaskFragment;
import com.zenmedex.huiyi.listener.OnBackListener;
import com.zenmedex.huiyi.utils.AppVersionUtils;
import com.zenmedex.huiyi.utils.Logger;
import com.zenmedex.huiyi.widget.MainTabView;

import org.xutils.common.Callback;

/**
 * @title 首页
 * 包括 - 首页/画馆/工作室/发现/我的
 */
public class MainActivity extends BaseActivity implements MainTabView.MainTabClickListener {
    /**
     * Prefix for fragment tags; getTabNameById appends "|" and the tab id, so each tab gets its
     * own tag.
     */
    public static final String EXTRA_TAB_NAME = "com.zenmedex.huiyi.activity.EXTRA_TAB_NAME";

    @BindView(R.id.main_tab_view)
    MainTabView mMainTabView;


    /**
     * Fragment currently shown. replaceFragment hides it on the next switch, and
     * isBackInterceptEnabled asks it first about back presses.
     */
    private Fragment mLastFragment;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The home tab is loaded before the tab view listener is attached, so a fragment is
        // already on screen when clicks start arriving.
        replaceFragment(R.id.tab_home_layout, null);
        mMainTabView.setClickListener(this);
        mMainTabView.updateNavigationStatus(0);
        // Kept in a field so that onDestroy can release it.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init();

        checkVersion();
    }

    /**
     * 检测新版本
     */
    private void checkVersion() {
        XutilsHttp.getInstance().get("http://api.sample.example/security/clientVersion", null, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                Gson gson = new Gson();
                // The response is parsed as a whole; the decision below depends only on
                // data.apkVer, data.type, data.remarks and data.apkPath.
                final ClientVersionBean clientVersionBean = gson.fromJson(result, ClientVersionBean.class);
                int version = AppVersionUtils.getAppVersionCode(MainActivity.this);
                // A dialog appears only when the installed version code is lower than the
                // server's, e.g. installed 5 and server 6; an equal or higher local code shows
                // nothing.
                if (version < clientVersionBean.data.apkVer) {  //新版本
                    AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
                    dialog.setMessage(clientVersionBean.data.remarks);
                    dialog.setTitle(R.string.discover_new_versions);
                    // For type "2" there is no "next update" button, and the dialog is not
                    // cancelable, so the only way out is to update.
                    if (!"2".equals(clientVersionBean.data.type)) {
                        dialog.setNegativeButton(R.string.next_update, null);
                    }
                    dialog.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clicking update downloads the APK from apkPath into an AppUpdate
                            // folder on external storage, with a notification icon and
                            // description.
                            DownloadManager.getInstance(MainActivity.this)
                                    .setApkName("Art8.apk")//在下载路径下的文件名 apk
                                    .setApkUrl(clientVersionBean.data.apkPath)//下载地址
                                    .setDownloadPath(Environment.getExternalStorageDirectory()+"/AppUpdate")//下载路径
                                    .setSmallIcon(R.mipmap.ic_launcher)//通知栏小图标
                                    .setApkDescription("优化一些功能")//通知栏大标题
                                    .download();
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }

            // A failed or cancelled check is ignored and the user sees no prompt.
            @Override
            public void onFail(String result) {

            }

            @Override
            public void onCancel(Callback.CancelledException cex) {

            }
        });

    }

    private void replaceFragment(int tabId, Bundle arguments) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // On the first call there is no previous fragment to hide.
        if (mLastFragment != null) {
            fragmentTransaction.hide(mLastFragment);
        }

        // For example, a tab id of 42 gives the tag EXTRA_TAB_NAME + "|42", which is used both to
        // add the fragment and to find it again.
        final String fragmentTag = getTabNameById(tabId);
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            fragment = getFragmentByTabId(tabId);
            // New fragments always get a non-null Bundle, so a later call with arguments can
            // refresh them in place.
            if (arguments == null) {
                arguments = new Bundle();
            }
            // An unknown tab id yields no fragment, so nothing is added.
            if (fragment != null) {
                fragment.setArguments(arguments);
                fragmentTransaction.add(R.id.fragment_container, fragment, fragmentTag);
            }
        } else {
            // An existing fragment's arguments are replaced only when new arguments are given.
            // onMainTabClick passes null, so switching tabs keeps the old arguments.
            if (fragment.getArguments() != null && arguments != null) {
                fragment.getArguments().clear();
                fragment.getArguments().putAll(arguments);
            }
            if (Logger.DEBUG) {
                Logger.i("MainTabActivity", "replaceFragment: tabname ： " + fragmentTag);
            }
            fragmentTransaction.show(fragment);
        }
        // Recorded before commit so that the next switch hides this fragment.
        mLastFragment = fragment;
        // 允许状态丢失的提交
        fragmentTransaction.commitAllowingStateLoss();
        // Runs the transaction immediately, so a quick second tap finds the fragment by its tag
        // instead of adding a duplicate.
        fragmentManager.executePendingTransactions();

    }

    private String getTabNameById(int tabId) {
        return EXTRA_TAB_NAME + "|" + tabId;
    }

    /**
     * Maps the tab layout ids to new fragment instances; any other id returns null.
     */
    private Fragment getFragmentByTabId(int tabId) {
        Fragment fragment = null;
        switch (tabId) {
            case R.id.tab_home_layout:  //首页
                fragment = new IndexFragment();
                break;
            case R.id.tab_gallery_layout:
                fragment = new CreationFragment();
                break;
            case R.id.tab_artist_layout:  //艺术家
                fragment = new StudioFragment();
                break;
            case R.id.tab_task_layout:
                fragment = new TaskFragment();
                break;
            case R.id.tab_my_layout:  //我的
                fragment = new My_Fragment();
                break;
            default:
                break;
        }

        return fragment;
    }

    /**
     * Time of the last back press that showed the exit toast, taken from
     * SystemClock.elapsedRealtime.
     */
    private long lastBackTime;

    @Override
    protected boolean isBackInterceptEnabled() {

        // The visible tab fragment gets first refusal: if it intercepts back, the exit logic below
        // is skipped.
        Fragment fragment = mLastFragment;
        if (fragment != null && fragment instanceof OnBackListener) {
            OnBackListener listener = (OnBackListener) fragment;
            if (listener.isInterceptBack()) {
                return true;
            }
        }

        // A press more than 1000 ms after the recorded time shows the toast and records the new
        // time. For example, presses at 5000 and 5600 ms give a gap of 600, so the second one
        // falls through to the base class; a press at 7000 ms gives 1400 and shows the toast
        // again.
        long curTime = SystemClock.elapsedRealtime();
        if (curTime - lastBackTime > 1000) {
            lastBackTime = curTime;
            Toaster.toastShort(AppContext.getContext(), "再按一次,退出程序");
            return true;
        } else {
            return super.isBackInterceptEnabled();
        }
    }

    @Override
    public void onMainTabClick(int tabId) {
        // Tab clicks never pass arguments, so a cached tab keeps its existing arguments.
        replaceFragment(tabId, null);
    }

    public static void reStart(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Clearing the task makes MainActivity the only activity in a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    private ImmersionBar mImmersionBar;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // It may be null if onCreate did not reach its creation.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
