/*
 * Gets user-related data when the app starts, on the background worker thread that IntentService
 * provides. startGetUser sends an intent tagged with TYPE_GET_USER_INFO, and onHandleIntent routes
 * it to getUserInfo. Without a token, the service makes sure a visitor name exists, creating and
 * persisting a random one the first time. With a token, it triggers a user refresh through
 * FetchUserPresenter and caches the artist info returned by ArtistPresenter in both UserKeeper and
 * SPUtils.
 */
package com.zenmedex.huiyi.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zenmedex.common_lib.app.AppContext;
import com.zenmedex.huiyi.model.ArtistInfo;
import com.zenmedex.huiyi.model.response.ArtistData;
import com.zenmedex.huiyi.mvp.ArtistPresenter;
import com.zenmedex.huiyi.mvp.FetchUserPresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;
import com.zenmedex.huiyi.utils.MyJson;
import com.zenmedex.huiyi.utils.SPUtils;
import com.zenmedex.huiyi.utils.UserKeeper;

import java.io.IOException;

/**
 * 启动时获取用户信息的服务
 */
public class StartupService extends IntentService {

    public static final String TAG = StartupService.class.getSimpleName();
    public static final String KEY_TYPE = "type";
    public static final int TYPE_GET_USER_INFO = 1;

    /**
     * Android creates the service through this no-argument constructor, and TAG becomes the name
     * of the worker thread.
     */
    public StartupService() {
        super(TAG);
    }

    public StartupService(String name) {
        super(name);
    }

    public static void startGetUser() {
        Intent intent = new Intent(AppContext.getContext(), StartupService.class);
        intent.putExtra(KEY_TYPE, TYPE_GET_USER_INFO);
        AppContext.getContext().startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            // An intent without the extra reads as 0, which matches no case, so it is ignored.
            int type = intent.getIntExtra(KEY_TYPE, 0);
            switch (type) {
                case TYPE_GET_USER_INFO:
                    getUserInfo();
                    break;
            }
        }
    }

    private void getUserInfo() {
        if (TextUtils.isEmpty(UserKeeper.getToken())) {
            String visitorName = SPUtils.getStringInformation(AppContext.getContext(), "visitor_name");
            if (TextUtils.isEmpty(visitorName)) {
                //没有token且也没有visitor相关信息，则用随机数生成 visitor信息，并持久化
                int name = (int) (100000 * (Math.random() * 9 + 1));
                visitorName = String.valueOf(name);

                UserKeeper.setVisitorName(visitorName);
                SPUtils.saveInformation(AppContext.getContext(), "visitor_name", visitorName);
            }
        } else {//已登录，则刷新用户信息，以及艺术家信息
            new FetchUserPresenter(userInfo -> {
            }).perform();

            new ArtistPresenter(new IRequestView<ArtistData, String>() {
                @Override
                public void onSuccess(ArtistData data, String message) {
                    if (data == null) return;
                    ArtistInfo artist = data.getData();
                    if (artist == null) return;
                    String artistJson = null;
                    try {
                        artistJson = MyJson.getInstance().writeValueAsString(artist);
                        // The artist is stored only after serialization succeeds, so an
                        // IOException leaves both UserKeeper and the saved JSON unchanged.
                        UserKeeper.setArtistInfo(artist);
                        SPUtils.saveInformation(AppContext.getContext(), "artist_info", artistJson);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }).perform();

        }
    }

}
