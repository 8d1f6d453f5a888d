/*
 * Holds the logged-in account state in static fields for the whole process. init loads token, user
 * id, visitor name and the JSON-encoded user and artist info from SPUtils, so it must run before
 * the getters are relied on. The setters change only these in-memory fields and never write to
 * SPUtils, so the next init reloads whatever was last saved. logout is the one method that clears
 * both memory and storage, and isLogin judges login only by a non-empty token.
 */
package com.zenmedex.huiyi.utils;

import android.text.TextUtils;
import android.util.Log;

import com.zenmedex.common_lib.app.AppContext;
import com.zenmedex.huiyi.model.ArtistInfo;
import com.zenmedex.huiyi.model.UserInfo;

import java.io.IOException;

/**
 * Description:  账户信息保存工具类
 */

public class UserKeeper {

    private static String token;

    private static int userId;

    private static UserInfo mUserInfo;

    private static ArtistInfo mArtistInfo;

    private static String visitorName;//访客的姓名

    private static int artistId;


    public static void init() {
        token = SPUtils.getStringInformation(AppContext.getContext(), "token");
        // userId is -1 when "user_id" was never saved, because -1 is SPUtils' default for int.
        userId = SPUtils.getIntInformation(AppContext.getContext(), "user_id");
        visitorName = SPUtils.getStringInformation(AppContext.getContext(), "visitor_name");

        String user = SPUtils.getStringInformation(AppContext.getContext(), "user_info");
        String artist = SPUtils.getStringInformation(AppContext.getContext(), "artist_info");

        if (!TextUtils.isEmpty(user)) {
            try {
                // If parsing fails, only the stack trace is printed and mUserInfo keeps its
                // previous value, which is null on first load.
                mUserInfo = MyJson.getInstance().readValue(user, UserInfo.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("UserKeeper", "init--------user json is null ");
        }

        if (!TextUtils.isEmpty(artist)) {
            try {
                mArtistInfo = MyJson.getInstance().readValue(artist, ArtistInfo.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The id inside mUserInfo wins over the stored one and is also copied into userId. The cached
     * userId is used only when no UserInfo is loaded.
     */
    public static int getUserId() {
        if (mUserInfo != null ) {
            userId = mUserInfo.getId();
        }
        return userId;
    }
    public static int getArtistId(){

        // Same rule as getUserId, so a value set through setArtistId is overwritten whenever
        // mUserInfo is present.
        if (mUserInfo != null ) {
            artistId = mUserInfo.getArtistId();
        }
        return artistId;
    }

    public static void setArtistId(int artistId) {
        UserKeeper.artistId = artistId;
    }

    /**
     * 退出清空
     */
    public static void logout() {
        // Keys are overwritten with 0 or "" rather than removed, so a later init reads "" and 0
        // back. "visitor_name" and visitorName are left as they are.
        SPUtils.saveInformation(AppContext.getContext(), "user_id", 0);
        SPUtils.saveInformation(AppContext.getContext(), "token", "");
        SPUtils.saveInformation(AppContext.getContext(), "user_info", "");
        SPUtils.saveInformation(AppContext.getContext(), "artist_info", "");

        userId = 0;
        token = "";
        mUserInfo = null;
        artistId = 0;
        mArtistInfo = null;
    }

    /**
     * Changes only the in-memory value; SPUtils keeps its old value.
     */
    public static void setUserId(int userId) {
        UserKeeper.userId = userId;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        UserKeeper.token = token;
    }

    public static UserInfo getUserInfo() {
        return mUserInfo;
    }

    public static void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public static String getVisitorName() {
        return visitorName;
    }

    public static void setVisitorName(String visitorName) {
        UserKeeper.visitorName = visitorName;
    }

    /**
     * Reads and writes the same field as getUserInfo and setUserInfo.
     */
    public static UserInfo getmUserInfo() {
        return mUserInfo;
    }

    public static void setmUserInfo(UserInfo mUserInfo) {
        UserKeeper.mUserInfo = mUserInfo;
    }

    public static ArtistInfo getArtistInfo() {
        return mArtistInfo;
    }

    public static void setArtistInfo(ArtistInfo mArtistInfo) {
        UserKeeper.mArtistInfo = mArtistInfo;
    }

    public static boolean isLogin() {
        // TextUtils.isEmpty treats null as empty, so this is false before init has loaded a token.
        return !TextUtils.isEmpty(token);
    }
}
