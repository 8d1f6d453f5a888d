/*
 * Response holding a single address in data, on top of BaseBean's code and error fields.
 */
package com.zenmedex.huiyi.api.bean;

public class AddressGetBean extends BaseBean {

    AddressSelectBean.AddressBean data;

    public AddressSelectBean.AddressBean getData() {
        return data;
    }

    public void setData(AddressSelectBean.AddressBean data) {
        this.data = data;
    }
}
