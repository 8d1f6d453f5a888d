package com.zenmedex.huiyi.api.bean.curatorial;

/**
 * 策展
 */
public class FineCuratorialBean {

    public static class DataList {
        public String cover;
        public String designName;
    }
}
