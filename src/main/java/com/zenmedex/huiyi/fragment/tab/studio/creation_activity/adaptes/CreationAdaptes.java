/*
 * Feeds a list of Creation_DaKa_Ben.DataBean.ListBean items into rows built from a single layout.
 * createCustomViewHolder inflates a row and builds a ViewHoode, which finds its views once.
 * bindCustomViewHolder then fills those views from the item and records the row's position in the
 * holder. The holder's button uses that recorded position to fetch the item again and open
 * ContinueToCreateActivity with its works name.
 */
package com.zenmedex.huiyi.fragment.tab.studio.creation_activity.adaptes;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.tab.studio.creation_activity.ContinueToCreateActivity;
import com.zenmedex.huiyi.fragment.tab.studio.creation_activity.ben.Creation_DaKa_Ben;
import com.pulltorefresh.tyk.library.adapter.MultipleAdapter;
import com.pulltorefresh.tyk.library.adapter.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CreationAdaptes extends MultipleAdapter<Creation_DaKa_Ben.DataBean.ListBean, CreationAdaptes.ViewHoode> {
    /**
     * These field initializers run once, when the adapter is constructed, so every row shows the
     * same text: the time at which the adapter was created.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss");
    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
    String formattedDate = formatter.format(curDate);


    @Override
    public int customItemViewType(int position) {
        // Every position reports type 0, so all rows share one layout and createCustomViewHolder
        // can ignore viewType.
        return 0;
    }

    @Override
    public ViewHoode createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the parent without adding the row to it here.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_creation_buju, viewGroup, false);
        return new ViewHoode(v);
    }


    @Override
    public void bindCustomViewHolder(ViewHoode viewHoode, Creation_DaKa_Ben.DataBean.ListBean listBean, int position) {

        // Overwritten on each bind, so a reused holder always points at the item it currently
        // shows.
        viewHoode.position = position;
        // The concatenation turns the size into text before it is passed to setText.
        viewHoode.mCreation_Browse.setText(listBean.getSize() + "");
        viewHoode.mCreation_Data.setText(formattedDate);
        viewHoode.mCreation_Name.setText(listBean.getWorksName());
        viewHoode.mCreation_Phase.setText("第一阶段");
        // Glide loads the picture asynchronously and replaces any request left on this image view
        // by the item it showed before.
        Glide.with(getContext()).load(listBean.getWorksPic())
                .into(viewHoode.mCreation_Img);


    }


    /**
     * The holder looks up its views once, so binding only has to set their contents.
     */
    public class ViewHoode extends BaseViewHolder {
        private TextView mCreation_Data, mCreation_Name, mCreation_Phase, mCreation_Browse;
        private TextView mCreation_But;
        private ImageView mCreation_Img;

        private int position;


        public ViewHoode(View itemView) {
            super(itemView);
            mCreation_Data = itemView.findViewById(R.id.mCreation_Data);
            mCreation_Name = itemView.findViewById(R.id.mCreation_Name);
            mCreation_Phase = itemView.findViewById(R.id.mCreation_Phase);
            mCreation_Browse = itemView.findViewById(R.id.mCreation_Browse);
            mCreation_But = itemView.findViewById(R.id.mCreation_But);
            mCreation_Img = itemView.findViewById(R.id.mCreation_Img);


            // The listener is attached once per holder and reads position only when clicked, so it
            // follows whichever item was bound most recently.
            mCreation_But.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(), ContinueToCreateActivity.class);
                    // The works name is passed under the key name.
                    intent.putExtra("name",getItem(position).getWorksName());
                    getContext().startActivity(intent);
                }
            });


        }
    }


}
