/*
 * Shows the current user's curated exhibitions in a single list. The adapter is created once in
 * onCreate over a list field that this class owns. initData asks myCuratorial for page 1 with a
 * page size of 1000, so up to 1000 entries arrive in one request. The same list is then refilled
 * in place and the adapter is notified.
 */
package com.zenmedex.huiyi.activity.curator;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.adapter.curator.MyCuratorAdapter;
import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.api.bean.curatorial.FineCuratorialBean;
import com.zenmedex.huiyi.base.BaseActivity;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 联展管理：当前用户的策展
 */
public class CuratorActivity extends BaseActivity {

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.rv_curator)
    private RecyclerView rv_curator;
    @ViewInject(R.id.tv_empty)
    private TextView tv_empty;
    /**
     * Final and refilled in place by initData before notifyDataSetChanged, so the adapter built
     * over it in onCreate keeps working with the same list.
     */
    private final List<FineCuratorialBean.DataList> list = new ArrayList<>();
    private MyCuratorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curator);
        x.view().inject(this);
        iv_back.setOnClickListener(v -> finish());
        rv_curator.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCuratorAdapter(this, list);
        rv_curator.setAdapter(adapter);
        initData();
    }

    private void initData() {
        SortedMap<Object, Object> params = new TreeMap<>();
        // The paging values are sent as strings here, while other pages send ints.
        params.put("pageNum", "1");
        params.put("pageSize", "1000");
        XutilsHttp.getInstance().upLoadJson(URLUtils.myCuratorial, params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                FineCuratorialBean bean = new Gson().fromJson(result, FineCuratorialBean.class);
                // A failed code or a missing data object leaves the current rows as they are and
                // shows the server's error.
                if (bean.code != 1 || bean.data == null) {
                    Toaster.toastShort(bean.error);
                    return;
                }
                list.clear();
                // A null list inside data counts as empty, which leaves the list cleared and shows
                // the empty hint.
                if (bean.data.list != null) {
                    list.addAll(bean.data.list);
                }
                // A full refresh is needed because the list contents were entirely replaced.
                adapter.notifyDataSetChanged();
                // The empty hint reflects the list after the refill.
                tv_empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String result) {
                // Transport failures show the message from XutilsHttp and keep the current rows.
                Toaster.toastShort(result);
            }

            // Cancellation is ignored.
            @Override
            public void onCancel(Callback.CancelledException cex) {
            }
        });
    }
}
