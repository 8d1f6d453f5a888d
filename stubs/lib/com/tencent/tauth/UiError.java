/*
 * Stand-in for the QQ SDK (com.tencent.tauth), which no reachable registry serves. Written from
 * the app's calls: the error handed to IUiListener.onError(..) (the app logs it as JSON).
 */
package com.tencent.tauth;

public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
