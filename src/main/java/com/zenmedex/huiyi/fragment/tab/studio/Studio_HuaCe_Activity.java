/*
 * Screen whose title comes from the launching Intent. Its four buttons either close it or show a
 * short toast, with no list data loaded into the bound RecyclerView.
 */
package com.zenmedex.huiyi.fragment.tab.studio;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.base.BaseActivity;

public class Studio_HuaCe_Activity extends BaseActivity {

    @BindView(R.id.mFanHui_studio)
    ImageView mFanHuiStudio;
    @BindView(R.id.mTitle_studio)
    TextView mTitlestudio;
    @BindView(R.id.mZhiZuo_But_studio)
    TextView mZhiZuoButStudio;
    @BindView(R.id.mYes_studio)
    TextView mYesStudio;
    @BindView(R.id.mNo_studio)
    TextView mNoStudio;
    @BindView(R.id.mRecyclerView_studio)
    RecyclerView mRecyclerViewStudio;
    /**
     * Holds a string resource id, not text.
     */
    private int title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio__hua_ce_);
        ButterKnife.bind(this);
        GetIntent();
    }

    private void GetIntent() {
        // The caller must put a string resource id under "title". If the extra is missing, 0 is
        // passed to setText(int) as a resource id.
        title = getIntent().getIntExtra("title", 0);
        mTitlestudio.setText(title);
    }

    @OnClick({R.id.mFanHui_studio, R.id.mZhiZuo_But_studio, R.id.mYes_studio, R.id.mNo_studio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mFanHui_studio:
                finish();
                break;
            // The make, yes and no buttons each show a different fixed short toast and change no
            // state.
            case R.id.mZhiZuo_But_studio:
                Toaster.toastShort("没有数据3");
                break;
            case R.id.mYes_studio:
                Toaster.toastShort("没有数据1");
                break;
            case R.id.mNo_studio:
                Toaster.toastShort("没有数据2");
                break;
        }
    }
}
