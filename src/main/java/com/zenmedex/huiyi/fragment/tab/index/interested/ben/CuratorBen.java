/*
 * Holds a reply listing curated exhibitions as data.list. Each entry has an id, design name,
 * curator, place, number of works, and two text fields, leftWell and centerWell. Only getters
 * exist, so every field keeps its default of 0 or null unless a JSON parser fills it; data or list
 * is null when the reply lacks them.
 */
package com.zenmedex.huiyi.fragment.tab.index.interested.ben;

import java.util.List;

/**
 * 精选策展
 */
public class CuratorBen {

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
            private int id;
            private String designName;
            private String curator;
            private String place;
            private int worksNum;
            private String leftWell;
            private String centerWell;

            public int getId() {
                return id;
            }

            public String getDesignName() {
                return designName;
            }

            public String getCurator() {
                return curator;
            }

            public String getPlace() {
                return place;
            }

            public int getWorksNum() {
                return worksNum;
            }

            public String getLeftWell() {
                return leftWell;
            }

            public String getCenterWell() {
                return centerWell;
            }
        }
    }
}
