package com.zenmedex.huiyi.event;

/**
 * 订单相关的刷新事件
 */
public enum OrderEvent {
    /** 收货地址已保存或已选定 */
    ADDRESS_REFRESH,
    /** 我的订单有变化 */
    MYBUY_REFRESH
}
