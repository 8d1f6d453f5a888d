/*
 * Shows short toasts, either with a given context or with the application context from AppContext;
 * the debug variant shows nothing unless Logger.DEBUG is set.
 */
package com.zenmedex.common_lib.utils;

import android.content.Context;
import android.widget.Toast;

import com.zenmedex.common_lib.app.AppContext;
import com.zenmedex.huiyi.utils.Logger;

/**
 * 短提示
 */
public class Toaster {

    public static void toastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void toastShort(String msg) {
        toastShort(AppContext.getContext(), msg);
    }

    public static void toastShort(int resId) {
        // Resolves the string resource through the application context before passing the text on.
        toastShort(AppContext.getContext().getString(resId));
    }

    /**
     * 仅调试时提示
     */
    public static void toastDebug(String msg) {
        if (Logger.DEBUG) {
            toastShort(msg);
        }
    }
}
