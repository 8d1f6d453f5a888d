/*
 * Loads the user's favorites of type "1" into a grid and, on finish, stores the chosen item in one
 * wall slot of the host activity's SaveBean. It then returns the bean as the activity result and
 * closes the activity. initView takes saveBean, well and orderNumber from WorkLibraryActivity and
 * attaches the click handler. initData fetches the list and, on success, builds the adapter whose
 * selection that handler reads. The click path therefore needs a successful response to have set
 * adapter first.
 */
package com.zenmedex.huiyi.fragment.curator.workLib;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.google.gson.Gson;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.curator.WorkLibraryActivity;
import com.zenmedex.huiyi.adapter.curator.WorkLibContentAdapter;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.api.bean.curatorial.FavoritesBean;
import com.zenmedex.huiyi.api.bean.curatorial.SaveBean;
import com.zenmedex.huiyi.api.bean.curatorial.WorksList;
import com.zenmedex.huiyi.fragment.BaseFragment;
import com.zenmedex.huiyi.utils.ImageUrlHelper;
import com.zenmedex.huiyi.utils.NoDoubleClickListener;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class AllWorkLibFragment extends BaseFragment {
    @ViewInject(R.id.gv_content)
    private GridView gv_content;
    @ViewInject(R.id.btn_finish)
    private Button btn_finish;
    /**
     * Favorites parsed from the response, also used as the adapter's data.
     */
    private List<FavoritesBean.ListData> list;
    private WorkLibContentAdapter adapter;
    /**
     * This is the activity's own SaveBean object, so edits to its list below change the activity's
     * bean too, besides being returned in the result Intent.
     */
    SaveBean saveBean;
    /**
     * well becomes each entry's wallPosition; orderNumber is the 1-based slot that sets both the
     * list index and worksPosition.
     */
    String well;
    int orderNumber;

    @Override
    public View initView() {
        View view = View.inflate(activity, R.layout.fragment_all_work_lib, null);
        x.view().inject(this,view);
        // These casts throw ClassCastException unless the host is a WorkLibraryActivity.
        saveBean=((WorkLibraryActivity)activity).saveBean;
        well=((WorkLibraryActivity)activity).well;
        orderNumber=((WorkLibraryActivity)activity).orderNumber;
        initCheck();
        return view;
    }

    private void initCheck() {
        btn_finish.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With no selection (null) only a toast appears; saveBean is not modified and the
                // activity stays open.
                FavoritesBean.ListData checks=adapter.getChecks();
                if (checks==null){
                    Toaster.toastShort("请选择作品");
                }else {
                    WorksList data=new WorksList();
                    data.orderNumber=orderNumber;
                    data.worksPic=ImageUrlHelper.getImageUrl(checks.worksPic);
                    data.wallPosition=well;
                    data.worksId=checks.worksId;
                    // Slots 1 and 4 give "left", 2 and 5 give "right", and 3 gives "center"; other
                    // values leave worksPosition unset here. For example, orderNumber 5 gives
                    // "right".
                    switch (orderNumber){
                        case 1:
                            data.worksPosition="left";
                            break;
                        case 2:
                            data.worksPosition="right";
                            break;
                        case 3:
                            data.worksPosition="center";
                            break;
                        case 4:
                            data.worksPosition="left";
                            break;
                        case 5:
                            data.worksPosition="right";
                            break;
                        default:
                            break;
                    }
                    // Slot n maps to index n-1. Empty slots below n are filled with null first,
                    // so n is at most size+1 (size 2, slot 3 appends at index 2).
                    while (saveBean.list.size()<orderNumber-1){
                        saveBean.list.add(null);
                    }
                    if (orderNumber>saveBean.list.size()){
                        saveBean.list.add(orderNumber-1,data);
                    }else {
                        // An existing slot is replaced in place: with size 4 and orderNumber 1,
                        // index 0 is overwritten and the size stays 4.
                        saveBean.list.set(orderNumber-1,data);
                    }
                    Intent resultIntent = new Intent();
                    Bundle bundle = new Bundle();
                    // The caller must read the bean back under the key "saveBean".
                    bundle.putSerializable("saveBean",saveBean);
                    resultIntent.putExtras(bundle);
                    // The result is set before finish so that it reaches the starting activity.
                    activity.setResult(android.app.Activity.RESULT_OK, resultIntent);
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        // TreeMap orders the parameters by key.
        SortedMap<Object,Object> params = new TreeMap<Object,Object>();
        params.put("favoriteType","1");
        params.put("pageNum","1");
        // Only the first page is fetched, so the grid shows at most 1000 favorites.
        params.put("pageSize","1000");
        XutilsHttp.getInstance().upLoadJson("http://api.gallery.example/interact/favorites",params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                FavoritesBean favoritesBean=new Gson().fromJson(result,FavoritesBean.class);
                list=favoritesBean.data.list;
                // Every successful response replaces the adapter with a new one over the new list.
                adapter=new WorkLibContentAdapter(list,activity);
                gv_content.setAdapter(adapter);
                // The finish button appears only once adapter exists, which the click handler
                // relies on.
                btn_finish.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(String result) {
                // Hiding the button on failure prevents a submit when no adapter was loaded.
                btn_finish.setVisibility(View.GONE);
            }

            @Override
            public void onCancel(Callback.CancelledException cex) {

            }
        });
    }
}
