/*
 * Response wrapper that groups print edition numbers under named tabs. Each entry pairs an integer
 * print number with a status string.
 */
package com.zenmedex.huiyi.api.bean;

import java.util.List;

/**
 * 版画的版号：每个标签下若干版号
 */
public class GetPrintNumBean extends BaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * Label for one group; its tabContent holds that group's edition entries.
         */
        private String tabName;
        private List<TabContent> tabContent;

        public String getTabName() {
            return tabName;
        }

        public List<TabContent> getTabContent() {
            return tabContent;
        }
    }

    public static class TabContent {
        private int printNum;
        /** "1" 为已售出 */
        private String status;

        public int getPrintNum() {
            return printNum;
        }

        public String getStatus() {
            return status;
        }
    }
}
