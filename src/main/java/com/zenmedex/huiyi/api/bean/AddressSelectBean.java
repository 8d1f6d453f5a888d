/*
 * Response wrapper whose data is the user's saved delivery addresses. Each address holds contact
 * details, region parts, a street line and a default flag.
 */
package com.zenmedex.huiyi.api.bean;

import java.util.List;

/**
 * 收货地址列表（address/select）
 */
public class AddressSelectBean extends BaseBean {

    private List<AddressBean> data;

    public List<AddressBean> getData() {
        return data;
    }

    public static class AddressBean {
        /**
         * The only numeric field; everything else, including the default flag, is a string.
         */
        private int id;
        private String name;
        private String phone;
        /**
         * Province, city and district come as three separate strings, and the street line is kept
         * apart in address.
         */
        private String prov;
        private String city;
        private String area;
        private String address;
        /** "1" 为默认地址 */
        private String isdef;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProv() {
            return prov;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getIsdef() {
            return isdef;
        }
    }
}
