/*
 * Wraps one SharedPreferences file, shared across the process, in typed save and read helpers. The
 * first call that needs it opens the file from the given Context and caches it in a static field,
 * so later Context arguments are ignored. Every save commits synchronously. Every read returns a
 * fixed default when the key is missing.
 */
package com.zenmedex.huiyi.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 管理SharedPreference,单例模式
 */

public class SPUtils {

    public static final String SP_NAME = "huiyi";

    //作为唯一的sp对象
    private static SharedPreferences sharedPreferences = null;

    public static SharedPreferences newInstance(Context context) {
        if (sharedPreferences == null) {
            // Opens the file in private mode, so only this app can read it.
            sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static void saveInformation(Context context, String key, String value) {
        if (sharedPreferences == null) {
            newInstance(context);
        }
        // commit writes to disk before it returns; its boolean result is discarded here.
        sharedPreferences.edit().putString(key, value).commit();
    }

    public static void saveInformation(Context context, String key, boolean value) {
        if (sharedPreferences == null) {
            newInstance(context);
        }
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static void saveInformation(Context context, String key, int value) {
        if (sharedPreferences == null) {
            newInstance(context);
        }
        sharedPreferences.edit().putInt(key, value).commit();
    }

    public static void saveInformation(Context context, String key, float value) {
        if (sharedPreferences == null) {
            newInstance(context);
        }
        sharedPreferences.edit().putFloat(key, value).commit();
    }

    public static void saveInformation(Context context, String key, long value) {
        if (sharedPreferences == null) {
            newInstance(context);
        }
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public static String getStringInformation(Context context, String key) {
        if (sharedPreferences == null) {
            newInstance(context);
        }
        // Defaults for a missing key are "" for strings, 0 for long, false for boolean and -1 for
        // int and float. A stored -1 therefore cannot be told apart from a missing int or float.
        return  sharedPreferences.getString(key,"");
    }

    public static long getLongInformation(Context context, String key) {
        if (sharedPreferences == null) {
            newInstance(context);
        }
        return  sharedPreferences.getLong(key,0);
    }

    public static boolean getBooleanInformation(Context context, String key) {
        if (sharedPreferences == null) {
            newInstance(context);
        }
        return  sharedPreferences.getBoolean(key,false);
    }

    public static int getIntInformation(Context context, String key) {
        if (sharedPreferences == null) {
            newInstance(context);
        }
        return  sharedPreferences.getInt(key,-1);
    }

    public static float getFloatInformation(Context context, String key) {
        if (sharedPreferences == null) {
            newInstance(context);
        }
        return  sharedPreferences.getFloat(key,-1);
    }

}
