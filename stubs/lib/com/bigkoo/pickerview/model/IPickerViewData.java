/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no reachable registry
 * serves. Written from the app's calls: an option item that gives its own display text
 * (api.bean.AddressJsonBean.getPickerViewText()); OptionsPickerView shows other items by
 * toString().
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
