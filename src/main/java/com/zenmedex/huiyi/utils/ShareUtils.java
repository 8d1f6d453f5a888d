/*
 * Reports a share action to the server without waiting for or using the outcome.
 */
package com.zenmedex.huiyi.utils;

import com.zenmedex.huiyi.api.XutilsHttp;

import java.util.SortedMap;
import java.util.TreeMap;

import org.xutils.common.Callback;

public class ShareUtils {

    /**
     * 分享行为
     * @param platform 分享平台
     * @param type 分享类型 1-4，决定id放入的字段
     * @param id 对应类型的id
     */
    public static void interactsShare(String platform, int type, String id){
        // The body always has platform and type, plus one id field chosen by type.
        SortedMap<Object,Object> maps=new TreeMap<>();
        maps.put("platform",platform);
        maps.put("type",type);
        // For a type outside 1 to 4, no id field is added and the request still goes out.
        switch (type){
            case 1:
                maps.put("worksId",id);
                break;
            case 2:
                maps.put("pictureId",id);
                break;
            case 3:
                maps.put("curatorialId",id);
                break;
            case 4:
                maps.put("derivativeId",id);
                break;
        }
        // All callbacks are empty, so success, failure and cancel are all ignored.
        XutilsHttp.getInstance().upLoadJson("http://api.gallery-shop.example//interact/share", maps, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
            }

            @Override
            public void onFail(String result) {
            }

            @Override
            public void onCancel(Callback.CancelledException cex) {

            }
        });
    }
}
