/*
 * Shows the unfinished purchase orders in a vertical list, using the same order query as the other
 * two tabs but with finish set to 2. initView sets the layout manager and registers with the
 * default EventBus, initData fires the first request, and each MYBUY_REFRESH event fires it again.
 * onDestroyView unregisters, which ends the refreshes. A response is parsed with Gson into
 * UnfinishedBen, and its orders fill a new MyBugAdapter that takes the place of any earlier one.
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
import com.zenmedex.huiyi.fragment.tab.my.activity.buy.ben.UnfinishedBen;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.Callback;

/**
 * 未完成
 */
public class Unfinished_Fragment extends BaseFragment {

    RecyclerView mUnfinished_RV_Buy;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_unfinished_;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        mUnfinished_RV_Buy = v.findViewById(R.id.mUnfinished_RV_Buy);

        mUnfinished_RV_Buy.setLayoutManager(new LinearLayoutManager(getContext()));
        // This pairs with the unregister in onDestroyView; a second register of this instance
        // without it would make EventBus throw.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initData() {
        super.initData();
        OnStart();
    }

    private void Adaptes() {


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

    /**
     * Sends type 1, page 1 and five per page, with finish 2 (only the unfinished orders). The
     * TreeMap keeps the keys in string order.
     */
    private void OnStart() {
        SortedMap<Object, Object> map = new TreeMap<>();
        map.put("type", 1);
        map.put("pageNum", 1);
        map.put("pageSize", 5);
        map.put("finish", 2);
        // The callback mirrors the Completed tab's callback; only the bean type UnfinishedBen and
        // the log tag differ.
        XutilsHttp.getInstance().upLoadJson("http://api.gallery.example/order/selectOrder", map, new XutilsHttp.XCallBack() {

            private UnfinishedBen.DataBean data;

            @Override
            public void onResponse(String result) {
                Log.e("result3", result.toString());
                Gson gson = new Gson();
                UnfinishedBen unfinishedBen = gson.fromJson(result, UnfinishedBen.class);
                // The parsed data is stored on the callback object, so each request keeps its own
                // copy apart from the fragment.
                data = unfinishedBen.getData();

                List<UnfinishedBen.DataBean.ListBeanX> list = data.getList();
                MyBugAdapter unfinished_adaptes = new MyBugAdapter();
                // Copies each order into the new adapter in response order. For example, two
                // orders give two rows, and an empty list gives an adapter with no rows, which
                // clears the previous display.
                for (UnfinishedBen.DataBean.ListBeanX order : list) {
                    unfinished_adaptes.add(order);
                }
                // setAdapter drops the adapter from any earlier load together with its rows.
                mUnfinished_RV_Buy.setAdapter(unfinished_adaptes);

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
