/*
 * Shows the user's purchase orders of type 1 in a vertical list, fetching page 1 with five items
 * from the order query endpoint. initView binds the RecyclerView and registers with the default
 * EventBus, initData runs the first request, and each MYBUY_REFRESH event repeats it, until
 * onDestroyView unregisters. Every parsed response fills a fresh MyBugAdapter and swaps it in, so
 * a refresh replaces the rows rather than appending to them.
 */
package com.zenmedex.huiyi.fragment.tab.my.activity.buy.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.adapter.MyBugAdapter;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.event.OrderEvent;
import com.zenmedex.huiyi.fragment.base.BaseFragment;
import com.zenmedex.huiyi.fragment.tab.my.activity.buy.ben.All_Ben;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.Callback;

/**
 * 全部
 */
public class All_Fragment extends BaseFragment {


    RecyclerView mAll_RV_Buy;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_all_;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);

        mAll_RV_Buy = v.findViewById(R.id.mAll_RV_Buy);

        mAll_RV_Buy.setLayoutManager(new LinearLayoutManager(getContext()));
        // This registration pairs with the unregister in onDestroyView; EventBus throws if the
        // same instance registers twice, so initView must not run again without a destroy in
        // between.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        OnStart();

    }

    @Subscribe
    public void onOrderEvent(OrderEvent event) {
        if (event == OrderEvent.MYBUY_REFRESH) {
            OnStart();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void OnStart() {
        SortedMap<Object, Object> map = new TreeMap<>();
        map.put("type", 1);
        map.put("pageNum", 1);
        map.put("pageSize", 5);
        // The TreeMap keeps the keys in string order (pageNum, pageSize, type). Unlike the
        // Completed and Unfinished tabs, this request sends no finish key.
        XutilsHttp.getInstance().upLoadJson("http://api.gallery.example/order/selectOrder", map, new XutilsHttp.XCallBack() {


            @Override
            public void onResponse(String result) {
                Gson gson = new Gson();
                final All_Ben all_ben = gson.fromJson(result, All_Ben.class);

                // When the list is null, whatever adapter is already set stays on screen
                // unchanged. With a list of three orders, a new adapter gets those three in
                // response order.
                if (all_ben.getData().getList() != null) {

                    List<All_Ben.DataBean.ListBeanX> list = all_ben.getData().getList();
                    MyBugAdapter allAdaptesBuy = new MyBugAdapter();
                    for (All_Ben.DataBean.ListBeanX order : list) {
                        allAdaptesBuy.add(order);
                    }
                    mAll_RV_Buy.setAdapter(allAdaptesBuy);

                }

            }

            @Override
            public void onFail(String result) {
                Log.e("onFail", result.toString());
            }

            @Override
            public void onCancel(Callback.CancelledException cex) {

            }
        });
    }
}
