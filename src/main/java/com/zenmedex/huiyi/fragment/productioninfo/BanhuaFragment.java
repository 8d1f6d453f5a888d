/*
 * Shows the Banhua tab of a production's detail pager and opens the spec popup for it. initView
 * inflates the layout, hands it to vp_view and wires tv_mount to showPopup. initData starts two
 * HTTP requests and keeps their raw answers in galleryWorksPrice and getPrintNum, then fills the
 * image list from getServiceNote2 when type is 1. showPopup opens only after both answers have
 * arrived, and the choice made there reaches the host through productionMountListener, which may
 * call setMount back. onStop dismisses a popup that is still open.
 */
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

import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.fragment.BaseFragment;
import com.zenmedex.huiyi.model.ProductionInfo;
import com.zenmedex.huiyi.utils.Logger;
import com.zenmedex.huiyi.widget.ProductionMountPopupWindow;
import com.zenmedex.huiyi.widget.ViewPagerForScrollView;

import java.util.SortedMap;
import java.util.TreeMap;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class BanhuaFragment extends BaseFragment {

    @ViewInject(R.id.ll_banhua_content)
    private LinearLayout ll_banhua_content;
    @ViewInject(R.id.tv_not)
    private TextView tv_not;
    @ViewInject(R.id.tv_mount)
    private TextView tv_mount;

    private ViewPagerForScrollView vp_view;

    /**
     * Content is shown only when type is 1; any other value hides the list and shows tv_not
     * instead.
     */
    private int type = 1;

    private ProductionMountPopupWindow popupWindow;

    ProductionMountPopupWindow.OnProductionMountListener productionMountListener;

    ProductionInfo mProductionInfo;

    /**
     * Raw response of the worksPrice request. It stays null until that request succeeds, and while
     * it is empty showPopup will not open.
     */
    private String galleryWorksPrice;

    /**
     * Raw response of the getPrintNum request, with the same role in showPopup as
     * galleryWorksPrice.
     */
    private String getPrintNum;

    public ProductionMountPopupWindow.OnProductionMountListener getProductionMountListener() {
        return productionMountListener;
    }

    public void setProductionMountListener(ProductionMountPopupWindow.OnProductionMountListener productionMountListener) {
        this.productionMountListener = productionMountListener;
    }

    /**
     * Joins the non-empty parts with a full-width comma and strips a leading one. For example,
     * ("", "A", "50x70") builds "，A，50x70" and shows "A，50x70". If all three are empty, the
     * current text is left as is. tv_mount exists only after initView has injected the views.
     */
    public void setMount(String mount, String version, String size){
        if(!TextUtils.isEmpty(mount) || !TextUtils.isEmpty(version) || !TextUtils.isEmpty(size)){
            mount = TextUtils.isEmpty(mount) ? "" : mount;
            version = TextUtils.isEmpty(version) ? "" : "，" + version;
            size = TextUtils.isEmpty(size) ? "" : "，" + size;
            tv_mount.setText((mount + version + size).replaceFirst("^，", ""));
        }
    }

    public void setVp_view(ViewPagerForScrollView vp_view) {
        this.vp_view = vp_view;
    }

    public ViewPagerForScrollView getVp_view() {
        return vp_view;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ProductionInfo getmProductionInfo() {
        return mProductionInfo;
    }

    public void setmProductionInfo(ProductionInfo mProductionInfo) {
        this.mProductionInfo = mProductionInfo;
    }

    public static BanhuaFragment newInstance(ViewPagerForScrollView vp_view, int type, ProductionInfo mProductionInfo, ProductionMountPopupWindow.OnProductionMountListener productionMountListener){
        BanhuaFragment newFragment = new BanhuaFragment();
        // The Bundle stays empty; every value reaches the fragment through the setters and lives
        // only in these fields.
        Bundle bundle = new Bundle();
        newFragment.setVp_view(vp_view);
        newFragment.setType(type);
        newFragment.setmProductionInfo(mProductionInfo);
        newFragment.setProductionMountListener(productionMountListener);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public View initView() {
        View view = View.inflate(activity, R.layout.fragment_detail_banhua, null);
        // Hands the inflated view to vp_view as its position 1.
        vp_view.setObjectForPosition(view, 1);
        // Injection fills the @ViewInject fields, so it must run before tv_mount gets its listener
        // below.
        x.view().inject(this, view);

        tv_mount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopup(0);
            }
        });
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only a popup still on screen is dismissed, and the reference is dropped after it.
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 版画的规格弹框：尺寸、版号来自 gallery/worksPrice、gallery/getPrintNum 的回答，两者都到了才能选。
     * 每次新建，所以 finishAction（0 回显，1 下单）和已售版号总是当前的。
     */
    public void showPopup(int finishAction){
        // If either answer is missing, both requests are sent again and the user gets a loading
        // toast. Nothing opens, so another tap is needed once the answers arrive.
        if(TextUtils.isEmpty(galleryWorksPrice) || TextUtils.isEmpty(getPrintNum)){
            Toaster.toastShort(R.string.widget_loading);
            initWorksPrice();
            initGetPrintNum();
            return;
        }
        // Dims the activity window to 60% alpha behind the popup.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);

        // Passes 0 where YuanhuaFragment passes 1, together with the two stored response strings
        // and the finish action.
        popupWindow = new ProductionMountPopupWindow(activity, 0, productionMountListener, mProductionInfo.getWorksLength(), mProductionInfo.getWorksWidth(), mProductionInfo.getWorksPic(), mProductionInfo.getGroundingOriginalPriceY(), mProductionInfo.getMountPriceY(), galleryWorksPrice, getPrintNum, finishAction);
        popupWindow.showAtLocation(tv_mount, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);
    }

    @Override
    public void initData() {

        // Both requests start here so that their answers are usually in place before the first tap
        // on tv_mount.
        initWorksPrice();

        initGetPrintNum();

        if(type == 1){
            ll_banhua_content.setVisibility(View.VISIBLE);
            tv_not.setVisibility(View.GONE);
            // A null list adds no images. Each path becomes a centered wrap_content ImageView
            // whose picture x.image() loads asynchronously.
            if(mProductionInfo.getServiceNote2() != null){
                for (String path : mProductionInfo.getServiceNote2()) {
                    ImageView imageView = new ImageView(activity);
                    LinearLayout.LayoutParams param=new LinearLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    param.gravity= Gravity.CENTER;
                    imageView.setLayoutParams(param);
                    x.image().bind(imageView, path);
                    ll_banhua_content.addView(imageView);
                }
            }

        }else {
            ll_banhua_content.setVisibility(View.GONE);
            tv_not.setVisibility(View.VISIBLE);
        }
    }

    //初始化版画单价
    public void initWorksPrice(){
        // The TreeMap keeps the request parameters sorted by key.
        SortedMap<Object,Object> map = new TreeMap<Object,Object>();
        map.put("worksType", "1");
        XutilsHttp.getInstance().upLoadJson("http://api.gallery-app.example//gallery/worksPrice", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Stored as the raw string. onFail and onCancel leave the field untouched, so
                // after a failure showPopup keeps re-requesting.
                galleryWorksPrice = result;
            }

            @Override
            public void onFail(String result) {

            }

            @Override
            public void onCancel(Callback.CancelledException cex) {

            }
        });
    }

    //初始化印数
    public void initGetPrintNum(){
        SortedMap<Object,Object> map = new TreeMap<Object,Object>();
        // Needs mProductionInfo to be set already, which newInstance does before the fragment is
        // shown.
        map.put("id", mProductionInfo.getId());
        XutilsHttp.getInstance().upLoadJson("http://api.gallery-app.example//gallery/getPrintNum", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                Logger.e("initGetPrintNum", "result:" + result);
                // A failed or cancelled request leaves getPrintNum as it was.
                getPrintNum = result;
            }

            @Override
            public void onFail(String result) {

            }

            @Override
            public void onCancel(Callback.CancelledException cex) {

            }
        });
    }
}
