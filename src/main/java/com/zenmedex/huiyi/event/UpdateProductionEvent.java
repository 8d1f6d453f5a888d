/*
 * Immutable event that carries only whether the update succeeded.
 */
package com.zenmedex.huiyi.event;

/**
 * 作品相关信息（关注等）已更新
 */
public class UpdateProductionEvent {

    private boolean success;

    public UpdateProductionEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
