/*
 * Response wrapping one OrderDataBean in data; both levels carry BaseBean fields.
 */
package com.zenmedex.huiyi.api.bean;

public class OrderInfoBean extends BaseBean {

    OrderDataBean data;

    public OrderDataBean getData() {
        return data;
    }

    public void setData(OrderDataBean data) {
        this.data = data;
    }
}
