/*
 * Shared response fields code, error and errorCode, inherited by the response beans here.
 */
package com.zenmedex.huiyi.api.bean;

/**
 * 请求数据的封装类
 */
public class BaseBean {
    public int code;
    public String error;
    public String errorCode;
}
