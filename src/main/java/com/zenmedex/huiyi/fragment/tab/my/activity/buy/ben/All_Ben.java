/*
 * Holds the full list of bought orders as data.list. ListBeanX adds nothing to OrderDataBean, so
 * each entry has exactly its fields; data and list stay null unless a parser fills them.
 */
package com.zenmedex.huiyi.fragment.tab.my.activity.buy.ben;

import com.zenmedex.huiyi.api.bean.OrderDataBean;

import java.util.List;

/**
 * 我买到的（全部）
 */
public class All_Ben {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * 一个订单，即 api.bean.OrderDataBean
         */
        public static class ListBeanX extends OrderDataBean {
        }
    }
}
