/*
 * Renders a buyer's orders as list rows and turns taps on them into navigation or a network call.
 * bindCustomViewHolder maps each order's text status to a status label and to which of the four
 * bottom buttons show, then fills the row from the order's first work and its totals. Each
 * ViewHolder sets its listeners once in its constructor and finds the current order through the
 * postion field that binding refreshes, because a holder is reused for other rows. Tapping the
 * row, pay or logistics opens an order screen chosen by status, and confirm sends the order id to
 * the server and posts OrderEvent.MYBUY_REFRESH on the EventBus when it succeeds.
 */
package com.zenmedex.huiyi.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.ConfirmOrderActivity;
import com.zenmedex.huiyi.activity.OrderInfoActivity;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.api.bean.OrderDataBean;
import com.zenmedex.huiyi.event.OrderEvent;
import com.zenmedex.huiyi.utils.ImageUrlHelper;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;
import com.pulltorefresh.tyk.library.adapter.MultipleAdapter;
import com.pulltorefresh.tyk.library.adapter.viewholder.BaseViewHolder;

import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

public class MyBugAdapter extends MultipleAdapter<OrderDataBean, MyBugAdapter.ViewHolder> {

    @Override
    public int customItemViewType(int viewType) {
        // There is a single view type, so every row uses the same holder and layout.
        return 0;
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false resolves the layout's attributes
        // without adding the view to parent; the adapter framework attaches it later.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bug_all, parent, false);
        // The inflated parameters are then replaced by full-width, content-height LinearLayout
        // parameters.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(ViewHolder viewHolder, OrderDataBean orderDataBean, final int position) {
        // The listeners were built once in the constructor, so they read the order through this
        // field; without it a reused holder would act on the row it was first bound to.
        viewHolder.postion = position;
        //待支付，等待支付完成 1，2，3
        //已发货4
        //已收货5
        //交易关闭6
        switch (orderDataBean.getStatus()) {
            // Status is matched as text, so only exactly "1" to "6" choose a layout; any other
            // value falls to default and leaves the label and buttons as the previous binding of
            // this holder set them.
            case "1":
                viewHolder.rl_bottom.setVisibility(View.VISIBLE);
                viewHolder.tv_type.setText("待支付");
                viewHolder.tv_zhifu.setVisibility(View.VISIBLE);
                viewHolder.tv_pingjia.setVisibility(View.GONE);
                viewHolder.tv_queren.setVisibility(View.GONE);
                viewHolder.tv_wuliu.setVisibility(View.GONE);
                break;
            // Statuses 2 and 3 share one label and hide the whole bottom bar, so the button
            // visibilities are not touched here and cannot be seen while the bar is gone.
            case "2":
            case "3":
                viewHolder.rl_bottom.setVisibility(View.GONE);
                viewHolder.tv_type.setText("支付完成，准备中");
                break;
            // Shipped orders show the confirm (tv_queren) and logistics (tv_wuliu) buttons and
            // hide pay and review.
            case "4":
                viewHolder.rl_bottom.setVisibility(View.VISIBLE);
                viewHolder.tv_type.setText("已发货");
                viewHolder.tv_zhifu.setVisibility(View.GONE);
                viewHolder.tv_pingjia.setVisibility(View.GONE);
                viewHolder.tv_queren.setVisibility(View.VISIBLE);
                viewHolder.tv_wuliu.setVisibility(View.VISIBLE);
                break;
            case "5":
                viewHolder.rl_bottom.setVisibility(View.VISIBLE);
                viewHolder.tv_type.setText("已收货");
                viewHolder.tv_zhifu.setVisibility(View.GONE);
                viewHolder.tv_queren.setVisibility(View.GONE);
                viewHolder.tv_pingjia.setVisibility(View.VISIBLE);
                viewHolder.tv_wuliu.setVisibility(View.VISIBLE);
                break;
            // Closed orders hide the bottom bar, so the buttons set visible here stay out of
            // sight.
            case "6":
                viewHolder.rl_bottom.setVisibility(View.GONE);
                viewHolder.tv_type.setText("交易关闭");
                viewHolder.tv_zhifu.setVisibility(View.GONE);
                viewHolder.tv_queren.setVisibility(View.GONE);
                viewHolder.tv_pingjia.setVisibility(View.VISIBLE);
                viewHolder.tv_wuliu.setVisibility(View.VISIBLE);
                break;
            default:

                break;
        }
        // Appending "" turns the order number into a String whatever its type, so a numeric value
        // is shown as text rather than passed to setText(int) as a resource id.
        viewHolder.tv_dingdanhao.setText(orderDataBean.getOrderNum() + "");
        // Thumbnail, name, size and price come only from the first work, so the order's list must
        // hold at least one entry. The count line below uses the whole list: three works show the
        // first one's price and "共3件作品".
        viewHolder.cover_image.setUrl(getContext(), ImageUrlHelper.getImageUrl(orderDataBean.getList().get(0).getWorksThumb()));
        viewHolder.tv_work_name.setText(orderDataBean.getList().get(0).getWirksName());
        viewHolder.tv_work_size.setText(orderDataBean.getList().get(0).getWorksSize());
        viewHolder.tv_shangpinjine.setText("￥" + orderDataBean.getList().get(0).getWirksPriceY());
        // The total is the order-level amount, not a sum over the works shown.
        viewHolder.tv_all_jine.setText("订单合计：￥" + orderDataBean.getOrderAmounY());
        viewHolder.tv_shuliang.setText("共" + orderDataBean.getList().size() + "件作品");
    }

