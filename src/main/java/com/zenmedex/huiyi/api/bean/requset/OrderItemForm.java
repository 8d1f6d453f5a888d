/*
 * Public-field form for one ordered work; every choice except worksId is a string.
 */
package com.zenmedex.huiyi.api.bean.requset;

/**
 * 下单的一项作品
 */
public class OrderItemForm {
    public String buyType;
    public int worksId;
    public String worksFrame;
    public String isMount;
    /** 仅版画（buyType 为 "2"）：尺寸 id 与版号 */
    public String printId;
    public String printNum;
}
