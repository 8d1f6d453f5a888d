/*
 * Collects a shipping address: name, phone, a province/city/area triple chosen from a three-level
 * picker built from an assets JSON file, the street detail, and a default flag. It then sends
 * everything to the server as JSON. When started with an addressId it loads that address into the
 * form first, and the save then includes the id. Any orderIds from the intent are sent along too.
 * A successful save posts OrderEvent.ADDRESS_REFRESH on EventBus and closes the screen; the three
 * picker lists must stay index-aligned for selection to work.
 */
package com.zenmedex.huiyi.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.api.bean.AddressGetBean;
import com.zenmedex.huiyi.api.bean.AddressJsonBean;
import com.zenmedex.huiyi.api.bean.AddressSelectBean;
import com.zenmedex.huiyi.api.bean.BaseBean;
import com.zenmedex.huiyi.base.BaseActivity;
import com.zenmedex.huiyi.event.OrderEvent;
import com.zenmedex.huiyi.utils.CommonUtils;
import com.zenmedex.huiyi.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.xutils.common.Callback;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * @title: 添加地址
 */
public class AddAddressActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shown while a save is in progress; every save callback dismisses it.
     */
    private ProgressDialog pdSave;

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    @ViewInject(R.id.tv_right)
    private TextView tv_right;

    @ViewInject(R.id.tv_title)
    private TextView tv_title;

    @ViewInject(R.id.tv_address_dizhi)
    private TextView tv_address_dizhi;

    @ViewInject(R.id.et_address_name)
    private EditText et_address_name;
    //    收货人手机号
    @ViewInject(R.id.et_address_phone)
    private EditText et_address_phone;
    //    详细地址
    @ViewInject(R.id.et_address_content)
    private EditText et_address_content;
    //    设为默认
    @ViewInject(R.id.switch_moren)
    private Switch switch_moren;

    /**
     * Province list for the picker. options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(c) holds the area names of city c in that province.
     */
    private ArrayList<AddressJsonBean> options1Items = new ArrayList<>();    //省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();  //城市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();   //地区
    //    收货人省
    private String prov = "北京市";
    //    收货人城市
    private String city = "北京市";
    //    收货人地区
    private String area = "东城区";
    /**
     * Read from the intent; an empty or missing list means no orderIds are sent on save.
     */
    private ArrayList<Integer> orderIds;
    /**
     * A non-empty value switches the screen to edit mode: the address is loaded and its id is sent
     * on save.
     */
    private String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        orderIds = getIntent().getIntegerArrayListExtra("orderIds");
        addressId = getIntent().getStringExtra("addressId");
        // Views must be injected before initView and initData touch them.
        x.view().inject(this);
        initView();
        // Runs after initView so that the edit title set here replaces the add title set there.
        initData();
    }

    private void initData() {
        // Add mode: the form keeps its defaults, including the Beijing province/city/area values.
        if (TextUtils.isEmpty(addressId)) {
            return;
        }
        tv_title.setText(R.string.order_edit_address);
        SortedMap<Object, Object> map = new TreeMap<>();
        map.put("id", addressId);
        XutilsHttp.getInstance().upLoadJson(URLUtils.addressGet, map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                AddressGetBean bean = new Gson().fromJson(result, AddressGetBean.class);
                // Any code other than 1 is treated as an error; the server's error text is shown
                // and the form stays unchanged.
                if (bean.code != 1) {
                    Toaster.toastShort(bean.error);
                    return;
                }
                AddressSelectBean.AddressBean address = bean.getData();
                et_address_name.setText(address.getName());
                et_address_phone.setText(address.getPhone());
                et_address_content.setText(address.getAddress());
                prov = address.getProv();
                city = address.getCity();
                area = address.getArea();
                // The three parts are joined without separators, e.g. 北京市 + 北京市 + 东城区.
                tv_address_dizhi.setText(prov + city + area);
                // Only "1" turns the switch on; any other value leaves it off.
                switch_moren.setChecked("1".equals(address.getIsdef()));
            }

            @Override
            public void onFail(String result) {
                Toaster.toastShort(result);
            }

            @Override
            public void onCancel(Callback.CancelledException cex) {
            }
        });
    }

    private void initView() {
        // Builds the picker data from assets before the user can open the picker.
        initJsonData();
        pdSave = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        pdSave.setMessage("保存中，请等待...");
        pdSave.setCanceledOnTouchOutside(false);
        tv_right.setText(R.string.save);
        tv_address_dizhi.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_title.setText(R.string.add_addresss);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address_dizhi:
                showPickerView();
                break;
            case R.id.tv_right:
                addressSave();
                break;
        }
    }

    /**
     * 保存收货地址
     */
    public void addressSave() {
        // Shown before the request and dismissed in all three callbacks, so it cannot stay on
        // screen after a reply.
        pdSave.show();
        SortedMap<Object, Object> map = new TreeMap<>();
        // The id key is added only in edit mode; a new address is sent without it.
        if (!TextUtils.isEmpty(addressId)) {
            map.put("id", addressId);
        }
        if (!CommonUtils.isEmpty(orderIds)) {
            map.put("orderIds",orderIds);
        }
        map.put("name", et_address_name.getText().toString());
        map.put("phone", et_address_phone.getText().toString());
        map.put("prov", prov);
        map.put("city", city);
        map.put("area", area);
        map.put("address", et_address_content.getText().toString());
        // "1" for checked and "2" otherwise, the same "1" convention initData reads back.
        map.put("isdef", switch_moren.isChecked() ? "1" : "2");
        XutilsHttp.getInstance().upLoadJson("http://api.sample.example//address/save", map,new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                // On an error reply the dialog closes and the message is shown, but the screen
                // stays open so the user can correct the input.
                if (bean.code != 1) {
                    pdSave.dismiss();
                    Toaster.toastShort(bean.error);
                    return;
                }
                // Posted before finishing so that subscribers can reload their address data.
                EventBus.getDefault().post(OrderEvent.ADDRESS_REFRESH);
                pdSave.dismiss();
                AddAddressActivity.this.finish();
            }

            @Override
            public void onFail(String result) {
                // Failure and cancel only close the dialog and show no message.
                pdSave.dismiss();
            }

            @Override
            public void onCancel(Callback.CancelledException cex) {
                pdSave.dismiss();
            }
        });
    }


    private void showPickerView() {// 弹出选择器

        hintKbTwo();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                prov = options1Items.get(options1).getPickerViewText();
                // The picker returns positions, which index the aligned lists. For example, (0, 0,
                // 0) picks the first province, its first city, and that city's first area.
                city = options2Items.get(options1).get(options2);
                // For a city without area data this is the empty-string placeholder, so area may
                // be "".
                area = options3Items.get(options1).get(options2).get(options3);
                tv_address_dizhi.setText(prov+city+area);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The three lists must have matching shapes, which initJsonData guarantees by adding one
        // city list and one area list per province.
        pvOptions.setPicker(options1Items, options2Items, options3Items);  //三级选择器
        pvOptions.show();
    }


    private void initJsonData() {//解析数据

        // Reads province.json from the app's assets as one string.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<AddressJsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        // Replaces the initial empty list; if parsing failed, the picker has no entries.
        options1Items = jsonBean;

        // Builds the second and third levels in province order, so index i in each list refers to
        // the same province.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                // City names are added in the same order as their area lists below, keeping index
                // c aligned across the two levels.
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A placeholder "" gives every city at least one area entry, so the third
                    // level never has an empty column.
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                // One area list is added per city, even when it holds only the placeholder.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Parses a JSON array, converting each element to an AddressJsonBean with Gson.
     */
    public ArrayList<AddressJsonBean> parseData(String result) {//Gson 解析
        ArrayList<AddressJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AddressJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), AddressJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

}
