/*
 * One province from the picker data with its cities, each city carrying a list of district names.
 * The fields have no setters and are filled by JSON deserialization.
 */
package com.zenmedex.huiyi.api.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省市区选择器的省份（assets/province.json 的一项）
 */
public class AddressJsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * 选择器上显示的省名
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        /**
         * Plain district name strings, not objects.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
