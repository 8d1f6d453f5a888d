/*
 * Fetches favorites of type 1 through XutilsHttp as a single page of up to 1000 items. Gson parses
 * the JSON into FavoritesBean, and MyWorkLibContentAdapter fills a grid with the result. A code
 * other than 1 shows the server's error text. The empty label appears only when the returned list
 * is empty. initData makes this one request, and the page offers no paging or reload.
 */
package com.zenmedex.huiyi.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.actionbar.ActionbarConfig;
import com.zenmedex.huiyi.adapter.MyWorkLibContentAdapter;
import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.api.bean.curatorial.FavoritesBean;
import com.zenmedex.huiyi.fragment.base.BaseActionbarFragment;
import com.zenmedex.huiyi.utils.CommonUtils;
import com.zenmedex.huiyi.utils.FragmentUtils;

import org.xutils.common.Callback;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 图库：我收藏的作品，点开看大图
 */
public class MyWorkLibFragment extends BaseActionbarFragment {

    @BindView(R.id.work_lib_grid)
    GridView mGridView;
    @BindView(R.id.work_lib_empty)
    TextView mEmptyText;

    public static void show(Activity activity) {
        FragmentUtils.navigateTo(activity, MyWorkLibFragment.class, null);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_my_work_lib;
    }

    @Override
    protected ActionbarConfig getActionbarConfig() {
        return getDefaultActionbar(R.string.user_picture_library);
    }

    @Override
    protected void initData() {
        // A TreeMap keeps the keys sorted, matching the SortedMap that upLoadJson takes. All
        // values are strings.
        SortedMap<Object, Object> params = new TreeMap<>();
        params.put("favoriteType", "1");
        params.put("pageNum", "1");
        // Only one request is made, so entries past the first 1000 are not loaded.
        params.put("pageSize", "1000");
        XutilsHttp.getInstance().upLoadJson(URLUtils.favorites, params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // The view may be gone when the response arrives. A null bound grid means the
                // result is dropped before any parsing.
                if (mGridView == null) return;
                FavoritesBean favoritesBean = new Gson().fromJson(result, FavoritesBean.class);
                // Only code 1 fills the grid. Any other code shows favoritesBean.error and leaves
                // the grid and the empty label as they were.
                if (favoritesBean.code != 1) {
                    Toaster.toastShort(favoritesBean.error);
                    return;
                }
                // The adapter receives the list and the activity directly, and a new adapter
                // replaces any earlier one.
                mGridView.setAdapter(new MyWorkLibContentAdapter(favoritesBean.data.list, getActivity()));
                mEmptyText.setVisibility(CommonUtils.isEmpty(favoritesBean.data.list) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String result) {
                // A transport failure only shows a toast, and the empty label keeps the state set
                // by the layout.
                Toaster.toastShort(result);
            }

            @Override
            public void onCancel(Callback.CancelledException cex) {
            }
        });
    }
}
