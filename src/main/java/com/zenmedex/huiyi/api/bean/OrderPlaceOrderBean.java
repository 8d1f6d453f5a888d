/*
 * Response whose data is a list of OrderDataBean; that list stays null, not empty, when never set.
 */
package com.zenmedex.huiyi.api.bean;

import java.util.List;

/**
 * 创建订单
 */

public class OrderPlaceOrderBean extends BaseBean {

    private List<OrderDataBean> data;

    public void setData(List<OrderDataBean> data) {
        this.data = data;
    }


    public List<OrderDataBean> getData() {
        return data;
    }

}
