/*
 * Builds a short activity description by appending a fixed Chinese phrase for an event type code
 * to a time string.
 */
package com.zenmedex.huiyi.utils;

public class NewsUtils {
    /**
     * 获取当前的动态
     * @param time 时间
     * @param type 动态类型
     */
    public static String getCurrentAwareness(String time, String type) {
        String description = "";
        // Codes "1" to "10" each map to one phrase, so ("t", "3") gives "t被点赞". Any other code
        // returns "", and a null type throws because a String switch rejects null.
        switch (type) {
            case "1":
                description = time+"版权被登记";
                break;
            case "2":
                description = time+"被上传";
                break;
            case "3":
                description = time+"被点赞";
                break;
            case "4":
                description = time+"被收藏";
                break;
            case "5":
                description = time+"被分享";
                break;
            case "6":
                description = time+"被评论";
                break;
            case "7":
                description = time+"被收录画册";
                break;
            case "8":
                description = time+"被收录策展";
                break;
            case "9":
                description = time+"用于衍生品设计";
                break;
            case "10":
                description = time+"被购买";
                break;
        }
        return description;
    }
}
