/*
 * Holds the check-in list of creations as data.list, each entry with a work name, a picture
 * address and size. Fields have only getters, so they stay 0 or null unless a JSON parser fills
 * them; data or list is null when absent.
 */
package com.zenmedex.huiyi.fragment.tab.studio.creation_activity.ben;

import java.util.List;

/**
 * 创作打卡
 */
public class Creation_DaKa_Ben {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String worksName;
            private String worksPic;
            /** 浏览数 */
            private int size;

            public String getWorksName() {
                return worksName;
            }

            public String getWorksPic() {
                return worksPic;
            }

            public int getSize() {
                return size;
            }
        }
    }
}
