/*
 * Application subclass that keeps the application context in a static field, then initializes
 * xUtils, the account store and a startup user refresh, in that order.
 */
package com.zenmedex.common_lib.app;

import android.app.Application;
import android.content.Context;

import com.zenmedex.huiyi.service.StartupService;
import com.zenmedex.huiyi.utils.UserKeeper;

import org.xutils.x;

/**
 * 应用入口：保存全局 Context，初始化 xUtils、账户信息，并启动时刷新用户信息
 */
public class AppContext extends Application {

    /**
     * Set in onCreate; null before that, so Toaster and ViewUtils only work once the Application
     * exists.
     */
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        x.Ext.init(this);
        UserKeeper.init();
        StartupService.startGetUser();
    }
}
