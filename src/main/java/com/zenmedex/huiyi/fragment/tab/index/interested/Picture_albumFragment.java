/*
 * Fetches page 1 of the featured curatorial feed, ten items, and shows it as a two-column album
 * grid. Each cell shows an image, the curator, the design name and the works count. initView finds
 * the RecyclerView and sets its grid layout. initData calls OnStart, which posts the request; the
 * asynchronous reply is parsed with Gson and used to install a new Picture_bujuAdaptes. Nothing
 * carries over between requests except the RecyclerView itself.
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
import com.zenmedex.huiyi.fragment.tab.index.interested.adaptes.Picture_bujuAdaptes;
import com.zenmedex.huiyi.fragment.tab.index.interested.ben.CuratorBen;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.xutils.common.Callback;

public class Picture_albumFragment extends BaseFragment {
    List<CuratorBen> list;
    /**
     * Assigned in initView and read in the reply callback, so initView must run before the
     * response is handled.
     */
    RecyclerView mRV_picture;
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_picture_album;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);

        list=new ArrayList<>();
        mRV_picture=v.findViewById(R.id.mRV_picture);
        mRV_picture.setLayoutManager(new GridLayoutManager(getContext(),2));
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
        XutilsHttp.getInstance().upLoadJson("http://api.gallery.example/curatorial/fineCuratorial",jinxuan, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {

                Log.e("结果",result.toString());
                CuratorBen curatorBen=new Gson().fromJson(result,CuratorBen.class);
                // This local list hides the field of the same name, so the adapter receives the
                // parsed ListBean entries, not the field.
                List<CuratorBen.DataBean.ListBean> list=curatorBen.getData().getList();

                Picture_bujuAdaptes pictureAdaptes=new Picture_bujuAdaptes(R.layout.picture_album_buju,list);

               // Setting a new adapter on each reply replaces any earlier grid contents instead of
               // adding to them.
               mRV_picture.setAdapter(pictureAdaptes);

            }

            @Override
            public void onFail(String result) {
                // A failed request only writes a log line, and the grid stays as it was.
                Log.e("onFail",result.toString());
            }

            @Override
            public void onCancel(Callback.CancelledException cex) {

            }
        });


    }
}
