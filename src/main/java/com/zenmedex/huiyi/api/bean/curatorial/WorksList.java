/*
 * Serializable record of one wall slot, so it can travel inside SaveBean through intent extras.
 */
package com.zenmedex.huiyi.api.bean.curatorial;

import java.io.Serializable;

/**
 * 策展墙上一个位置的作品
 */
public class WorksList implements Serializable {
    public int orderNumber;
    public int worksId;
    public String worksPic;
    public String wallPosition;
    /** left、right 或 center */
    public String worksPosition;
}
