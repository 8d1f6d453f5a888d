/*
 * Response wrapper for a work's print sizes, each with an id, a size label and a price.
 */
package com.zenmedex.huiyi.api.bean;

import java.util.List;

/**
 * 版画的尺寸及价格（小、中、大三项）
 */
public class WorksPriceBean extends BaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int id;
        private String size;
        /** 价格（元） */
        private String priceY;

        public int getId() {
            return id;
        }

        public String getSize() {
            return size;
        }

        /**
         * Returns a string, so callers must parse it before doing any arithmetic.
         */
        public String getPriceY() {
            return priceY;
        }
    }
}
