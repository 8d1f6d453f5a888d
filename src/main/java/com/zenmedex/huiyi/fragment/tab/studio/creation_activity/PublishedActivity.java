/*
 * Screen that binds its views through ButterKnife and then fills a parameter map with the token
 * held by UserKeeper and fixed numeric values. Clicking the back image closes the screen.
 */
package com.zenmedex.huiyi.fragment.tab.studio.creation_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.base.BaseActivity;
import com.zenmedex.huiyi.utils.UserKeeper;

import java.util.HashMap;
import java.util.Map;

public class PublishedActivity extends BaseActivity {


    @BindView(R.id.mFanHui_Published)
    ImageView mFanHuiPublished;
    @BindView(R.id.mPublished)
    TextView mPublished;
    @BindView(R.id.mED_Idea)
    EditText mEDIdea;
    @BindView(R.id.img_Published)
    ImageView imgPublished;
    @BindView(R.id.img_Add)
    ImageView imgAdd;
    @BindView(R.id.mProcessDraft)
    TextView mProcessDraft;
    @BindView(R.id.mEnd)
    TextView mEnd;
    /**
     * Created in initData, so it is null until onCreate has run.
     */
    private Map<String, Object> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_published);
        // Binding must come after setContentView so the views exist, and before initView so the
        // bound fields are set.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initData() {
        // Each call builds a new map, and the token is read at that moment, so a later change to
        // the stored token is not reflected here.
        map = new HashMap<>();
        map.put("token", UserKeeper.getToken());
        map.put("worksId",1);
        map.put("name",1);
        map.put("pic",5);
        map.put("type",5);
        map.put("remarks",5);
    }

    private void initView() {

    }



    /**
     * Both ids are routed here, but only a case that matches the clicked view's id has an effect.
     */
    @OnClick({R.id.mFanHui_Published, R.id.mPublished})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mFanHui_Published:
                finish();
                break;
        }
    }


}
