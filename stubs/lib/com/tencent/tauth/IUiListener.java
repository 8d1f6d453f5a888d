/*
 * Stand-in for the QQ SDK (com.tencent.tauth), which no reachable registry serves. Written from
 * the app's calls: the callback of a QQ share or sign-in.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
