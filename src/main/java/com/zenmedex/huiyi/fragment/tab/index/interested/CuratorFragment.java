/*
 * Shows a two-column list of featured curatorial entries, fetched page by page from a remote JSON
 * endpoint, with pull-to-refresh and load-more. initView builds the list, its Material header and
 * the adapter. initData posts the current page number with a page size of 10, parses the reply
 * with Gson and appends the entries to the shared adapter. The refresh and load-more callbacks
 * both call initData, and pageNum links them: a refresh rewinds it and each non-empty reply
 * advances it. The view bindings are released in onDestroyView.
 */
package com.zenmedex.huiyi.fragment.tab.index.interested;

import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.fragment.BaseFragment;
import com.zenmedex.huiyi.fragment.tab.index.interested.adaptes.CuratorAdaptes;
import com.zenmedex.huiyi.fragment.tab.index.interested.ben.CuratorBen;
import com.zenmedex.huiyi.utils.CommonUtils;
import com.pulltorefresh.tyk.library.PtrDefRecyclerView;
import com.pulltorefresh.tyk.library.listener.OnLoadListener;
import com.pulltorefresh.tyk.library.listener.OnRefreshListener;
import com.pulltorefresh.tyk.library.ptrlib.header.MaterialHeader;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.xutils.common.Callback;
import org.xutils.x;

public class CuratorFragment extends BaseFragment implements OnRefreshListener, OnLoadListener {

    @BindView(R.id.mRV_curator)
    PtrDefRecyclerView mRV_curator;
    @BindView(R.id.noshuju)
    TextView noshuju;
    Unbinder unbinder;
    /**
     * Next page to request. Only onRefreshListener resets it, and only a reply that has items
     * moves it forward.
     */
    private int  pageNum=1;//加载第一页
    private CuratorAdaptes curatorAdaptes;

    @Override
    public View initView() {

        View v=View.inflate(activity, R.layout.fragment_curator,null);
        x.view().inject(v);
        // Butter Knife fills mRV_curator and noshuju here, so every line below that touches them
        // must come after this one.
        unbinder = ButterKnife.bind(this, v);
        //下拉刷新
        final MaterialHeader materialHeader = new com.pulltorefresh.tyk.library.ptrlib.header.MaterialHeader(activity);
        materialHeader.setPadding(0, 40, 0, 40);
        mRV_curator.setHeaderView(materialHeader);
        mRV_curator.setPinContent(true);

        mRV_curator.setLayoutManager(new GridLayoutManager(activity,2));
        mRV_curator.setOnRefreshListener(this);

        mRV_curator.setOnLoadListener(this);


        curatorAdaptes= new CuratorAdaptes();
        mRV_curator.setAdapter(curatorAdaptes);
        return v;
    }

    @Override
    public void initData() {
        super.initData();
        // A TreeMap keeps its keys sorted, so pageNum comes before pageSize in the map handed to
        // upLoadJson.
        SortedMap<Object, Object> jinxuan = new TreeMap<>();


        jinxuan.put("pageNum",pageNum);
        jinxuan.put("pageSize",10);
        //精选

        XutilsHttp.getInstance().upLoadJson("http://api.gallery.example/curatorial/fineCuratorial",jinxuan, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {

                CuratorBen curatorBen=new Gson().fromJson(result,CuratorBen.class);
                List<CuratorBen.DataBean.ListBean> list=curatorBen.getData().getList();

                // When the first page comes back empty, the no-data text is shown and the refresh
                // indicator stops. An empty later page tells the list there is nothing more to
                // load. In both cases pageNum stays unchanged.
                if(CommonUtils.isEmpty(list)){
                    if(pageNum==1) {
                        noshuju.setVisibility(View.VISIBLE);
                        mRV_curator.refreshComplete();
                    }else{
                        mRV_curator.noMore();
                    }
                }else{
                    noshuju.setVisibility(View.GONE);
                    // Entries are appended after whatever the adapter already holds, so page 2
                    // follows page 1. Only a refresh clears the adapter first.
                    for(CuratorBen.DataBean.ListBean  listBean:list){
                        curatorAdaptes.add(listBean);
                    }
                    // Both the load and the refresh indicators are ended, because this one
                    // callback answers both kinds of request.
                    mRV_curator.loadComplete();
                    mRV_curator.refreshComplete();
                    mRV_curator.loading();
                    // Advance only after a page with items, so an empty reply leaves the same page
                    // number to be asked for again. For example, after pages 1 and 2 have arrived,
                    // pageNum is 3.
                    pageNum++;


                }



            }

            @Override
            public void onFail(String result) {
                // A failure ends both indicators but leaves pageNum and the list as they are, so
                // the next pull asks for the same page again.
                Log.e("onFail",result.toString());
                mRV_curator.loadComplete();
                mRV_curator.refreshComplete();
            }

            @Override
            public void onCancel(Callback.CancelledException cex) {

            }
        });

    }





    @Override
    public void onLoadListener() {
        // Load-more simply fetches pageNum, which already points one past the last page that
        // arrived with items.
        initData();
    }

    @Override
    public void onRefreshListener() {
        // Clear the items and rewind to page one before requesting, or the refresh would append
        // page pageNum to the old list.
        curatorAdaptes.clear();
        pageNum=1;
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in initView. Running this twice would throw, because the
        // binding clears its target on the first call.
        unbinder.unbind();
    }
}
