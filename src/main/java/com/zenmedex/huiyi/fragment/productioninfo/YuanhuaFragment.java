package com.zenmedex.huiyi.fragment.productioninfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.BaseFragment;
import com.zenmedex.huiyi.model.ProductionInfo;
import com.zenmedex.huiyi.widget.ProductionMountPopupWindow;
import com.zenmedex.huiyi.widget.ViewPagerForScrollView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class YuanhuaFragment extends BaseFragment {

    @ViewInject(R.id.ll_yuanhua_content)
    private LinearLayout ll_yuanhua_content;
    @ViewInject(R.id.tv_not)
    private TextView tv_not;
    @ViewInject(R.id.tv_mount)
    private TextView tv_mount;
    @ViewInject(R.id.tv_banquandengji)
    private TextView tv_banquandengji;
    @ViewInject(R.id.tv_cicun)
    private TextView tv_cicun;
    @ViewInject(R.id.tv_chuangzuoshijian)
    private TextView tv_chuangzuoshijian;
    @ViewInject(R.id.tv_zhuangbiao)
    private TextView tv_zhuangbiao;
    @ViewInject(R.id.tv_yunfei)
    private TextView tv_yunfei;

    private ViewPagerForScrollView vp_view;

    /**
     * 1 shows the content; any other value hides it and shows tv_not.
     */
    private int type = 1;

    private int[] location;

    private ProductionMountPopupWindow popupWindow;

    ProductionMountPopupWindow.OnProductionMountListener productionMountListener;

    ProductionInfo mProductionInfo;

    public ProductionMountPopupWindow.OnProductionMountListener getProductionMountListener() {
        return productionMountListener;
    }

    public void setProductionMountListener(ProductionMountPopupWindow.OnProductionMountListener productionMountListener) {
        this.productionMountListener = productionMountListener;
    }

    /**
     * An empty or null mount leaves the current text. tv_mount exists only after initView has
     * injected the views.
     */
    public void setMount(String mount){
        if(!TextUtils.isEmpty(mount)){
            tv_mount.setText(mount);
        }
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

    public ProductionInfo getmProductionInfo() {
        return mProductionInfo;
    }

    public void setmProductionInfo(ProductionInfo mProductionInfo) {
        this.mProductionInfo = mProductionInfo;
    }

    public static YuanhuaFragment newInstance(ViewPagerForScrollView vp_view, int type, ProductionInfo mProductionInfo, ProductionMountPopupWindow.OnProductionMountListener productionMountListener){
        YuanhuaFragment newFragment = new YuanhuaFragment();
        // The Bundle stays empty; the values are held only in the fields set below.
        Bundle bundle = new Bundle();
        newFragment.setVp_view(vp_view);
        newFragment.setType(type);
        newFragment.setProductionMountListener(productionMountListener);
        newFragment.setmProductionInfo(mProductionInfo);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public View initView() {
        View view = View.inflate(activity, R.layout.fragment_detail_yuanhua, null);
        // Registers this view with vp_view as position 0.
        vp_view.setObjectForPosition(view, 0);
        // Fills the @ViewInject fields, which tv_mount needs before its listener is set.
        x.view().inject(this, view);
        tv_mount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopup(0);
            }
        });
        return view;
    }

    public void showPopup(int finishAction){
        // Dims the activity window to 60% alpha while the popup is up. Because 1 and two empty
        // strings are passed below, nothing has to be fetched first.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);

        // The popup is built on every call, so its finish action (0 shows the choice on the tab, 1 buy
        // now, 2 add to cart) is always the one asked for.
        popupWindow = new ProductionMountPopupWindow(activity, 1,productionMountListener, mProductionInfo.getWorksLength(), mProductionInfo.getWorksWidth(), mProductionInfo.getWorksPic(), mProductionInfo.getGroundingOriginalPriceY(), mProductionInfo.getMountPriceY(), "", "", finishAction);

        // Anchored to tv_mount and shown at the bottom of the screen, centered horizontally.
        popupWindow.showAtLocation(tv_mount, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only a popup that is currently showing is dismissed and dropped.
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void initData() {
        if(type == 1){
            ll_yuanhua_content.setVisibility(View.VISIBLE);
            tv_not.setVisibility(View.GONE);
            if(mProductionInfo.getServiceNote1() != null){
                // The text lines are filled only when getServiceNote1 is non-null; otherwise they
                // keep whatever the layout gives them.
                if(TextUtils.isEmpty(mProductionInfo.getCopyrightNumber())){
                    tv_banquandengji.setText("版权登记号：");
                }else {
                    tv_banquandengji.setText("版权登记号：" + mProductionInfo.getCopyrightNumber());
                }
                // Length and width are joined with "*", so 60 and 40 give "作品尺寸：60*40cm".
                tv_cicun.setText("作品尺寸：" + mProductionInfo.getWorksLength() + "*" + mProductionInfo.getWorksWidth() + "cm");
                tv_chuangzuoshijian.setText("创作时间：" + mProductionInfo.getStartTime());
                // Only the string "1" counts as mounted; null or any other value shows the
                // unmounted label.
                if("1".equals(mProductionInfo.getWorksMount())){
                    tv_zhuangbiao.setText("装裱状态: 已装裱");
                }else {
                    tv_zhuangbiao.setText("装裱状态: 未装裱");
                }
                // An empty or null freight shows "0".
                tv_yunfei.setText(TextUtils.isEmpty(mProductionInfo.getFreightY()) ? "0" : mProductionInfo.getFreightY());
                // Each path becomes a centered wrap_content ImageView loaded asynchronously by
                // x.image().
                for (String path : mProductionInfo.getServiceNote1()) {
                    ImageView imageView = new ImageView(activity);
                    LinearLayout.LayoutParams param=new LinearLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    param.gravity= Gravity.CENTER;
                    imageView.setLayoutParams(param);
                    x.image().bind(imageView, path);
                    ll_yuanhua_content.addView(imageView);
                }
            }

        }else {
            ll_yuanhua_content.setVisibility(View.GONE);
            tv_not.setVisibility(View.VISIBLE);
        }
    }
}
