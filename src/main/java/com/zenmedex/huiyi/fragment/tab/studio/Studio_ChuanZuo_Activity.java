/*
 * Shows a pull-to-refresh, paged list of the member's creations. initView sets up the list and its
 * adapter, and then initStart posts the current pageNum to the server. The response callback
 * appends the rows and advances pageNum. A pull-down refresh clears the list and resets to page
 * one, and a scroll-to-end load asks for the next page. Both paths go through the same initStart,
 * so they share pageNum and the adapter.
 */
package com.zenmedex.huiyi.fragment.tab.studio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.base.BaseActivity;
import com.zenmedex.huiyi.fragment.tab.studio.creation_activity.NewWorkActivity;
import com.zenmedex.huiyi.fragment.tab.studio.creation_activity.adaptes.CreationAdaptes;
import com.zenmedex.huiyi.fragment.tab.studio.creation_activity.ben.Creation_DaKa_Ben;
import com.zenmedex.huiyi.utils.CommonUtils;
import com.zenmedex.huiyi.utils.UserKeeper;
import com.pulltorefresh.tyk.library.PtrDefRecyclerView;
import com.pulltorefresh.tyk.library.listener.OnLoadListener;
import com.pulltorefresh.tyk.library.listener.OnRefreshListener;
import com.pulltorefresh.tyk.library.ptrlib.header.MaterialHeader;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.xutils.common.Callback;
import org.xutils.x;

public class Studio_ChuanZuo_Activity extends BaseActivity implements OnRefreshListener, OnLoadListener {
    @BindView(R.id.mRV_studio_Creation)
    PtrDefRecyclerView mRVStudioCreation;
    @BindView(R.id.my_FanHui)
    ImageView myFanHui;
    @BindView(R.id.my_title)
    TextView myTitle;
    @BindView(R.id.mNewCreation)
    TextView mNewCreation;
    /**
     * The next page to request. It is one-based, starts at 1, goes up by one only after a
     * non-empty page arrives, and goes back to 1 on refresh.
     */
    private int pageNum = 1;
    /**
     * Built in initView and used by the response callback and by onRefreshListener, so initView
     * must run before any request is sent.
     */
    private CreationAdaptes creationAdaptes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio__chuan_zuo_);
        ButterKnife.bind(this);
        // The same activity is also passed to xUtils view injection, after ButterKnife has already
        // bound its fields.
        x.view().inject(this);
        //数据显示
        initView();
        // Runs after initView because the callback uses mRVStudioCreation and creationAdaptes,
        // which would still be null otherwise.
        initStart();
    }

    private void initStart() {
        // A TreeMap keeps the parameters in key order: memberId, pageNum, pageSize, sort.
        SortedMap<Object, Object> sortedMap = new TreeMap<>();
        sortedMap.put("pageNum", pageNum);
        // Pages hold at most five rows.
        sortedMap.put("pageSize", 5);
        sortedMap.put("memberId", UserKeeper.getUserId());
        sortedMap.put("sort", "1");
        // The callback methods update the list widget directly, which assumes XutilsHttp delivers
        // them on the UI thread.
        XutilsHttp.getInstance().upLoadJson("http://api.studio-app.example/process/select", sortedMap, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                Log.e("YES", result.toString());
                // Parses the whole body into Creation_DaKa_Ben. A body without a data object would
                // make getData() return null, and the next call would then fail.
                Creation_DaKa_Ben creation_daKa_ben = new Gson().fromJson(result, Creation_DaKa_Ben.class);
                List<Creation_DaKa_Ben.DataBean.ListBean> beanList = creation_daKa_ben.getData().getList();
                // An empty page marks the end. pageNum is left unchanged, so a later load asks for the
                // same page again.
                if (CommonUtils.isEmpty(beanList)) {
                    mRVStudioCreation.noMore();
                    mRVStudioCreation.refreshComplete();
                } else {
                    // Rows are appended one at a time to the end, so each page follows the
                    // previous one. For example, after pages 1 and 2 the list holds up to ten rows
                    // in server order.
                    for (Creation_DaKa_Ben.DataBean.ListBean ListBean : beanList) {
                        creationAdaptes.add(ListBean);
                    }
                    mRVStudioCreation.loadComplete();
                    mRVStudioCreation.refreshComplete();
                    mRVStudioCreation.loading();
                    // Worked example: the first load sends pageNum 1 and gets five rows, so
                    // pageNum becomes 2. The next scroll-to-end load then asks for page 2.
                    pageNum+=1;
                }
            }
            @Override
            public void onFail(String result) {
                // On failure both indicators stop and pageNum stays the same, so the next load or
                // refresh asks for that page again.
                Log.e("NO", result.toString());
                mRVStudioCreation.loadComplete();
                mRVStudioCreation.refreshComplete();
            }
            @Override
            public void onCancel(Callback.CancelledException cex) {
            }
        });
    }

    private void initView() {
        myTitle.setText(R.string.mchuangzuo_studio);
        mNewCreation.setText(R.string.m_xinjian);
        // A Material-style pull header with 40 pixels of padding above and below. With
        // setPinContent(true), the list content stays in place while the header is pulled.
        MaterialHeader materialHeader = new MaterialHeader(this);
        materialHeader.setPadding(0, 40, 0, 40);
        mRVStudioCreation.setHeaderView(materialHeader);
        mRVStudioCreation.setPinContent(true);
        mRVStudioCreation.setLayoutManager(new LinearLayoutManager(this));
        mRVStudioCreation.setOnRefreshListener(this);
        mRVStudioCreation.setOnLoadListener(this);
        // The adapter starts empty, and rows arrive only from initStart's callback.
        creationAdaptes = new CreationAdaptes();
        mRVStudioCreation.setAdapter(creationAdaptes);
    }

    /**
     * Back closes this screen, and the new-creation button opens NewWorkActivity without closing
     * this list.
     */
    @OnClick({R.id.my_FanHui, R.id.mNewCreation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_FanHui:
                finish();
                break;
            case R.id.mNewCreation:
                startActivity(new Intent(this, NewWorkActivity.class));
                break;
        }
    }

    @Override
    public void onRefreshListener() {
        // Clearing the list and resetting pageNum before the fetch keeps old rows from mixing with the
        // reloaded first page.
        creationAdaptes.clear();
        pageNum = 1;
        initStart();
    }

    /**
     * Asks for the page held in pageNum, which is one past the last page that came back non-empty.
     */
    @Override
    public void onLoadListener() {
        initStart();
    }


}
