/*
 * Renders a seller's orders as rows whose label and buttons come from the send mode fixed at
 * construction, not from each order's own status. Binding fills the same row layout as the buyer
 * list: mode 1 shows a confirm-shipment button and mode 2 a logistics button. Confirm opens a
 * dialog that checks the tracking number and then the company, sends both with the order id to the
 * server, and on success posts OrderEvent.MYBUY_REFRESH and closes. The logistics button opens
 * OrderInfoActivity with the order's id and its own status string.
 */
package com.zenmedex.huiyi.adapter;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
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

public class MySellUnfinishAdapter extends MultipleAdapter<OrderDataBean, MySellUnfinishAdapter.ViewHolder> {
    /**
     * Display mode shared by every row. 1 and 2 each choose a layout; any other value leaves the
     * bottom bar and buttons as the layout or an earlier binding left them.
     */
    int send;

    public MySellUnfinishAdapter(int send){
        this.send = send;
    }

    @Override
    public int customItemViewType(int viewType) {
        // There is a single view type, so every row uses the same holder and layout.
        return 0;
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Reuses item_bug_all, so the holder looks up the same view ids as the buyer list.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bug_all, parent, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(ViewHolder viewHolder, OrderDataBean orderDataBean, final int position) {
        // The listeners built in the constructor read the order through this field; without it a
        // reused holder would act on the row it was first bound to.
        viewHolder.postion = position;
        // The label is set on every bind, so the layout's own text for this button is never shown.
        viewHolder.tv_queren.setText("确认发货");
        // The switch reads the adapter-wide send, so all rows of one adapter get the same label
        // and buttons whatever their status; with send 2 every row reads 已发货.
        switch (send){

            case 1:

                viewHolder.rl_bottom.setVisibility(View.VISIBLE);
                viewHolder.tv_type.setText("支付完成，准备中");
                viewHolder.tv_zhifu.setVisibility(View.GONE);
                viewHolder.tv_pingjia.setVisibility(View.GONE);
                viewHolder.tv_queren.setVisibility(View.VISIBLE);
                viewHolder.tv_wuliu.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.rl_bottom.setVisibility(View.VISIBLE);
                viewHolder.tv_type.setText("已发货");
                viewHolder.tv_zhifu.setVisibility(View.GONE);
                viewHolder.tv_pingjia.setVisibility(View.GONE);
                viewHolder.tv_queren.setVisibility(View.GONE);
                viewHolder.tv_wuliu.setVisibility(View.VISIBLE);
                break;
                default:break;
        }

        // Row content comes from the first work only, so the order's list must hold at least one
        // entry; the count uses the full list size.
        viewHolder.tv_dingdanhao.setText(orderDataBean.getOrderNum() + "");
        viewHolder.cover_image.setUrl(getContext(), ImageUrlHelper.getImageUrl(orderDataBean.getList().get(0).getWorksThumb()));
        viewHolder.tv_work_name.setText(orderDataBean.getList().get(0).getWirksName());
        viewHolder.tv_work_size.setText(orderDataBean.getList().get(0).getWorksSize());
        viewHolder.tv_shangpinjine.setText("￥" + orderDataBean.getList().get(0).getWirksPriceY());
        viewHolder.tv_all_jine.setText("订单合计：￥" + orderDataBean.getOrderAmounY());
        viewHolder.tv_shuliang.setText("共" + orderDataBean.getList().size() + "件作品");
    }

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
            // The position current at click time is passed on, and the dialog reads the order from
            // it again only when its confirm button is pressed.
            tv_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCustomizeDialog(postion);
                }
            });


            tv_wuliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the buyer list, the status extra is the order's own status string
                    // rather than a fixed literal.
                    Intent intent = new Intent(getContext(), OrderInfoActivity.class);
                    intent.putExtra("orderId", String.valueOf(getItem(postion).getId()));
                    intent.putExtra("status", getItem(postion).getStatus());
                    getContext().startActivity(intent);
                }
            });


        }
    }

    /**
     * Builder.show() builds and displays the dialog in one step and returns the AlertDialog that
     * both the close icon and the success callback dismiss.
     */
    private void showCustomizeDialog(final int postion) {
        final AlertDialog.Builder customizeDialog = new AlertDialog.Builder(getContext());
        // Inflated with no root, so the view has no parent-based layout parameters until setView
        // hands it to the dialog.
        final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_send,null);
        customizeDialog.setView(dialogView);
        final AlertDialog dialog = customizeDialog.show();
        ImageView iv_dialog_dissmiss = dialogView.findViewById(R.id.iv_dialog_dissmiss);
        final EditText et_send_danhao = dialogView.findViewById(R.id.et_send_danhao);
        EditText et_send_danhao1 = dialogView.findViewById(R.id.et_send_danhao1);
        final EditText et_send_gongsi = dialogView.findViewById(R.id.et_send_gongsi);
        TextView tv_queren = dialogView.findViewById(R.id.tv_queren);
        iv_dialog_dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tracking number is checked before the company, so with both empty only the
                // tracking-number toast appears. Each check rejects only empty text, so input made
                // only of spaces passes.
                if (TextUtils.isEmpty(et_send_danhao.getText().toString())){
                    Toaster.toastShort("请输入快递单号");
                }else if (TextUtils.isEmpty(et_send_gongsi.getText().toString())){
                    Toaster.toastShort("请输入快递公司");
                }else {
                    // TreeMap returns the keys alphabetically, so iteration gives lname, lnum,
                    // then orderId.
                    SortedMap<Object, Object> maps = new TreeMap<>();
                    maps.put("orderId",getItem(postion).getId());
                    maps.put("lname",et_send_gongsi.getText().toString());
                    maps.put("lnum",et_send_danhao.getText().toString());
                    XutilsHttp.getInstance().upLoadJson("http://api.gallery.example/order/setLogistics", maps, new XutilsHttp.XCallBack() {
                        @Override
                        public void onResponse(String result) {
                            // The dialog closes only on success; on failure the toast shows and
                            // the entries stay for another try.
                            EventBus.getDefault().post(OrderEvent.MYBUY_REFRESH);
                            dialog.dismiss();
                        }

                        @Override
                        public void onFail(String result) {
                            Toaster.toastShort(result);
                        }

                        // Cancellation is ignored and the dialog stays open.
                        @Override
                        public void onCancel(Callback.CancelledException cex) {

                        }
                    });

                }
            }
        });

    }
}
