/*
 * Response wrapper for the cart. Each ContentData is one line with the work's id, name and
 * thumbnail, the purchase type, size, frame and mount options, a price id and print number, and a
 * checkbox state.
 */
package com.zenmedex.huiyi.api.bean;

import java.util.List;

/**
 * 购物车（order/selectShopping）
 */
public class ShoppingTrolleyBean extends BaseBean {

    private List<ContentData> data;

    public List<ContentData> getData() {
        return data;
    }

    public static class ContentData {
        private int id;
        private int worksId;
        private String worksName;
        private String worksThumb;
        /** 1 原画 2 版画 3 衍生品 4 版权 */
        private String buyType;
        private String size;
        private String worksFrame;
        private String isMount;
        /**
         * These are integers here, while OrderItemForm carries printId and printNum as strings.
         */
        private int priceId;
        private int printNum;
        /** 本地勾选状态 */
        private boolean check;

        public int getId() {
            return id;
        }

        public int getWorksId() {
            return worksId;
        }

        public String getWorksName() {
            return worksName;
        }

        public String getWorksThumb() {
            return worksThumb;
        }

        /**
         * The type comes back as a string, so compare it with "1" to "4" rather than with ints.
         */
        public String getBuyType() {
            return buyType;
        }

        public String getSize() {
            return size;
        }

        public String getWorksFrame() {
            return worksFrame;
        }

        public String getIsMount() {
            return isMount;
        }

        public int getPriceId() {
            return priceId;
        }

        public int getPrintNum() {
            return printNum;
        }

        /**
         * Defaults to false, so every line starts unchecked after parsing unless the body carries
         * a value.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
