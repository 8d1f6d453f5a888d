/*
 * A row of the earnings detail, built in code rather than parsed: the constructor sets all five
 * values once and there are no setters, so they are only read afterwards. img is an int resource
 * id, while the time and amount are kept as ready-to-show strings.
 */
package com.zenmedex.huiyi.fragment.tab.my.activity.shouyi.ben;

/**
 * 收益明细的一行
 */
public class MyOriginalBen {

    private int img;
    private String name;
    private String data;
    private String price;
    private String title;

    /**
     * @param img   头像图片资源
     * @param name  名称
     * @param data  时间
     * @param price 金额
     * @param title 说明
     */
    public MyOriginalBen(int img, String name, String data, String price, String title) {
        this.img = img;
        this.name = name;
        this.data = data;
        this.price = price;
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }
}
