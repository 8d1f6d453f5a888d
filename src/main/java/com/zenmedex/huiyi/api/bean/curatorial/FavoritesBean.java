/*
 * Response wrapper with public fields, where data.list holds the favourited works as id, picture
 * list and thumbnail.
 */
package com.zenmedex.huiyi.api.bean.curatorial;

import com.zenmedex.huiyi.api.bean.BaseBean;

import java.util.List;

/**
 * 收藏的作品（作品库）
 */
public class FavoritesBean extends BaseBean {

    public Data data;

    public static class Data {
        public List<ListData> list;
    }

    public static class ListData {
        public int worksId;
        /** 逗号分隔的作品图 */
        public String worksPic;
        public String worksThumb;
    }
}
