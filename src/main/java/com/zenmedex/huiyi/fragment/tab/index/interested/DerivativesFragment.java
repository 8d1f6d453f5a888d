/*
 * Loads page 1 of featured curatorial entries, ten items, from the same endpoint as the curator
 * list. Each entry's left image and design name are shown in a two-column grid. initView finds the
 * RecyclerView and gives it a grid layout. initData calls OnStart, which sends one request and, in
 * the asynchronous reply, parses the JSON with Gson and builds a new adapter over the parsed list.
 * There is no paging or refresh: each reply replaces the grid's adapter as a whole.
 */
package com.zenmedex.huiyi.fragment.tab.index.interested;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.fragment.base.BaseFragment;
import com.zenmedex.huiyi.fragment.tab.index.interested.adaptes.DerivativesAdaptes;
import com.zenmedex.huiyi.fragment.tab.index.interested.ben.CuratorBen;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.xutils.common.Callback;

public class DerivativesFragment extends BaseFragment {
    /**
     * Assigned in initView and used from the network callback, so initView must have run before
     * any reply arrives.
     */
    RecyclerView mRV_Derivatives;
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_derivatives;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);

        mRV_Derivatives=v.findViewById(R.id.mRV_Derivatives);

        mRV_Derivatives.setLayoutManager(new GridLayoutManager(getContext(),2));
    }

    @Override
    protected void initData() {
        super.initData();

        OnStart();

    }
    private void OnStart() {
        SortedMap<Object, Object> jinxuan = new TreeMap<>();

       //“pageNum”, 1；“pageSize”,10；
        jinxuan.put("pageNum",1);
        jinxuan.put("pageSize",10);
        // The request runs asynchronously, and onResponse is called later with the raw JSON text.
        XutilsHttp.getInstance().upLoadJson("http://api.gallery.example/curatorial/fineCuratorial",jinxuan, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {

                Log.e("结果",result.toString());
                CuratorBen curatorBen=new Gson().fromJson(result,CuratorBen.class);
                List<CuratorBen.DataBean.ListBean> list=curatorBen.getData().getList();

                // A new adapter is created for each reply, so a second reply replaces the grid's
                // contents rather than extending them.
                DerivativesAdaptes derivativesAdaptes=new DerivativesAdaptes(R.layout.derivatives_buju,list);

               mRV_Derivatives.setAdapter(derivativesAdaptes);

            }

            @Override
            public void onFail(String result) {
                // On failure only a log line is written, and the grid keeps whatever adapter it
                // had before, or none.
                Log.e("onFail",result.toString());
            }

            @Override
            public void onCancel(Callback.CancelledException cex) {

            }
        });


    }
}