    /**
     * Holder for one order row; its listeners live as long as the holder and look up the current
     * order through postion on each click.
     */
    public class ViewHolder extends BaseViewHolder {
        int postion;
        private TextView tv_dingdanhao;
        private TextView tv_type;
        private RoundedImageView cover_image;
        private TextView tv_work_name;
        private TextView tv_work_size;
        private TextView tv_work_zhuangbiao;
        private TextView tv_shangpinjine;
        private TextView tv_all_jine;
        private TextView tv_shuliang;

        private TextView tv_zhifu;
        private TextView tv_pingjia;
        private TextView tv_wuliu;
        private TextView tv_queren;
        private RelativeLayout rl_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_dingdanhao = itemView.findViewById(R.id.tv_dingdanhao);
            tv_type = itemView.findViewById(R.id.tv_type);
            cover_image = itemView.findViewById(R.id.cover_image);
            tv_work_name = itemView.findViewById(R.id.tv_work_name);
            tv_work_size = itemView.findViewById(R.id.tv_work_size);
            tv_work_zhuangbiao = itemView.findViewById(R.id.tv_work_zhuangbiao);
            tv_shangpinjine = itemView.findViewById(R.id.tv_shangpinjine);
            tv_all_jine = itemView.findViewById(R.id.tv_all_jine);
            tv_shuliang = itemView.findViewById(R.id.tv_shuliang);
            tv_zhifu = itemView.findViewById(R.id.tv_zhifu);
            tv_pingjia = itemView.findViewById(R.id.tv_pingjia);
            tv_wuliu = itemView.findViewById(R.id.tv_wuliu);
            tv_queren = itemView.findViewById(R.id.tv_queren);
            rl_bottom = itemView.findViewById(R.id.rl_bottom);
            // The row tap picks the target from the current status. "1" opens ConfirmOrderActivity
            // with the raw id under "id"; "2" to "5" open OrderInfoActivity with the id as a
            // String under "orderId"; both pass the status text under "status". "6" or any other
            // status does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (getItem(postion).getStatus()) {
                        case "1":
                            Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
                            intent.putExtra("id", getItem(postion).getId());
                            intent.putExtra("status", "1");
                            getContext().startActivity(intent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(getContext(), OrderInfoActivity.class);
                            intent1.putExtra("orderId", String.valueOf(getItem(postion).getId()));
                            intent1.putExtra("status", "2");
                            getContext().startActivity(intent1);
                            break;
                        case "3":
                            Intent intent2 = new Intent(getContext(), OrderInfoActivity.class);
                            intent2.putExtra("orderId", String.valueOf(getItem(postion).getId()));
                            intent2.putExtra("status", "3");
                            getContext().startActivity(intent2);
                            break;
                        case "4":
                            Intent intent3 = new Intent(getContext(), OrderInfoActivity.class);
                            intent3.putExtra("orderId", String.valueOf(getItem(postion).getId()));
                            intent3.putExtra("status", "4");
                            getContext().startActivity(intent3);
                            break;
                        case "5":
                            Intent intent4 = new Intent(getContext(), OrderInfoActivity.class);
                            intent4.putExtra("orderId", String.valueOf(getItem(postion).getId()));
                            intent4.putExtra("status", "5");
                            getContext().startActivity(intent4);
                            break;
                        default:

                            break;
                    }

                }
            });

            tv_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // TreeMap orders its keys by natural ordering; with only String keys the
                    // comparisons work, while a key of another type would throw
                    // ClassCastException.
                    SortedMap<Object, Object> maps = new TreeMap<>();
                    maps.put("id", getItem(postion).getId());
                    // The request runs through XutilsHttp and reports back through the callback.
                    // The row is not changed here, so any update depends on whatever handles the
                    // posted event.
                    XutilsHttp.getInstance().upLoadJson("http://api.gallery.example/order/collectOrder", maps, new XutilsHttp.XCallBack() {
                        @Override
                        public void onResponse(String result) {
                            EventBus.getDefault().post(OrderEvent.MYBUY_REFRESH);
                        }

                        @Override
                        public void onFail(String result) {
                            // The failure text from the callback is shown as it is in a short
                            // toast.
                            Toaster.toastShort(result);
                        }

                        // Cancellation is ignored: no message and no refresh event.
                        @Override
                        public void onCancel(Callback.CancelledException cex) {

                        }
                    });

                }
            });

            // 去支付 (status 1) and 查看物流 (4, 5) open the same screens as tapping the row.
            tv_wuliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Going through performClick keeps one copy of the routing, so a change to the
                    // row listener also changes what this button does, including doing nothing for
                    // status 6.
                    itemView.performClick();
                }
            });

            tv_zhifu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemView.performClick();
                }
            });


        }
    }

}
