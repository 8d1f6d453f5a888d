/*
 * Key strings for home column requests. HomeApi inserts banner and people itself, and callers get
 * like, hot and news from the getters.
 */
package com.zenmedex.huiyi.api;

/**
 * 首页栏目（URLUtils.column）的 key
 */
public class ApiKeys {

    static final String BANNER = "banner";
    static final String PEOPLE = "people";

    public static String getLikeKey() {
        return "like";
    }

    public static String getHotKey() {
        return "hot";
    }

    public static String getNewsKey() {
        return "news";
    }
}
