/*
 * Work description page: a title bar is configured through ActionbarConfig with a back icon that
 * finishes the page. Below it are the inspiration text from the intent and a vertical list of the
 * intent's image URLs, fed to DetailsImageAdapter.
 */
package com.zenmedex.huiyi.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.actionbar.ActionbarConfig;
import com.zenmedex.huiyi.adapter.DetailsImageAdapter;
import com.zenmedex.huiyi.base.BaseActivity;
import com.zenmedex.huiyi.utils.CommonUtils;
import com.zenmedex.huiyi.widget.MyActionbarView;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 作品简介：extras "worksInspiration"（创作灵感）、"list"（作品图片）
 */
public class ProductionDetailDescActivity extends BaseActivity {

    @ViewInject(R.id.my_actionbar)
    private MyActionbarView my_actionbar;
    @ViewInject(R.id.tv_desc)
    private TextView tv_desc;
    @ViewInject(R.id.rv_pictures)
    private RecyclerView rv_pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_production_detail_desc);
        x.view().inject(this);
        // No right icon or right listener is set, so those stay 0 and null in the config.
        my_actionbar.configActionbar(new ActionbarConfig.Build()
                .setLeftImageId(R.drawable.actionbar_blue_back_icon)
                .setTitleId(R.string.detail_desc)
                .setOnLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build());
        tv_desc.setText(getIntent().getStringExtra("worksInspiration"));
        DetailsImageAdapter adapter = new DetailsImageAdapter(R.layout.item_details_image);
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        // Images are added only when the list extra is present and not empty; otherwise the
        // adapter stays empty.
        if (!CommonUtils.isEmpty(list)) {
            adapter.addData(list);
        }
        rv_pictures.setLayoutManager(new LinearLayoutManager(this));
        // Turning nested scrolling off stops the list from acting as a nested scrolling child, the
        // usual setup when it sits inside a scrolling parent.
        rv_pictures.setNestedScrollingEnabled(false);
        rv_pictures.setAdapter(adapter);
    }
}
