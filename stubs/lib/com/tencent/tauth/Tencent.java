/*
 * Stand-in for the QQ SDK (com.tencent.tauth), which no reachable registry serves. Written from
 * the app's calls. QQ sign-in and share are not available here: a result handed back is answered
 * with IUiListener.onError(..) and a UiError saying so.
 */
package com.tencent.tauth;

import android.content.Intent;

public class Tencent {

    private static final int ERROR_NOT_AVAILABLE = -1;

    private Tencent() {
    }

    /** Answers the listener with onError: QQ is not available here, so there is no result to read. */
    public static void handleResultData(Intent data, IUiListener listener) {
        // data is ignored here, while the QQ SDK reads the sign-in or share result from it and
        // answers with onComplete, onError or onCancel.
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ 服务在此不可用",
                    "The QQ SDK is a stand-in here: QQ sign-in and share are not available."));
        }
    }
}
