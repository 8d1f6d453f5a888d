/*
 * Shows the Banquan tab of a production's detail pager. initView inflates the layout, hands it to
 * vp_view and injects the views. initData then either lists one image per path of getServiceNote4
 * or, when type is not 1, hides the list and shows tv_not. All state arrives through newInstance
 * before the fragment is displayed.
 */
package com.zenmedex.huiyi.fragment.productioninfo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.BaseFragment;
import com.zenmedex.huiyi.model.ProductionInfo;
import com.zenmedex.huiyi.widget.ViewPagerForScrollView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class BanquanFragment extends BaseFragment {

    @ViewInject(R.id.ll_banquan_content)
    private LinearLayout ll_banquan_content;
    @ViewInject(R.id.tv_not)
    private TextView tv_not;

    private ViewPagerForScrollView vp_view;

    /**
     * Only the value 1 shows content; any other value shows tv_not.
     */
    private int type = 1;

    private ProductionInfo mProductionInfo;

    public ProductionInfo getmProductionInfo() {
        return mProductionInfo;
    }

    public void setmProductionInfo(ProductionInfo mProductionInfo) {
        this.mProductionInfo = mProductionInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVp_view(ViewPagerForScrollView vp_view) {
        this.vp_view = vp_view;
    }

    public ViewPagerForScrollView getVp_view() {
        return vp_view;
    }

    public static BanquanFragment newInstance(ViewPagerForScrollView vp_view, int type, ProductionInfo mProductionInfo){
        BanquanFragment newFragment = new BanquanFragment();
        // The Bundle is left empty; the values live only in the fields set by the setters.
        Bundle bundle = new Bundle();
        newFragment.setVp_view(vp_view);
        newFragment.setType(type);
        newFragment.setmProductionInfo(mProductionInfo);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public View initView() {
        View view = View.inflate(activity, R.layout.fragment_detail_banquan, null);
        // Registers the inflated view with vp_view as position 3.
        vp_view.setObjectForPosition(view, 3);
        // Must run before initData, which reads the injected views.
        x.view().inject(this, view);
        return view;
    }

    @Override
    public void initData() {
        if(type == 1){
            ll_banquan_content.setVisibility(View.VISIBLE);
            tv_not.setVisibility(View.GONE);
            // A null list adds no images. Each path becomes a centered wrap_content ImageView that
            // x.image() fills asynchronously.
            if(mProductionInfo.getServiceNote4() != null){
                for (String path : mProductionInfo.getServiceNote4()) {
                    ImageView imageView = new ImageView(activity);
                    LinearLayout.LayoutParams param=new LinearLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    param.gravity= Gravity.CENTER;
                    imageView.setLayoutParams(param);
                    x.image().bind(imageView, path);
                    ll_banquan_content.addView(imageView);
                }
            }

        }else {
            ll_banquan_content.setVisibility(View.GONE);
            tv_not.setVisibility(View.VISIBLE);
        }
    }
}
