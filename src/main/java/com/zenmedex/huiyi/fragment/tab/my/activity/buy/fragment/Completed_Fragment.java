/*
 * Shows the finished purchase orders in a vertical list. It sends the same order query as the All
 * tab plus finish set to 1, fetching page 1 with five items. initView sets up the RecyclerView and
 * joins the default EventBus, initData loads once, each MYBUY_REFRESH event reloads, and
 * onDestroyView leaves the bus. Each response is parsed with Gson into CompletedBen and shown
 * through a new MyBugAdapter that replaces the previous one.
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
import com.zenmedex.huiyi.fragment.tab.my.activity.buy.ben.CompletedBen;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.Callback;

/**
 * 已完成
 */
public class Completed_Fragment extends BaseFragment {


    RecyclerView mCompleted_RV_Buy;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_completed_;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        mCompleted_RV_Buy = v.findViewById(R.id.mCompleted_RV_Buy);

        mCompleted_RV_Buy.setLayoutManager(new LinearLayoutManager(getContext()));
        // This register must stay balanced with the unregister in onDestroyView, since registering
        // the same instance a second time makes EventBus throw.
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
        // finish 1 is the only difference from the All tab's request; the Unfinished tab sends 2.
        // The TreeMap orders the keys as finish, pageNum, pageSize, type.
        map.put("finish", 1);
        XutilsHttp.getInstance().upLoadJson("http://api.gallery.example/order/selectOrder", map, new XutilsHttp.XCallBack() {

            // This field lives on the anonymous callback, not on the fragment, so each request's
            // parsed data belongs to its own callback object.
            private CompletedBen.DataBean data;

            @Override
            public void onResponse(String result) {
                // Logs the whole raw response body at error level on every successful reply.
                Log.e("Completed_Fragment", result.toString());
                Gson gson = new Gson();
                CompletedBen completedBen = gson.fromJson(result, CompletedBen.class);
                data = completedBen.getData();

                List<CompletedBen.DataBean.ListBeanX> list = data.getList();
                MyBugAdapter completed_adaptes = new MyBugAdapter();
                // Copies the orders one by one into the new adapter in response order. An empty
                // list yields an adapter with no rows, which clears what an earlier load showed.
                for (CompletedBen.DataBean.ListBeanX order : list) {
                    completed_adaptes.add(order);
                }
                mCompleted_RV_Buy.setAdapter(completed_adaptes);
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
