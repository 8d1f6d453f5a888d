/*
 * Draws one list row per entry of the outer list, each row holding up to four tab labels and,
 * under the selected tab, up to ten number slots. getView inflates a new row, labels the tabs,
 * selects the first tab through checkVersion and then wires click listeners onto every label and
 * slot. checkVersion stores the chosen tab's list in the row's ViewHolder, marks that label as
 * selected and hands the list to initTabContent, which shows, fills and highlights the slots.
 * Tapping a slot writes its number into the adapter-wide checkNumber, which getCheckNumber
 * returns, and redraws only that row. Other rows compare against the new checkNumber only when
 * they are drawn again, so the same number can then show as selected in several rows.
 */
package com.zenmedex.huiyi.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.api.bean.GetPrintNumBean;

import java.util.List;

public class ProductionBanhaoAdapter extends BaseAdapter{

    /**
     * Outer index is the row position and inner list is that row's tabs in label order. The
     * constructor keeps the caller's list reference, and getCount and getView read it on each
     * call.
     */
    private List<List<GetPrintNumBean.Data>> printNumForShowList;
    /**
     * Used only as the context for inflating each row layout.
     */
    Activity activity;
    /**
     * Shared by every row. getView and the tab listeners overwrite it; each row keeps its own
     * selected tab's list in its ViewHolder for the number listeners.
     */
    List<GetPrintNumBean.TabContent> tabContent;
    /**
     * Last number tapped in any row; it starts at 0, so before any tap a slot whose number equals
     * 0 is drawn as selected.
     */
    int checkNumber=0;

    /**
     * Stores both arguments as given. Neither is checked for null, and a null list makes getCount
     * throw when the list view first asks for its size.
     */
    public  ProductionBanhaoAdapter(Activity activity, List<List<GetPrintNumBean.Data>> printNumForShowList){
        this.activity=activity;
        this.printNumForShowList=printNumForShowList;
    }

    /**
     * Returns the number from the most recent slot tap in any row, or 0 if no slot has been tapped
     * since the adapter was built.
     */
    public int getCheckNumber() {
        return checkNumber;
    }

