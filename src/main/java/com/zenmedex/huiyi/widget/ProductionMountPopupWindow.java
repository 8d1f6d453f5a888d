/*
 * Shows a full-screen bottom popup where the user picks a frame and, for prints, a size and a
 * print number for one artwork, with the price label kept in sync. The constructor stores the
 * inputs and then calls initView. initView parses the size-price JSON and the print-number JSON,
 * fills the views, and wires frameClick, sizeClick and initFinish. The click handlers share the
 * fields price, mount, size and version, and each later click overwrites them. When the finish
 * button is pressed, finishAction decides whether those values go back through
 * OnProductionMountListener, into an order request or into a cart request.
 */
package com.zenmedex.huiyi.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmedex.common_lib.utils.ViewUtils;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.ProductionDetailActivity;
import com.zenmedex.huiyi.adapter.ProductionBanhaoAdapter;
import com.zenmedex.huiyi.api.bean.GetPrintNumBean;
import com.zenmedex.huiyi.api.bean.WorksPriceBean;
import com.zenmedex.huiyi.utils.Logger;
import com.zenmedex.huiyi.utils.OrderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

// 作品规格（装裱、尺寸、版号）的弹出框
public class ProductionMountPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Host activity; used for resources, for the window alpha reset, and as the context passed to
     * the order and cart requests.
     */
    Activity activity;

    //更多列表的布局
    private ImageView iv_close, iv_picture;//关闭, 作品图片
    private RelativeLayout rl_picture_bg;//作品图片背景容器
    private TextView production_price, tv_size;//价格, 尺寸
    private TextView framed_choice1, framed_choice2, framed_choice3, framed_choice4, framed_choice5, framed_choice6, framed_choice7;//装裱, 原画
    private TextView size_xiao, size_zhong, size_da;//尺寸大小
    private ListViewForScrollView lv_plate;
    private LinearLayout ll_content;
    private TextView tv_finish;//完成

    /**
     * Text of the selected frame label; null until a frame is clicked.
     */
    String mount;
    /**
     * Price shown in production_price; it starts as groundingOriginalPriceY and is replaced by
     * size clicks, or by frame clicks for originals.
     */
    String price;
    String priceId;
    /**
     * Id of the chosen size entry as a string, not its label; null until a size is clicked.
     */
    String size;
    /**
     * Chosen print number as a string, set only when the finish button is pressed while a non-zero
     * check number exists.
     */
    String version;
    /**
     * Frame labels in click order; index i holds framed_choice(i+1), matching the positions that
     * onClick passes to changePriceSelected.
     */
    private TextView[] mMountTv;

    private ProductionBanhaoAdapter productionBanhaoAdapter;
    OnProductionMountListener productionMountListener;
    /**
     * Print numbers regrouped into rows of four for the adapter; each call to dealBySubList or
     * dealByRemove replaces it.
     */
    private List<List<GetPrintNumBean.Data>> printNumForShowList;

    /**
     * Banhua receives the result for type 0 and Yuanhua for every other type; the size argument is
     * the entry id held in size.
     */
    public interface OnProductionMountListener {
        void onProductionMountBanhua(String price, String mount, String banhao,String size);

        void onProductionMountYuanhua(String price, String mount);//原画和装裱
    }

    /**
     * type 1 means original artwork; otherwise the size and print-number section is shown. finishAction
     * picks the finish action: 0 echoes the choice back, 1 places an order, 2 adds to cart. Price
     * fields are numeric strings, and worksPic is a comma-separated list.
     */
    public ProductionMountPopupWindow(final Activity activity, int type, OnProductionMountListener productionMountListener, int worksLength,
                                      int worksWidth, String worksPic, String groundingOriginalPriceY, String mountPriceY,
                                      String galleryWorksPrice, String getPrintNum, int finishAction) {
        this.productionMountListener = productionMountListener;
        this.activity = activity;
        this.type = type;
        this.worksLength = worksLength;
        this.worksWidth = worksWidth;
        this.worksPic = worksPic;
        this.groundingOriginalPriceY = groundingOriginalPriceY;
          this.mountPriceY=mountPriceY;
        this.galleryWorksPrice = galleryWorksPrice;
        this.getPrintNum = getPrintNum;
        this.finishAction = finishAction;

        // Prints also start from this value and show it until a size is clicked.
        price = groundingOriginalPriceY;  //原画的价格

        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_window_mount, null);

        ColorDrawable cd = new ColorDrawable();
        setBackgroundDrawable(cd);//实例化一个ColorDrawable,以兼容7.0的系统 点击屏幕其它地方消失
        setContentView(contentView);
        setAnimationStyle(R.style.anim_show_popup_window_from_bottom);
        setFocusable(true);
        setTouchable(true);
        setWidth(ViewUtils.getScreenWidthPixels());
        setHeight(ViewUtils.getScreenHeightPixels());

        // Resets the host window alpha to 1.0 when the popup closes, whatever the alpha was while
        // the popup was shown.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });

        // Runs last because initView reads worksPic, type, galleryWorksPrice and getPrintNum,
        // which are all assigned above.
        initView(contentView);
    }

    int type;//作品是原画还是版画
    int worksLength, worksWidth;//长宽
    String worksPic;//图片
    String groundingOriginalPriceY;//原画价格
    /**
     * Frame surcharge that onClick adds to the original price for originals; both strings must
     * parse as numbers.
     */
    String mountPriceY;
    //装裱配置:
    String galleryWorksPrice;
    //版号:
    String getPrintNum;
    /**
     * 0, 1 or 2 as described on the constructor; any other value makes the finish button do
     * nothing, and the popup stays open.
     */
    int finishAction;


    private void initView(View contentView) {
        //更多列表的布局
        iv_close = contentView.findViewById(R.id.iv_close);
        iv_picture = contentView.findViewById(R.id.iv_picture);
        rl_picture_bg = contentView.findViewById(R.id.rl_picture_bg);
        production_price = contentView.findViewById(R.id.production_price);
        tv_size = contentView.findViewById(R.id.tv_size);
        framed_choice1 = contentView.findViewById(R.id.framed_choice1);
        framed_choice2 = contentView.findViewById(R.id.framed_choice2);
        framed_choice3 = contentView.findViewById(R.id.framed_choice3);
        framed_choice4 = contentView.findViewById(R.id.framed_choice4);
        framed_choice5 = contentView.findViewById(R.id.framed_choice5);
        framed_choice6 = contentView.findViewById(R.id.framed_choice6);
        framed_choice7 = contentView.findViewById(R.id.framed_choice7);
        size_xiao = contentView.findViewById(R.id.size_xiao);
        size_zhong = contentView.findViewById(R.id.size_zhong);
        size_da = contentView.findViewById(R.id.size_da);
        lv_plate = contentView.findViewById(R.id.lv_plate);
        ll_content = contentView.findViewById(R.id.ll_content);
        tv_finish = contentView.findViewById(R.id.tv_finish);

        // Only the first comma-separated image is shown, e.g. "a.jpg,b.jpg" binds "a.jpg"; a null
        // worksPic throws here.
        String[] split = worksPic.split(",");
        x.image().bind(iv_picture, split[0]);//作品图片
        // e.g. width 50 and length 70 give "作品尺寸：50*70cm".
        tv_size.setText("作品尺寸：" + worksWidth + "*" + worksLength + "cm");

        if (type == 1) {
            ll_content.setVisibility(View.GONE);//原画仅显示装裱回显的价格，无装裱选配、作品尺寸、作品版号
        } else {
            ll_content.setVisibility(View.VISIBLE);

            //尺寸：
            if (!TextUtils.isEmpty(galleryWorksPrice)) {
                Gson gson = new Gson();
                // Kept in a field so the size listeners can read prices later; it stays null when
                // the JSON is empty, and sizeClick is then never wired.
                worksPriceBean = gson.fromJson(galleryWorksPrice, WorksPriceBean.class);
                // Entries 0, 1 and 2 map to the small, medium and large labels, so the data must
                // hold at least three entries or get throws.
                size_xiao.setText(worksPriceBean.getData().get(0).getSize());
                size_zhong.setText(worksPriceBean.getData().get(1).getSize());
                size_da.setText(worksPriceBean.getData().get(2).getSize());
            }
            //版号：
            if (!TextUtils.isEmpty(getPrintNum)) {
                Gson gson = new Gson();
                GetPrintNumBean getPrintNumBean = gson.fromJson(getPrintNum, GetPrintNumBean.class);
                List<GetPrintNumBean.Data> data = getPrintNumBean.getData();
                Logger.e("GetPrintNumBean.data", data.toString());
                // Fills printNumForShowList with rows of four, e.g. 10 numbers give rows of 4, 4
                // and 2.
                dealBySubList(data, 4);//二维数组
                Logger.e("dealByRemove", printNumForShowList.toString());
                productionBanhaoAdapter = new ProductionBanhaoAdapter(activity, printNumForShowList);
                lv_plate.setAdapter(productionBanhaoAdapter);
            }
        }
        // Before any click this shows groundingOriginalPriceY for both kinds of work.
        production_price.setText(price);//两者的价格 统一放于此

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        frameClick();//装裱的点击
        // Without parsed size data the size labels get no listener, so size stays null.
        if (worksPriceBean != null) {
            sizeClick();//尺寸的点击
        }

        //         finishAction说明
        //        0 作品详情页的完成（回显所选规格）
        //        1 下单，
        //        2，加入购物车

        initFinish();//按finishAction区分点击完成后的事件（下单、加入购物车、回显）


        // Built after the listeners are set, which is enough because clicks can only arrive after
        // the constructor returns.
        mMountTv = new TextView[]{framed_choice1, framed_choice2, framed_choice3, framed_choice4, framed_choice5, framed_choice6, framed_choice7};

    }

    private void initFinish() {
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A check number of 0 means no print number is picked; version then keeps its
                // previous value, null if never set.
                if (productionBanhaoAdapter != null && productionBanhaoAdapter.getCheckNumber() != 0) {
                    version = String.valueOf(productionBanhaoAdapter.getCheckNumber());
                }
                // Every branch reads the fields as the last clicks left them, so with no frame
                // clicked mount is null.
                switch (finishAction) {
                    case 0:
                        // Dismissing first runs onDismiss, so the window alpha is restored before
                        // the listener acts.
                        dismiss();
                        //回显所选的规格信息，而非默认信息
                        if (type == 0) {
                            // No print numbers, or a check number of 0, means no print number was
                            // picked, so an empty string is passed instead of "0".
                            productionMountListener.onProductionMountBanhua(price, mount, productionBanhaoAdapter == null || productionBanhaoAdapter.getCheckNumber() == 0
                                    ? "" : String.valueOf(productionBanhaoAdapter.getCheckNumber()),size);
                        } else {
                            // Reached for every type other than 0, originals included.
                            productionMountListener.onProductionMountYuanhua(price, mount);
                        }
                        break;
                    case 1://点击立即下单
                        //类型、是否装裱、装裱规格；原画不传尺寸和版本
                        OrderUtils.getInstance().postOrder(activity, type == 1 ? "1" : "2", String.valueOf(ProductionDetailActivity.productionDetailActivity.mProductionId),
                                mount, "不装裱".equals(mount) ? "2" : "1", type == 1 ? "" : size, type == 1 ? "" : version);
                        // The order uses the id from the static ProductionDetailActivity instance.
                        // Mount maps to "2" only when it equals 不装裱, so a null mount sends "1".
                        // Originals send an empty size and version.
                        dismiss();
                        break;
                    case 2://点击加入购物车
                        if (type == 1) {//仅原画提交购物车
                            // Size is sent as length*width from the detail activity's product
                            // info, together with that product's freight and mount price.
                            OrderUtils.getInstance().postShopp(activity, "1", ProductionDetailActivity.productionDetailActivity.mProductionId + "", mount,
                                    "不装裱".equals(mount) ? "2" : "1", ProductionDetailActivity.productionDetailActivity.mProductionInfo.getWorksLength()
                                            + "*" + ProductionDetailActivity.productionDetailActivity.mProductionInfo.getWorksWidth(), "",
                                    ProductionDetailActivity.productionDetailActivity.mProductionInfo.getFreight() + "",
                                    ProductionDetailActivity.productionDetailActivity.mProductionInfo.getMountPrice() + "", "", "");
                        }
                        // Prints skip the cart call and only close the popup.
                        dismiss();
                        break;
                }
            }
        });
    }


    //第一行（框架的点击）
    private void frameClick() {
        // All seven frame labels share this class's onClick, which tells them apart by view id.
        framed_choice1.setOnClickListener(this);
        framed_choice2.setOnClickListener(this);
        framed_choice3.setOnClickListener(this);
        framed_choice4.setOnClickListener(this);
        framed_choice5.setOnClickListener(this);
        framed_choice6.setOnClickListener(this);
        framed_choice7.setOnClickListener(this);
    }

    //第二行（尺寸的点击）
    private WorksPriceBean worksPriceBean;

    /**
     * Each label selects its own entry and clears the other two, so only one size is marked, and
     * price and size always come from the same entry.
     */
    private void sizeClick() {
        size_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中尺寸，带上该尺寸的价格
                price = String.valueOf(worksPriceBean.getData().get(0).getPriceY());
                size_xiao.setSelected(true);
                size_zhong.setSelected(false);
                size_da.setSelected(false);
                // Stores the entry's id, not its label text; that id is what the callback and the
                // order receive.
                size = String.valueOf(worksPriceBean.getData().get(0).getId());
                production_price.setText(price);
            }
        });
        size_zhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the small size, using entry 1.
                price = String.valueOf(worksPriceBean.getData().get(1).getPriceY());
                size_xiao.setSelected(false);
                size_zhong.setSelected(true);
                size_da.setSelected(false);
                size = String.valueOf(worksPriceBean.getData().get(1).getId());
                production_price.setText(price);
            }
        });
        size_da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the small size, using entry 2.
                price = String.valueOf(worksPriceBean.getData().get(2).getPriceY());
                size_xiao.setSelected(false);
                size_zhong.setSelected(false);
                size_da.setSelected(true);
                size = String.valueOf(worksPriceBean.getData().get(2).getId());
                production_price.setText(price);
            }
        });
    }


    //点击实现总价，装裱类型的material，作品背景颜色的改变：
    @Override
    public void onClick(View v) {
        // For originals the price is rebuilt from both strings on every frame click, e.g. "1000"
        // and "200" give "1200.0"; a non-numeric string throws NumberFormatException.
        if (type == 1) {
            price = String.valueOf(Double.valueOf(groundingOriginalPriceY)+Double.valueOf(mountPriceY));
        }

        switch (v.getId()) {
            case R.id.framed_choice1://带边距
                changePriceSelected(0);
                // The light background plus 10dp padding leaves a visible border round the
                // picture.
                rl_picture_bg.setBackgroundColor(activity.getResources().getColor(R.color.actionbar_divider));
                iv_picture.setPadding(ViewUtils.dp2Px(10), ViewUtils.dp2Px(10), ViewUtils.dp2Px(10), ViewUtils.dp2Px(10));
                break;
            case R.id.framed_choice2://黑色背景，带边距
                changePriceSelected(1);
                rl_picture_bg.setBackgroundColor(activity.getResources().getColor(R.color.black));
                iv_picture.setPadding(ViewUtils.dp2Px(10), ViewUtils.dp2Px(10), ViewUtils.dp2Px(10), ViewUtils.dp2Px(10));
                break;
            case R.id.framed_choice3:
                changePriceSelected(2);
                // Same 10dp border, on the color_ce9155 background.
                rl_picture_bg.setBackgroundColor(activity.getResources().getColor(R.color.color_ce9155));
                iv_picture.setPadding(ViewUtils.dp2Px(10), ViewUtils.dp2Px(10), ViewUtils.dp2Px(10), ViewUtils.dp2Px(10));
                break;
            case R.id.framed_choice4://无边距
                changePriceSelected(3);
                rl_picture_bg.setBackgroundColor(activity.getResources().getColor(R.color.actionbar_divider));
                // Zero padding lets the picture fill its background container.
                iv_picture.setPadding(ViewUtils.dp2Px(0), ViewUtils.dp2Px(0), ViewUtils.dp2Px(0), ViewUtils.dp2Px(0));

                break;
            case R.id.framed_choice5:
                changePriceSelected(4);
                rl_picture_bg.setBackgroundColor(activity.getResources().getColor(R.color.black));
                iv_picture.setPadding(ViewUtils.dp2Px(0), ViewUtils.dp2Px(0), ViewUtils.dp2Px(0), ViewUtils.dp2Px(0));

                break;
            case R.id.framed_choice6:
                changePriceSelected(5);
                rl_picture_bg.setBackgroundColor(activity.getResources().getColor(R.color.color_ce9155));
                iv_picture.setPadding(ViewUtils.dp2Px(0), ViewUtils.dp2Px(0), ViewUtils.dp2Px(0), ViewUtils.dp2Px(0));

                break;
            case R.id.framed_choice7://透明背景，原画不加装裱价格
                if (type == 1) {
                    // Overrides the sum computed above, so the original keeps its base price.
                    price = groundingOriginalPriceY;
                }
                changePriceSelected(6);
                rl_picture_bg.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
                iv_picture.setPadding(ViewUtils.dp2Px(0), ViewUtils.dp2Px(0), ViewUtils.dp2Px(0), ViewUtils.dp2Px(0));
                break;
        }

        if (type == 1) {
            // Prints leave the label alone here; their price changes only with size clicks.
            production_price.setText(price);
        }
    }

    //选中标签的实现：
    private void changePriceSelected(int position) {
        // Walks all seven labels so that the previous selection is cleared in the same pass.
        for (int i = 0; i < mMountTv.length; i++) {
            if (position == i) {
                mMountTv[position].setSelected(true);
                // The label text becomes mount, so a label reading 不装裱 makes orders send "2".
                mount = mMountTv[position].getText().toString();
            } else {
                mMountTv[i].setSelected(false);
            }
        }
    }

    //版号（二维数组）的处理
    //1.逐个添加，每满batchCount个作为一组
    public void dealByRemove(List<GetPrintNumBean.Data> sourList, int batchCount) {
        // Holds the current row; each full row is copied before clear so that rows don't share
        // storage.
        List<GetPrintNumBean.Data> tempList = new ArrayList<GetPrintNumBean.Data>();
        printNumForShowList = new ArrayList<List<GetPrintNumBean.Data>>();
        for (int i = 0; i < sourList.size(); i++) {
            tempList.add(sourList.get(i));
            // Flushes after every batchCount items and at the last item, e.g. 10 items with
            // batchCount 4 flush at i = 3, 7 and 9. An empty list yields no rows, and batchCount 0
            // throws ArithmeticException.
            if ((i + 1) % batchCount == 0 || i + 1 == sourList.size()) {
                printNumForShowList.add(new ArrayList<GetPrintNumBean.Data>(tempList));
                tempList.clear();
            }
        }
    }

    //2.利用List的subList()方法来分割List(该方法不会修改原数据)
    public void dealBySubList(List<GetPrintNumBean.Data> sourList, int batchCount) {
        int sourListSize = sourList.size();//源数据的大小
        //创建用来装载拆分后数据的list
        printNumForShowList = new ArrayList<List<GetPrintNumBean.Data>>();
        //计算经过指定大小（batchCount）拆分后的数据量
        int subCount = 0;
        // Ceiling division: 10 items with batchCount 4 give 10 / 4 + 1 = 3 rows, and 8 items give
        // exactly 2. An empty list gives 0 rows, and batchCount 0 throws ArithmeticException.
        if ((sourListSize % batchCount) == 0) {//刚好能够按照指定大小均分
            subCount = sourListSize / batchCount;
        } else {
            subCount = sourListSize / batchCount + 1;
        }
        int startIndext = 0;//设置起始位置（含）
        int stopIndext = 0;//设置结束位置（不含）
        for (int i = 0; i < subCount; i++) {
            // The last row ends at the list size so that a short tail is included, e.g. the ranges
            // [0,4), [4,8) and [8,10).
            if (i == subCount - 1) {
                stopIndext = sourListSize;
            } else {
                stopIndext += batchCount;
            }
            // subList is a view of sourList, so each row is copied into its own ArrayList.
            List<GetPrintNumBean.Data> tempList = new ArrayList<GetPrintNumBean.Data>(sourList.subList(startIndext, stopIndext));
            printNumForShowList.add(tempList);
            startIndext = stopIndext;//将本次结束位置作为下次起始位置。
        }
    }


}
