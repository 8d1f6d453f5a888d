/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no reachable registry
 * serves. Written from the app's calls: OptionsPickerView calls onOptionsSelect(..) with the
 * chosen index of each level and the confirm button when the user confirms.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
