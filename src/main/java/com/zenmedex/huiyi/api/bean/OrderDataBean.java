/*
 * Holds one order as plain data: the inherited BaseBean fields, order header values, paired amount
 * fields, several dates, a Shipping address and a list of OrderInfo lines. Nothing here computes
 * or checks anything. Every getter returns the stored value and every setter replaces it, so
 * amounts, dates and statuses must already agree when they arrive. OrderInfoBean wraps one of
 * these and OrderPlaceOrderBean holds a list of them.
 */
package com.zenmedex.huiyi.api.bean;

import java.util.List;

/**
 * Because the class extends BaseBean, each order also has its own code, error and errorCode,
 * separate from those of the response that wraps it.
 */
public class OrderDataBean extends BaseBean {

    /**
     * orderAmounY is a String, while orderAmoun is an int and payAmountY a double. Code doing
     * arithmetic on it must parse it first, and a null or non-numeric value fails at that point.
     */
    private String orderAmounY;
    /**
     * All the date fields here, completionDate included, are plain long values with no conversion.
     * An unset one reads as 0, so 0 is what comes back when the value was never filled.
     */
    private long timeoutDate;
    private long deliveryDate;
    private double mountPriceY;
    private String orderNum;
    private String memberNickname;
    private long updateDate;
    private long closeDate;
    private long createDate;
    /**
     * sellerId is a String but memberId is an int, so comparing or matching the two needs a
     * conversion on one side.
     */
    private String sellerId;
    private int memberId;
    private String commentStatus;
    private double freightY;
    private String sellerNickname;
    /**
     * status is a String and logisticsStatus is an int; they are set separately, and nothing here
     * keeps them in step.
     */
    private String status;
    /**
     * Null until set; getShipping returns it as is, so callers must check it before reading
     * address fields.
     */
    private Shipping shipping;
    /**
     * Null, not an empty list, when no items were set.
     */
    private List<OrderInfo> list;
    /** 快递公司与单号（order/setLogistics 的 lname、lnum） */
    private String lname;
    /**
     * Like lname, lnum has a getter but no setter, so neither can be set through this class's
     * methods.
     */
    private String lnum;

    public String getLname() {
        return lname;
    }

    public String getLnum() {
        return lnum;
    }

    public long getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * Reads completionDate, which is declared below the accessors; Java lets a method use a field
     * declared anywhere in its class.
     */
    public long getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(long completionDate) {
        this.completionDate = completionDate;
    }

    private long completionDate;
    public long getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(long closeDate) {
        this.closeDate = closeDate;
    }
    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public long getTimeoutDate() {
        return timeoutDate;
    }

