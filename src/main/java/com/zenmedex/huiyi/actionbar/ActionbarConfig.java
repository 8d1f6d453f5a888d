/*
 * Holds fixed title bar settings that are built in steps. The nested Build collects the left
 * image, title, title color and right image resource ids plus the left and right click listeners
 * through chained setters. build() copies them into a new ActionbarConfig, whose getters a title
 * bar view reads when it configures itself. Ids that are never set stay 0 and listeners stay null.
 */
package com.zenmedex.huiyi.actionbar;

import android.view.View;

/**
 * 标题栏配置：左边返回图标、标题（文字和颜色）、右边图标，以及左右两边的点击事件。
 * 没有设置的项（id 为 0）在 MyActionbarView 里不显示。
 */
public class ActionbarConfig {

    private int leftImageId;
    private int titleId;
    private int titleTextColorId;
    private int rightImageId;
    private View.OnClickListener onLeftClickListener;
    private View.OnClickListener onRightClickListener;

    /**
     * Copies every field from the builder, so changing the same Build afterwards does not affect
     * configs that were already built.
     */
    private ActionbarConfig(Build build) {
        leftImageId = build.leftImageId;
        titleId = build.titleId;
        titleTextColorId = build.titleTextColorId;
        rightImageId = build.rightImageId;
        onLeftClickListener = build.onLeftClickListener;
        onRightClickListener = build.onRightClickListener;
    }

    public int getLeftImageId() {
        return leftImageId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getTitleTextColorId() {
        return titleTextColorId;
    }

    public int getRightImageId() {
        return rightImageId;
    }

    public View.OnClickListener getOnLeftClickListener() {
        return onLeftClickListener;
    }

    public View.OnClickListener getOnRightClickListener() {
        return onRightClickListener;
    }

    /**
     * Mutable builder; each setter returns this so calls can be chained, and build() can be called
     * more than once to make independent configs from the current state.
     */
    public static class Build {
        private int leftImageId;
        private int titleId;
        private int titleTextColorId;
        private int rightImageId;
        private View.OnClickListener onLeftClickListener;
        private View.OnClickListener onRightClickListener;

        public Build setLeftImageId(int leftImageId) {
            this.leftImageId = leftImageId;
            return this;
        }

        public Build setTitleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Build setTitleTextColorId(int titleTextColorId) {
            this.titleTextColorId = titleTextColorId;
            return this;
        }

        public Build setRightImageId(int rightImageId) {
            this.rightImageId = rightImageId;
            return this;
        }

        public Build setOnLeftClickListener(View.OnClickListener onLeftClickListener) {
            this.onLeftClickListener = onLeftClickListener;
            return this;
        }

        public Build setOnRightClickListener(View.OnClickListener onRightClickListener) {
            this.onRightClickListener = onRightClickListener;
            return this;
        }

        /**
         * Creates a fresh ActionbarConfig on every call; the builder keeps its values for further
         * use.
         */
        public ActionbarConfig build() {
            return new ActionbarConfig(this);
        }
    }
}
