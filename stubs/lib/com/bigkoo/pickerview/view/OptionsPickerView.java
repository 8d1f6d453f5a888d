/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no reachable registry
 * serves. Written from the app's calls: show() opens a dialog with one plain list per level
 * (no wheels). Tapping an item selects it; choosing a first-level item shows its second-level
 * items, and a second-level item its third-level items, each selected at 0. The confirm button
 * calls the select listener with the three selected indexes and closes the dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final String mTitle;
    private final int mDividerColor;
    private final int mTextColorCenter;
    private final int mContentTextSize;

    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private final Column mColumn1 = new Column();
    private final Column mColumn2 = new Column();
    private final Column mColumn3 = new Column();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int contentTextSize) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mDividerColor = dividerColor;
        mTextColorCenter = textColorCenter;
        mContentTextSize = contentTextSize;
    }

    /** The items of each level: options2.get(i) belongs to options1 item i, options3.get(i).get(j) to options2.get(i) item j. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        select1(0);
    }

    /**
     * Each call builds a new AlertDialog holding three ListViews, while the library attaches its
     * wheel layout to the bottom of the activity's decor view, with no dialog.
     */
    public void show() {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) (220 * mContext.getResources().getDisplayMetrics().density);
        addList(row, mColumn1, height, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select1(position);
            }
        });
        addList(row, mColumn2, height, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select2(position);
            }
        });
        addList(row, mColumn3, height, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mColumn3.selected = position;
                mColumn3.notifyDataSetChanged();
            }
        });
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        final View confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, while the library's confirm calls
                // the listener first and dismisses afterwards.
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onOptionsSelect(mColumn1.selected, mColumn2.selected, mColumn3.selected, v);
                }
            }
        });
    }

    private void addList(LinearLayout row, Column column, int height, AdapterView.OnItemClickListener listener) {
        ListView listView = new ListView(mContext);
        listView.setDivider(new ColorDrawable(mDividerColor));
        listView.setDividerHeight(1);
        listView.setAdapter(column);
        listView.setOnItemClickListener(listener);
        row.addView(listView, new LinearLayout.LayoutParams(0, height, 1f));
    }

    private void select1(int position) {
        mColumn1.setItems(mOptions1, position);
        mColumn2.setItems(mOptions2 == null || position >= mOptions2.size() ? null : mOptions2.get(position), 0);
        select2(0);
    }

    private void select2(int position) {
        int first = mColumn1.selected;
        List<T> third = null;
        if (mOptions3 != null && first < mOptions3.size() && mOptions3.get(first) != null
                && position < mOptions3.get(first).size()) {
            third = mOptions3.get(first).get(position);
        }
        mColumn2.selected = position;
        mColumn2.notifyDataSetChanged();
        mColumn3.setItems(third, 0);
    }

    /** One level's list: its items, the selected index, and the selected item drawn in the centre colour. */
    private class Column extends BaseAdapter {
        List<T> items = Collections.emptyList();
        int selected;

        void setItems(List<T> newItems, int selection) {
            items = newItems == null ? Collections.<T>emptyList() : newItems;
            selected = selection;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
            int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
            textView.setPadding(pad, pad, pad, pad);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentTextSize);
            T item = items.get(position);
            textView.setText(item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            textView.setTextColor(position == selected ? mTextColorCenter : TEXT_COLOR_OUT);
            return textView;
        }
    }
}