    @Override
    public int getCount() {
        // One row per inner list, so a row that holds no tabs still counts here and is later drawn
        // by getView.
        return printNumForShowList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the row's tab list, so callers that need the data
        // must index the list they passed to the constructor.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when rows are inserted or removed ahead of a given
        // row.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        //每次都重新创建item，不复用convertView
        if(true){
            // The branch condition is constant, so every call takes this path and returns a
            // freshly inflated view, and the holder below is always the new one.
            convertView = View.inflate(activity, R.layout.item_production_banhao,null);
            // Looks up the four tab labels, the ten number slots and the two slot containers once,
            // so the listeners and the drawing methods never search the view tree again.
            holder = new ViewHolder();
            holder.version1 = convertView.findViewById(R.id.version1);
            holder.version2 = convertView.findViewById(R.id.version2);
            holder.version3 = convertView.findViewById(R.id.version3);
            holder.version4 = convertView.findViewById(R.id.version4);
            holder.version_content1 = convertView.findViewById(R.id.version_content1);
            holder.version_content2 = convertView.findViewById(R.id.version_content2);
            holder.version_content3 = convertView.findViewById(R.id.version_content3);
            holder.version_content4 = convertView.findViewById(R.id.version_content4);
            holder.version_content5 = convertView.findViewById(R.id.version_content5);
            holder.version_content6 = convertView.findViewById(R.id.version_content6);
            holder.version_content7 = convertView.findViewById(R.id.version_content7);
            holder.version_content8 = convertView.findViewById(R.id.version_content8);
            holder.version_content9 = convertView.findViewById(R.id.version_content9);
            holder.version_content10 = convertView.findViewById(R.id.version_content10);
            holder.ll_banhua_content1 = convertView.findViewById(R.id.ll_banhua_content1);
            holder.ll_banhua_content2 = convertView.findViewById(R.id.ll_banhua_content2);
            // Attaching the holder as the view's tag keeps it reachable from the view itself.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The row's tabs, in the same order as the labels version1 to version4.
        final List<GetPrintNumBean.Data> data=printNumForShowList.get(position);

        //print_num.....tab版本
        if (data.size()==1){
            // Shows the first N labels for N tabs and hides the rest with INVISIBLE, which keeps
            // their space so the shown labels stay in fixed places. For example, three tabs show
            // version1 to version3 with tab names 0 to 2 and hide version4.
            holder.version1.setVisibility(View.VISIBLE);
            holder.version2.setVisibility(View.INVISIBLE);
            holder.version3.setVisibility(View.INVISIBLE);
            holder.version4.setVisibility(View.INVISIBLE);
            holder.version1.setText(data.get(0).getTabName());
        }else if (data.size()==2){
            holder.version1.setVisibility(View.VISIBLE);
            holder.version2.setVisibility(View.VISIBLE);
            holder.version3.setVisibility(View.INVISIBLE);
            holder.version4.setVisibility(View.INVISIBLE);
            holder.version1.setText(data.get(0).getTabName());
            holder.version2.setText(data.get(1).getTabName());
        }else if (data.size()==3){
            holder.version1.setVisibility(View.VISIBLE);
            holder.version2.setVisibility(View.VISIBLE);
            holder.version3.setVisibility(View.VISIBLE);
            holder.version4.setVisibility(View.INVISIBLE);
            holder.version1.setText(data.get(0).getTabName());
            holder.version2.setText(data.get(1).getTabName());
            holder.version3.setText(data.get(2).getTabName());
        }else if (data.size()==4){
            holder.version1.setVisibility(View.VISIBLE);
            holder.version2.setVisibility(View.VISIBLE);
            holder.version3.setVisibility(View.VISIBLE);
            holder.version4.setVisibility(View.VISIBLE);
            holder.version1.setText(data.get(0).getTabName());
            holder.version2.setText(data.get(1).getTabName());
            holder.version3.setText(data.get(2).getTabName());
            holder.version4.setText(data.get(3).getTabName());
        }else{
            // Zero or more than four tabs hide every label, and no label text is set. A row with
            // more than four tabs still draws its first tab's numbers below.
            holder.version1.setVisibility(View.INVISIBLE);
            holder.version2.setVisibility(View.INVISIBLE);
            holder.version3.setVisibility(View.INVISIBLE);
            holder.version4.setVisibility(View.INVISIBLE);
        }

        // The click listeners all use this holder, so each one keeps drawing into the row it was
        // created for.
        final ViewHolder finalHolder = holder;

        // Selects tab 0 when the row is drawn, which needs at least one tab per row: an empty
        // inner list makes data.get(0) throw IndexOutOfBoundsException. It also overwrites the
        // shared field, so after a full redraw that field holds the last drawn row's first tab.
        tabContent=data.get(0).getTabContent();
        checkVersion(finalHolder,0,tabContent);

        // Each tab listener passes its label's index to checkVersion, so it highlights that label
        // and swaps the slots to that tab's numbers.
        holder.version1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabContent=data.get(0).getTabContent();
                checkVersion(finalHolder,0,tabContent);
            }
        });

        holder.version2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the second tab, so it depends on the label being shown only when the row
                // has at least two tabs; a tap on a row with fewer would make data.get(1) throw.
                tabContent=data.get(1).getTabContent();
                checkVersion(finalHolder,1,tabContent);
            }
        });

        holder.version3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the third tab, which needs at least three tabs in the row.
                tabContent=data.get(2).getTabContent();
                checkVersion(finalHolder,2,tabContent);
            }
        });

        holder.version4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the fourth tab, which needs exactly four tabs since more than
                // four hides every label.
                tabContent=data.get(3).getTabContent();
                checkVersion(finalHolder,3,tabContent);
            }
        });

        //tab_content....版号
        holder.version_content1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the number back from the slot's text rather than from the list. That text
                // was written by initTabContent as the print number converted to a string, so it
                // parses back to the same int, and text that is not a number would throw
                // NumberFormatException.
                checkNumber=Integer.valueOf(finalHolder.version_content1.getText().toString());
                // Redraws this row's holder with the list of the tab last selected in this row.
                initTabContent(finalHolder,finalHolder.tabContent);
            }
        });

        holder.version_content2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the first slot. After checkNumber changes, the redraw selects every slot
                // in this row whose number matches it, and all other slots in this row are
                // cleared.
                checkNumber=Integer.valueOf(finalHolder.version_content2.getText().toString());
                initTabContent(finalHolder,finalHolder.tabContent);
            }
        });

        holder.version_content3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the ten slot listeners differs only in which TextView it reads, so a
                // change to the selection logic has to be repeated in all of them.
                checkNumber=Integer.valueOf(finalHolder.version_content3.getText().toString());
                initTabContent(finalHolder,finalHolder.tabContent);
            }
        });

        holder.version_content4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redrawing uses the holder's own list rather than the shared field, so a tab
                // chosen in another row cannot swap this row's numbers.
                checkNumber=Integer.valueOf(finalHolder.version_content4.getText().toString());
                initTabContent(finalHolder,finalHolder.tabContent);
            }
        });

        holder.version_content5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps work only while the slot is visible, which initTabContent allows only when
                // the tab has at least five numbers.
                checkNumber=Integer.valueOf(finalHolder.version_content5.getText().toString());
                initTabContent(finalHolder,finalHolder.tabContent);
            }
        });

        holder.version_content6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sixth slot is in the second container, which initTabContent shows once the
                // tab has six or more numbers.
                checkNumber=Integer.valueOf(finalHolder.version_content6.getText().toString());
                initTabContent(finalHolder,finalHolder.tabContent);
            }
        });

        holder.version_content7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot seven needs at least seven numbers in the current tab to be visible and
                // filled.
                checkNumber=Integer.valueOf(finalHolder.version_content7.getText().toString());
                initTabContent(finalHolder,finalHolder.tabContent);
            }
        });

        holder.version_content8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot eight needs at least eight numbers in the current tab to be visible and
                // filled.
                checkNumber=Integer.valueOf(finalHolder.version_content8.getText().toString());
                initTabContent(finalHolder,finalHolder.tabContent);
            }
        });

        holder.version_content9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot nine needs at least nine numbers in the current tab to be visible and
                // filled.
                checkNumber=Integer.valueOf(finalHolder.version_content9.getText().toString());
                initTabContent(finalHolder,finalHolder.tabContent);
            }
        });

        holder.version_content10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot ten is visible and filled only when the current tab holds exactly ten
                // numbers.
                checkNumber=Integer.valueOf(finalHolder.version_content10.getText().toString());
                initTabContent(finalHolder,finalHolder.tabContent);
            }
        });

        // The returned view carries the holder as its tag and all fourteen click listeners wired
        // above.
        return convertView;
    }

    /**
     * Holds the four tab labels, the ten number slots, the two containers toggled by slot
     * count and the selected tab's list. getView fills its fields once for each inflated view.
     */
    public class ViewHolder {
        /**
         * Tab labels in index order 0 to 3, matching the positions that checkVersion switches on.
         */
        TextView version1,version2,version3,version4;
        /**
         * Number slots 1 to 10 map to list indexes 0 to 9 in initTabContent.
         */
        TextView version_content1;
        TextView version_content2;
        TextView version_content3;
        TextView version_content4;
        TextView version_content5;
        TextView version_content6;
        TextView version_content7;
        TextView version_content8;
        TextView version_content9;
        TextView version_content10;
        /**
         * Slots 1 to 5 fall in the first container and 6 to 10 in the second, going by which
         * container initTabContent shows for which slot counts.
         */
        LinearLayout ll_banhua_content1;
        LinearLayout ll_banhua_content2;
        /**
         * The list of this row's selected tab, set only by checkVersion and read back by the
         * number listeners when they redraw.
         */
        List<GetPrintNumBean.TabContent> tabContent;
    }

    //点击tab时展示不同的数据
    public void checkVersion(ViewHolder holder,int position,List<GetPrintNumBean.TabContent> tabContent){
        // Storing the list here before drawing lets a later number tap redraw the same tab, even
        // after the shared field has moved on to another row.
        holder.tabContent=tabContent;
        // Marks exactly one label as selected; for position 2 only version3 is selected. A
        // position outside 0 to 3 matches no case and leaves every label's selected state as it
        // was, while the list is still stored and drawn.
        switch (position) {
            case 0:
                holder.version1.setSelected(true);
                holder.version2.setSelected(false);
                holder.version3.setSelected(false);
                holder.version4.setSelected(false);
                break;
            case 1:
                holder.version1.setSelected(false);
                holder.version2.setSelected(true);
                holder.version3.setSelected(false);
                holder.version4.setSelected(false);
                break;
            case 2:
                holder.version1.setSelected(false);
                holder.version2.setSelected(false);
                holder.version3.setSelected(true);
                holder.version4.setSelected(false);
                break;
            case 3:
                holder.version1.setSelected(false);
                holder.version2.setSelected(false);
                holder.version3.setSelected(false);
                holder.version4.setSelected(true);
                break;

        }

        // Draws the slots last, so they use the checkNumber current at this moment.
        initTabContent(holder,tabContent);
    }

    //初始化tab中的版号信息
    public void initTabContent(ViewHolder holder,List<GetPrintNumBean.TabContent> tabContent){
        // Shows one slot per entry, up to ten, and hides the rest with INVISIBLE. For each shown
        // slot it sets the text to the print number, marks it selected when that number equals
        // checkNumber, and sets the background to the color resource when the status is the string
        // "1" or to the drawable otherwise. A list of size 0 or more than 10 matches no branch, so
        // the slots keep whatever visibility, text and state they had; on a new row that is the
        // layout's defaults. A null list makes the first size call throw NullPointerException.
        if(tabContent.size()==1){
            // With one entry only the first slot shows, inside the first container.
            holder.version_content1.setVisibility(View.VISIBLE);
            holder.version_content2.setVisibility(View.INVISIBLE);
            holder.version_content3.setVisibility(View.INVISIBLE);
            holder.version_content4.setVisibility(View.INVISIBLE);
            holder.version_content5.setVisibility(View.INVISIBLE);
            holder.version_content6.setVisibility(View.INVISIBLE);
            holder.version_content7.setVisibility(View.INVISIBLE);
            holder.version_content8.setVisibility(View.INVISIBLE);
            holder.version_content9.setVisibility(View.INVISIBLE);
            holder.version_content10.setVisibility(View.INVISIBLE);
            // The first container is shown for one to ten entries; the second only from six
            // entries up, so slots fill the first group of five before the second appears.
            holder.ll_banhua_content1.setVisibility(View.VISIBLE);
            holder.ll_banhua_content2.setVisibility(View.INVISIBLE);

            // Appending an empty string turns the number into text, which is what the slot
            // listeners parse back later.
            holder.version_content1.setText(tabContent.get(0).getPrintNum()+"");
            // For example, with checkNumber 3 and a print number of 3 this slot is selected; any
            // other number clears it.
            holder.version_content1.setSelected(tabContent.get(0).getPrintNum()==checkNumber);
            // The status is compared as a string, so a null status falls through to the drawable.
            holder.version_content1.setBackgroundResource("1".equals(tabContent.get(0).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);

        }else if(tabContent.size()==2){
            // Two entries: slots 1 and 2 shown, 3 to 10 hidden.
            holder.version_content1.setVisibility(View.VISIBLE);
            holder.version_content2.setVisibility(View.VISIBLE);
            holder.version_content3.setVisibility(View.INVISIBLE);
            holder.version_content4.setVisibility(View.INVISIBLE);
            holder.version_content5.setVisibility(View.INVISIBLE);
            holder.version_content6.setVisibility(View.INVISIBLE);
            holder.version_content7.setVisibility(View.INVISIBLE);
            holder.version_content8.setVisibility(View.INVISIBLE);
            holder.version_content9.setVisibility(View.INVISIBLE);
            holder.version_content10.setVisibility(View.INVISIBLE);
            // Still fewer than six entries, so the second container stays hidden.
            holder.ll_banhua_content1.setVisibility(View.VISIBLE);
            holder.ll_banhua_content2.setVisibility(View.INVISIBLE);

            holder.version_content1.setText(tabContent.get(0).getPrintNum()+"");
            holder.version_content2.setText(tabContent.get(1).getPrintNum()+"");

            holder.version_content1.setSelected(tabContent.get(0).getPrintNum()==checkNumber);
            holder.version_content2.setSelected(tabContent.get(1).getPrintNum()==checkNumber);

            // Backgrounds are chosen per entry, so slots in the same tab can mix both backgrounds.
            holder.version_content1.setBackgroundResource("1".equals(tabContent.get(0).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content2.setBackgroundResource("1".equals(tabContent.get(1).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
        }else if(tabContent.size()==3){
            // Three entries fill slots 1 to 3; the text, selection and background steps below
            // repeat the single-entry case for each index.
            holder.version_content1.setVisibility(View.VISIBLE);
            holder.version_content2.setVisibility(View.VISIBLE);
            holder.version_content3.setVisibility(View.VISIBLE);
            holder.version_content4.setVisibility(View.INVISIBLE);
            holder.version_content5.setVisibility(View.INVISIBLE);
            holder.version_content6.setVisibility(View.INVISIBLE);
            holder.version_content7.setVisibility(View.INVISIBLE);
            holder.version_content8.setVisibility(View.INVISIBLE);
            holder.version_content9.setVisibility(View.INVISIBLE);
            holder.version_content10.setVisibility(View.INVISIBLE);
            holder.ll_banhua_content1.setVisibility(View.VISIBLE);
            holder.ll_banhua_content2.setVisibility(View.INVISIBLE);

            holder.version_content1.setText(tabContent.get(0).getPrintNum()+"");
            holder.version_content2.setText(tabContent.get(1).getPrintNum()+"");
            holder.version_content3.setText(tabContent.get(2).getPrintNum()+"");

            holder.version_content1.setSelected(tabContent.get(0).getPrintNum()==checkNumber);
            holder.version_content2.setSelected(tabContent.get(1).getPrintNum()==checkNumber);
            holder.version_content3.setSelected(tabContent.get(2).getPrintNum()==checkNumber);

            holder.version_content1.setBackgroundResource("1".equals(tabContent.get(0).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content2.setBackgroundResource("1".equals(tabContent.get(1).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content3.setBackgroundResource("1".equals(tabContent.get(2).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
        }else if(tabContent.size()==4){
            // Four entries fill slots 1 to 4 and leave slot 5 as the only hidden slot in the first
            // container.
            holder.version_content1.setVisibility(View.VISIBLE);
            holder.version_content2.setVisibility(View.VISIBLE);
            holder.version_content3.setVisibility(View.VISIBLE);
            holder.version_content4.setVisibility(View.VISIBLE);
            holder.version_content5.setVisibility(View.INVISIBLE);
            holder.version_content6.setVisibility(View.INVISIBLE);
            holder.version_content7.setVisibility(View.INVISIBLE);
            holder.version_content8.setVisibility(View.INVISIBLE);
            holder.version_content9.setVisibility(View.INVISIBLE);
            holder.version_content10.setVisibility(View.INVISIBLE);
            holder.ll_banhua_content1.setVisibility(View.VISIBLE);
            holder.ll_banhua_content2.setVisibility(View.INVISIBLE);

            holder.version_content1.setText(tabContent.get(0).getPrintNum()+"");
            holder.version_content2.setText(tabContent.get(1).getPrintNum()+"");
            holder.version_content3.setText(tabContent.get(2).getPrintNum()+"");
            holder.version_content4.setText(tabContent.get(3).getPrintNum()+"");

            holder.version_content1.setSelected(tabContent.get(0).getPrintNum()==checkNumber);
            holder.version_content2.setSelected(tabContent.get(1).getPrintNum()==checkNumber);
            holder.version_content3.setSelected(tabContent.get(2).getPrintNum()==checkNumber);
            holder.version_content4.setSelected(tabContent.get(3).getPrintNum()==checkNumber);

            holder.version_content1.setBackgroundResource("1".equals(tabContent.get(0).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content2.setBackgroundResource("1".equals(tabContent.get(1).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content3.setBackgroundResource("1".equals(tabContent.get(2).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content4.setBackgroundResource("1".equals(tabContent.get(3).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
        }else if(tabContent.size()==5){
            // Five entries fill the whole first container while the second stays hidden.
            holder.version_content1.setVisibility(View.VISIBLE);
            holder.version_content2.setVisibility(View.VISIBLE);
            holder.version_content3.setVisibility(View.VISIBLE);
            holder.version_content4.setVisibility(View.VISIBLE);
            holder.version_content5.setVisibility(View.VISIBLE);
            holder.version_content6.setVisibility(View.INVISIBLE);
            holder.version_content7.setVisibility(View.INVISIBLE);
            holder.version_content8.setVisibility(View.INVISIBLE);
            holder.version_content9.setVisibility(View.INVISIBLE);
            holder.version_content10.setVisibility(View.INVISIBLE);
            // Five is the last count that keeps the second container hidden.
            holder.ll_banhua_content1.setVisibility(View.VISIBLE);
            holder.ll_banhua_content2.setVisibility(View.INVISIBLE);

            holder.version_content1.setText(tabContent.get(0).getPrintNum()+"");
            holder.version_content2.setText(tabContent.get(1).getPrintNum()+"");
            holder.version_content3.setText(tabContent.get(2).getPrintNum()+"");
            holder.version_content4.setText(tabContent.get(3).getPrintNum()+"");
            holder.version_content5.setText(tabContent.get(4).getPrintNum()+"");

            holder.version_content1.setSelected(tabContent.get(0).getPrintNum()==checkNumber);
            holder.version_content2.setSelected(tabContent.get(1).getPrintNum()==checkNumber);
            holder.version_content3.setSelected(tabContent.get(2).getPrintNum()==checkNumber);
            holder.version_content4.setSelected(tabContent.get(3).getPrintNum()==checkNumber);
            holder.version_content5.setSelected(tabContent.get(4).getPrintNum()==checkNumber);

            holder.version_content1.setBackgroundResource("1".equals(tabContent.get(0).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content2.setBackgroundResource("1".equals(tabContent.get(1).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content3.setBackgroundResource("1".equals(tabContent.get(2).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content4.setBackgroundResource("1".equals(tabContent.get(3).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content5.setBackgroundResource("1".equals(tabContent.get(4).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
        }else if(tabContent.size()==6){
            // Six entries fill all of the first container plus slot 6 in the second.
            holder.version_content1.setVisibility(View.VISIBLE);
            holder.version_content2.setVisibility(View.VISIBLE);
            holder.version_content3.setVisibility(View.VISIBLE);
            holder.version_content4.setVisibility(View.VISIBLE);
            holder.version_content5.setVisibility(View.VISIBLE);
            holder.version_content6.setVisibility(View.VISIBLE);
            holder.version_content7.setVisibility(View.INVISIBLE);
            holder.version_content8.setVisibility(View.INVISIBLE);
            holder.version_content9.setVisibility(View.INVISIBLE);
            holder.version_content10.setVisibility(View.INVISIBLE);
            holder.ll_banhua_content1.setVisibility(View.VISIBLE);
            // From six entries on, the second container is shown so slot 6 and any later slots can
            // be seen.
            holder.ll_banhua_content2.setVisibility(View.VISIBLE);

            // List index i always goes to slot i plus one; for six entries indexes 0 to 5 land in
            // slots 1 to 6.
            holder.version_content1.setText(tabContent.get(0).getPrintNum()+"");
            holder.version_content2.setText(tabContent.get(1).getPrintNum()+"");
            holder.version_content3.setText(tabContent.get(2).getPrintNum()+"");
            holder.version_content4.setText(tabContent.get(3).getPrintNum()+"");
            holder.version_content5.setText(tabContent.get(4).getPrintNum()+"");
            holder.version_content6.setText(tabContent.get(5).getPrintNum()+"");

            holder.version_content1.setSelected(tabContent.get(0).getPrintNum()==checkNumber);
            holder.version_content2.setSelected(tabContent.get(1).getPrintNum()==checkNumber);
            holder.version_content3.setSelected(tabContent.get(2).getPrintNum()==checkNumber);
            holder.version_content4.setSelected(tabContent.get(3).getPrintNum()==checkNumber);
            holder.version_content5.setSelected(tabContent.get(4).getPrintNum()==checkNumber);
            holder.version_content6.setSelected(tabContent.get(5).getPrintNum()==checkNumber);

            holder.version_content1.setBackgroundResource("1".equals(tabContent.get(0).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content2.setBackgroundResource("1".equals(tabContent.get(1).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content3.setBackgroundResource("1".equals(tabContent.get(2).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content4.setBackgroundResource("1".equals(tabContent.get(3).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content5.setBackgroundResource("1".equals(tabContent.get(4).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content6.setBackgroundResource("1".equals(tabContent.get(5).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
        }else if(tabContent.size()==7){
            // Seven entries: slots 1 to 7 shown and 8 to 10 hidden, with both containers visible.
            holder.version_content1.setVisibility(View.VISIBLE);
            holder.version_content2.setVisibility(View.VISIBLE);
            holder.version_content3.setVisibility(View.VISIBLE);
            holder.version_content4.setVisibility(View.VISIBLE);
            holder.version_content5.setVisibility(View.VISIBLE);
            holder.version_content6.setVisibility(View.VISIBLE);
            holder.version_content7.setVisibility(View.VISIBLE);
            holder.version_content8.setVisibility(View.INVISIBLE);
            holder.version_content9.setVisibility(View.INVISIBLE);
            holder.version_content10.setVisibility(View.INVISIBLE);
            holder.ll_banhua_content1.setVisibility(View.VISIBLE);
            holder.ll_banhua_content2.setVisibility(View.VISIBLE);

            holder.version_content1.setText(tabContent.get(0).getPrintNum()+"");
            holder.version_content2.setText(tabContent.get(1).getPrintNum()+"");
            holder.version_content3.setText(tabContent.get(2).getPrintNum()+"");
            holder.version_content4.setText(tabContent.get(3).getPrintNum()+"");
            holder.version_content5.setText(tabContent.get(4).getPrintNum()+"");
            holder.version_content6.setText(tabContent.get(5).getPrintNum()+"");
            holder.version_content7.setText(tabContent.get(6).getPrintNum()+"");

            holder.version_content1.setSelected(tabContent.get(0).getPrintNum()==checkNumber);
            holder.version_content2.setSelected(tabContent.get(1).getPrintNum()==checkNumber);
            holder.version_content3.setSelected(tabContent.get(2).getPrintNum()==checkNumber);
            holder.version_content4.setSelected(tabContent.get(3).getPrintNum()==checkNumber);
            holder.version_content5.setSelected(tabContent.get(4).getPrintNum()==checkNumber);
            holder.version_content6.setSelected(tabContent.get(5).getPrintNum()==checkNumber);
            holder.version_content7.setSelected(tabContent.get(6).getPrintNum()==checkNumber);

            holder.version_content1.setBackgroundResource("1".equals(tabContent.get(0).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content2.setBackgroundResource("1".equals(tabContent.get(1).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content3.setBackgroundResource("1".equals(tabContent.get(2).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content4.setBackgroundResource("1".equals(tabContent.get(3).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content5.setBackgroundResource("1".equals(tabContent.get(4).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content6.setBackgroundResource("1".equals(tabContent.get(5).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content7.setBackgroundResource("1".equals(tabContent.get(6).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
        }else if(tabContent.size()==8){
            // Eight entries: slots 1 to 8 shown, leaving slots 9 and 10 hidden.
            holder.version_content1.setVisibility(View.VISIBLE);
            holder.version_content2.setVisibility(View.VISIBLE);
            holder.version_content3.setVisibility(View.VISIBLE);
            holder.version_content4.setVisibility(View.VISIBLE);
            holder.version_content5.setVisibility(View.VISIBLE);
            holder.version_content6.setVisibility(View.VISIBLE);
            holder.version_content7.setVisibility(View.VISIBLE);
            holder.version_content8.setVisibility(View.VISIBLE);
            holder.version_content9.setVisibility(View.INVISIBLE);
            holder.version_content10.setVisibility(View.INVISIBLE);
            holder.ll_banhua_content1.setVisibility(View.VISIBLE);
            holder.ll_banhua_content2.setVisibility(View.VISIBLE);

            holder.version_content1.setText(tabContent.get(0).getPrintNum()+"");
            holder.version_content2.setText(tabContent.get(1).getPrintNum()+"");
            holder.version_content3.setText(tabContent.get(2).getPrintNum()+"");
            holder.version_content4.setText(tabContent.get(3).getPrintNum()+"");
            holder.version_content5.setText(tabContent.get(4).getPrintNum()+"");
            holder.version_content6.setText(tabContent.get(5).getPrintNum()+"");
            holder.version_content7.setText(tabContent.get(6).getPrintNum()+"");
            holder.version_content8.setText(tabContent.get(7).getPrintNum()+"");

            holder.version_content1.setSelected(tabContent.get(0).getPrintNum()==checkNumber);
            holder.version_content2.setSelected(tabContent.get(1).getPrintNum()==checkNumber);
            holder.version_content3.setSelected(tabContent.get(2).getPrintNum()==checkNumber);
            holder.version_content4.setSelected(tabContent.get(3).getPrintNum()==checkNumber);
            holder.version_content5.setSelected(tabContent.get(4).getPrintNum()==checkNumber);
            holder.version_content6.setSelected(tabContent.get(5).getPrintNum()==checkNumber);
            holder.version_content7.setSelected(tabContent.get(6).getPrintNum()==checkNumber);
            holder.version_content8.setSelected(tabContent.get(7).getPrintNum()==checkNumber);

            holder.version_content1.setBackgroundResource("1".equals(tabContent.get(0).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content2.setBackgroundResource("1".equals(tabContent.get(1).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content3.setBackgroundResource("1".equals(tabContent.get(2).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content4.setBackgroundResource("1".equals(tabContent.get(3).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content5.setBackgroundResource("1".equals(tabContent.get(4).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content6.setBackgroundResource("1".equals(tabContent.get(5).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content7.setBackgroundResource("1".equals(tabContent.get(6).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content8.setBackgroundResource("1".equals(tabContent.get(7).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
        }else if(tabContent.size()==9){
            // Nine entries: every slot but the tenth is shown.
            holder.version_content1.setVisibility(View.VISIBLE);
            holder.version_content2.setVisibility(View.VISIBLE);
            holder.version_content3.setVisibility(View.VISIBLE);
            holder.version_content4.setVisibility(View.VISIBLE);
            holder.version_content5.setVisibility(View.VISIBLE);
            holder.version_content6.setVisibility(View.VISIBLE);
            holder.version_content7.setVisibility(View.VISIBLE);
            holder.version_content8.setVisibility(View.VISIBLE);
            holder.version_content9.setVisibility(View.VISIBLE);
            holder.version_content10.setVisibility(View.INVISIBLE);
            holder.ll_banhua_content1.setVisibility(View.VISIBLE);
            holder.ll_banhua_content2.setVisibility(View.VISIBLE);

            holder.version_content1.setText(tabContent.get(0).getPrintNum()+"");
            holder.version_content2.setText(tabContent.get(1).getPrintNum()+"");
            holder.version_content3.setText(tabContent.get(2).getPrintNum()+"");
            holder.version_content4.setText(tabContent.get(3).getPrintNum()+"");
            holder.version_content5.setText(tabContent.get(4).getPrintNum()+"");
            holder.version_content6.setText(tabContent.get(5).getPrintNum()+"");
            holder.version_content7.setText(tabContent.get(6).getPrintNum()+"");
            holder.version_content8.setText(tabContent.get(7).getPrintNum()+"");
            holder.version_content9.setText(tabContent.get(8).getPrintNum()+"");

            holder.version_content1.setSelected(tabContent.get(0).getPrintNum()==checkNumber);
            holder.version_content2.setSelected(tabContent.get(1).getPrintNum()==checkNumber);
            holder.version_content3.setSelected(tabContent.get(2).getPrintNum()==checkNumber);
            holder.version_content4.setSelected(tabContent.get(3).getPrintNum()==checkNumber);
            holder.version_content5.setSelected(tabContent.get(4).getPrintNum()==checkNumber);
            holder.version_content6.setSelected(tabContent.get(5).getPrintNum()==checkNumber);
            holder.version_content7.setSelected(tabContent.get(6).getPrintNum()==checkNumber);
            holder.version_content8.setSelected(tabContent.get(7).getPrintNum()==checkNumber);
            holder.version_content9.setSelected(tabContent.get(8).getPrintNum()==checkNumber);

            holder.version_content1.setBackgroundResource("1".equals(tabContent.get(0).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content2.setBackgroundResource("1".equals(tabContent.get(1).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content3.setBackgroundResource("1".equals(tabContent.get(2).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content4.setBackgroundResource("1".equals(tabContent.get(3).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content5.setBackgroundResource("1".equals(tabContent.get(4).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content6.setBackgroundResource("1".equals(tabContent.get(5).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content7.setBackgroundResource("1".equals(tabContent.get(6).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content8.setBackgroundResource("1".equals(tabContent.get(7).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content9.setBackgroundResource("1".equals(tabContent.get(8).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
        }else if(tabContent.size()==10){
            // Ten entries fill every slot; this is the largest list the method draws.
            holder.version_content1.setVisibility(View.VISIBLE);
            holder.version_content2.setVisibility(View.VISIBLE);
            holder.version_content3.setVisibility(View.VISIBLE);
            holder.version_content4.setVisibility(View.VISIBLE);
            holder.version_content5.setVisibility(View.VISIBLE);
            holder.version_content6.setVisibility(View.VISIBLE);
            holder.version_content7.setVisibility(View.VISIBLE);
            holder.version_content8.setVisibility(View.VISIBLE);
            holder.version_content9.setVisibility(View.VISIBLE);
            // Both containers are visible for ten entries, so all ten slots can be tapped.
            holder.version_content10.setVisibility(View.VISIBLE);
            holder.ll_banhua_content1.setVisibility(View.VISIBLE);
            holder.ll_banhua_content2.setVisibility(View.VISIBLE);

            holder.version_content1.setText(tabContent.get(0).getPrintNum()+"");
            holder.version_content2.setText(tabContent.get(1).getPrintNum()+"");
            holder.version_content3.setText(tabContent.get(2).getPrintNum()+"");
            holder.version_content4.setText(tabContent.get(3).getPrintNum()+"");
            holder.version_content5.setText(tabContent.get(4).getPrintNum()+"");
            holder.version_content6.setText(tabContent.get(5).getPrintNum()+"");
            holder.version_content7.setText(tabContent.get(6).getPrintNum()+"");
            holder.version_content8.setText(tabContent.get(7).getPrintNum()+"");
            holder.version_content9.setText(tabContent.get(8).getPrintNum()+"");
            holder.version_content10.setText(tabContent.get(9).getPrintNum()+"");

            holder.version_content1.setSelected(tabContent.get(0).getPrintNum()==checkNumber);
            holder.version_content2.setSelected(tabContent.get(1).getPrintNum()==checkNumber);
            holder.version_content3.setSelected(tabContent.get(2).getPrintNum()==checkNumber);
            holder.version_content4.setSelected(tabContent.get(3).getPrintNum()==checkNumber);
            holder.version_content5.setSelected(tabContent.get(4).getPrintNum()==checkNumber);
            holder.version_content6.setSelected(tabContent.get(5).getPrintNum()==checkNumber);
            holder.version_content7.setSelected(tabContent.get(6).getPrintNum()==checkNumber);
            holder.version_content8.setSelected(tabContent.get(7).getPrintNum()==checkNumber);
            holder.version_content9.setSelected(tabContent.get(8).getPrintNum()==checkNumber);
            holder.version_content10.setSelected(tabContent.get(9).getPrintNum()==checkNumber);

            // As in every branch, each slot's background depends only on its own entry's status,
            // never on whether it is selected.
            holder.version_content1.setBackgroundResource("1".equals(tabContent.get(0).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content2.setBackgroundResource("1".equals(tabContent.get(1).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content3.setBackgroundResource("1".equals(tabContent.get(2).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content4.setBackgroundResource("1".equals(tabContent.get(3).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content5.setBackgroundResource("1".equals(tabContent.get(4).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content6.setBackgroundResource("1".equals(tabContent.get(5).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content7.setBackgroundResource("1".equals(tabContent.get(6).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content8.setBackgroundResource("1".equals(tabContent.get(7).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content9.setBackgroundResource("1".equals(tabContent.get(8).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
            holder.version_content10.setBackgroundResource("1".equals(tabContent.get(9).getStatus())?R.color.color_e3e3e3:R.drawable.price_selected_bg);
        }

    }
}
