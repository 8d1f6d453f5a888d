/*
 * Response wrapper whose data.list gives each curation's cover image and designName as public
 * fields.
 */
package com.zenmedex.huiyi.api.bean.curatorial;

import com.zenmedex.huiyi.api.bean.BaseBean;

import java.util.List;

/**
 * 策展
 */
public class FineCuratorialBean extends BaseBean {

    public Data data;

    public static class Data {
        public List<DataList> list;
    }

    public static class DataList {
        public String cover;
        public String designName;
    }
}
