/*
 * Section header row on the home page, inflated into a horizontal LinearLayout. setTitles fills
 * the left and right titles from string resources and shows or hides the trailing option text,
 * wiring its tap to the listener.
 */
package com.zenmedex.huiyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmedex.huiyi.R;

/**
 * 首页各栏目的标题：左边主标题，右边副标题，最右边可点的选项（如“换一批”“更多”）
 */
public class HomeChildTitleView extends LinearLayout {

    /**
     * Called when the option text is tapped; never called while the option is hidden.
     */
    public interface OnOptionClickListener {
        void onOptionClick();
    }

    private TextView mLeftTitleText;
    private TextView mRightTitleText;
    private TextView mOptionText;

    public HomeChildTitleView(Context context) {
        this(context, null);
    }

    public HomeChildTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_home_child_title, this);
        mLeftTitleText = findViewById(R.id.left_title_text);
        mRightTitleText = findViewById(R.id.right_title_text);
        mOptionText = findViewById(R.id.option_text);
    }

    /**
     * option 为 -1 时不显示选项
     */
    public void setTitles(int leftTitle, int rightTitle, int option, final OnOptionClickListener listener) {
        // All three title arguments are string resource ids, not literal text.
        mLeftTitleText.setText(leftTitle);
        mRightTitleText.setText(rightTitle);
        // -1 marks no option; hiding also clears the old click listener so a reused header can't
        // fire a previous action.
        if (option == -1) {
            mOptionText.setVisibility(GONE);
            mOptionText.setOnClickListener(null);
        } else {
            mOptionText.setVisibility(VISIBLE);
            mOptionText.setText(option);
            mOptionText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener still shows the option, but taps on it then do nothing.
                    if (listener != null) {
                        listener.onOptionClick();
                    }
                }
            });
        }
    }
}