    public void setTimeoutDate(long timeoutDate) {
        this.timeoutDate = timeoutDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    /**
     * These primitives default to 0 when never set, so an id or amount of 0 can't be told apart
     * from a missing value.
     */
    private int id;
    /**
     * Each int amount here (orderAmoun, payAmount, couponAmount, freight) sits beside a Y-suffixed
     * field of a different type. The two are stored separately and neither is derived from the
     * other, so setting one leaves its partner unchanged.
     */
    private int orderAmoun;
    private int payAmount;
    private double payAmountY;
    private int couponAmount;
    private double couponAmountY;
    private int freight;
    private int logisticsStatus;
    private String remarks;

    /**
     * mountPriceY has no int partner at this level, unlike the other amounts; OrderInfo keeps both
     * mountPrice and mountPriceY.
     */
    public double getMountPriceY() {
        return mountPriceY;
    }

    public void setMountPriceY(double mountPriceY) {
        this.mountPriceY = mountPriceY;
    }

    public Shipping getShipping() {
        return shipping;
    }

    /**
     * Stores the given object itself, so later changes to it show through getShipping.
     */
    public void setShipping(Shipping shipping) {
        this.shipping = shipping;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderAmoun() {
        return orderAmoun;
    }

    public void setOrderAmoun(int orderAmoun) {
        this.orderAmoun = orderAmoun;
    }

    public String getOrderAmounY() {
        return orderAmounY;
    }

    public void setOrderAmounY(String orderAmounY) {
        this.orderAmounY = orderAmounY;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public double getPayAmountY() {
        return payAmountY;
    }

    public void setPayAmountY(double payAmountY) {
        this.payAmountY = payAmountY;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getCouponAmountY() {
        return couponAmountY;
    }

    public void setCouponAmountY(double couponAmountY) {
        this.couponAmountY = couponAmountY;
    }

    public double getFreightY() {
        return freightY;
    }

    public void setFreightY(double freightY) {
        this.freightY = freightY;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(int logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerNickname() {
        return sellerNickname;
    }

    public void setSellerNickname(String sellerNickname) {
        this.sellerNickname = sellerNickname;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public void setMemberNickname(String memberNickname) {
        this.memberNickname = memberNickname;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public List<OrderInfo> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference; adding to that list afterwards also changes this order's
     * items.
     */
    public void setList(List<OrderInfo> list) {
        this.list = list;
    }


    /**
     * Builds a debug string from a fixed set of fields, so new fields must be added here by hand
     * to appear. orderNum, lname, lnum, deliveryDate, closeDate and completionDate are not
     * included. list prints each item through OrderInfo.toString. Shipping has no toString of its
     * own, so shipping prints as the default class name and hash code.
     */
    @Override
    public String toString() {
        return "OrderDataBean{" +
                "id=" + id +
                ", orderAmoun=" + orderAmoun +
                ", orderAmounY=" + orderAmounY +
                ", payAmount=" + payAmount +
                ", payAmountY=" + payAmountY +
                ", couponAmount=" + couponAmount +
                ", couponAmountY=" + couponAmountY +
                ", freightY=" + freightY +
                ", freight=" + freight +
                ", status='" + status + '\'' +
                ", logisticsStatus=" + logisticsStatus +
                ", sellerId='" + sellerId + '\'' +
                ", sellerNickname='" + sellerNickname + '\'' +
                ", memberId=" + memberId +
                ", memberNickname='" + memberNickname + '\'' +
                ", remarks='" + remarks + '\'' +
                ", commentStatus='" + commentStatus + '\'' +
                ", list=" + list +
                ", shipping=" + shipping +
                ", mountPriceY=" + mountPriceY +
                ", createDate=" + createDate +
                ", timeoutDate=" + timeoutDate +
                ", updateDate=" + updateDate +
                '}';
    }

    /**
     * A non-static inner class, so building one in code needs an existing OrderDataBean, as in
     * order.new Shipping(). The address is kept as separate prov, city, area and address strings,
     * with the recipient's name and phone beside them.
     */
    public class Shipping {
        private String city;
        private String area;
        private String address;
        private String prov;
        /**
         * orderId is held on its own; nothing here ties it to the enclosing order's id.
         */
        private int orderId;
        private String phone;
        private String name;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProv() {
            return prov;
        }

        public void setProv(String prov) {
            this.prov = prov;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * One item line of an order. It is also a non-static inner class, so it needs an enclosing
     * OrderDataBean to be constructed. Its prices follow the same pattern as the outer class: an
     * int and a Y-suffixed value kept separately, neither derived from the other.
     */
    public class OrderInfo {
        private int id;
        private int orderId;
        private int worksId;
        private String buyType;
        /**
         * buyNum reads 0 when never set.
         */
        private int buyNum;
        /**
         * The wirks spelling is shared by the fields and their accessors, so renaming a field
         * means renaming its getter and setter to match.
         */
        private String wirksName;
        private double freightY;
        private double mountPriceY;
        /**
         * wirksPriceY is a String while wirksTotalPriceY is a double, so the two can't be combined
         * without parsing the first.
         */
        private String wirksPriceY;
        private double wirksTotalPriceY;
        private int wirksPrice;
        private int wirksTotalPrice;
        private int freight;
        private int mountPrice;
        private String worksFrame;
        private String worksSize;
        private String worksPic;
        private String sellerId;
        private String sellerNickname;

        /**
         * worksThumb is separate from worksPic and is the one field left out of toString below.
         */
        private String worksThumb;
        public String getWorksThumb() {
            return worksThumb;
        }

        public void setWorksThumb(String worksThumb) {
            this.worksThumb = worksThumb;
        }
        /**
         * Prints the other fields in their declaration order.
         */
        @Override
        public String toString() {
            return "OrderInfo{" +
                    "id=" + id +
                    ", orderId=" + orderId +
                    ", worksId=" + worksId +
                    ", buyType='" + buyType + '\'' +
                    ", buyNum=" + buyNum +
                    ", wirksName='" + wirksName + '\'' +
                    ", freightY=" + freightY +
                    ", mountPriceY=" + mountPriceY +
                    ", wirksPriceY=" + wirksPriceY +
                    ", wirksTotalPriceY=" + wirksTotalPriceY +
                    ", wirksPrice=" + wirksPrice +
                    ", wirksTotalPrice=" + wirksTotalPrice +
                    ", freight=" + freight +
                    ", mountPrice=" + mountPrice +
                    ", worksFrame='" + worksFrame + '\'' +
                    ", worksSize='" + worksSize + '\'' +
                    ", worksPic='" + worksPic + '\'' +
                    ", sellerId='" + sellerId + '\'' +
                    ", sellerNickname='" + sellerNickname + '\'' +
                    '}';
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getWorksId() {
            return worksId;
        }

        public void setWorksId(int worksId) {
            this.worksId = worksId;
        }

        public String getBuyType() {
            return buyType;
        }

        public void setBuyType(String buyType) {
            this.buyType = buyType;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public String getWirksName() {
            return wirksName;
        }

        public void setWirksName(String wirksName) {
            this.wirksName = wirksName;
        }

        public double getFreightY() {
            return freightY;
        }

        public void setFreightY(double freightY) {
            this.freightY = freightY;
        }

        public double getMountPriceY() {
            return mountPriceY;
        }

        public void setMountPriceY(double mountPriceY) {
            this.mountPriceY = mountPriceY;
        }

        public String getWirksPriceY() {
            return wirksPriceY;
        }

        public void setWirksPriceY(String wirksPriceY) {
            this.wirksPriceY = wirksPriceY;
        }

        public double getWirksTotalPriceY() {
            return wirksTotalPriceY;
        }

        public void setWirksTotalPriceY(double wirksTotalPriceY) {
            this.wirksTotalPriceY = wirksTotalPriceY;
        }

        public int getWirksPrice() {
            return wirksPrice;
        }

        public void setWirksPrice(int wirksPrice) {
            this.wirksPrice = wirksPrice;
        }

        public int getWirksTotalPrice() {
            return wirksTotalPrice;
        }

        public void setWirksTotalPrice(int wirksTotalPrice) {
            this.wirksTotalPrice = wirksTotalPrice;
        }

        public int getFreight() {
            return freight;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public int getMountPrice() {
            return mountPrice;
        }

        public void setMountPrice(int mountPrice) {
            this.mountPrice = mountPrice;
        }

        public String getWorksFrame() {
            return worksFrame;
        }

        public void setWorksFrame(String worksFrame) {
            this.worksFrame = worksFrame;
        }

        public String getWorksSize() {
            return worksSize;
        }

        public void setWorksSize(String worksSize) {
            this.worksSize = worksSize;
        }

        public String getWorksPic() {
            return worksPic;
        }

        public void setWorksPic(String worksPic) {
            this.worksPic = worksPic;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getSellerNickname() {
            return sellerNickname;
        }

        public void setSellerNickname(String sellerNickname) {
            this.sellerNickname = sellerNickname;
        }
    }
}
