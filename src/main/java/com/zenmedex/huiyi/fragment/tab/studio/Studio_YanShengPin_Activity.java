/*
 * Screen that inflates its layout, then binds two views through ButterKnife and sends their clicks
 * to one handler. The back image closes the screen and the text button shows a short toast.
 */
package com.zenmedex.huiyi.fragment.tab.studio;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.base.BaseActivity;

public class Studio_YanShengPin_Activity extends BaseActivity {

    @BindView(R.id.mFanHui_studio_YSP)
    ImageView mFanHuiStudioYSP;
    @BindView(R.id.mZhiZuo_But_studio_YSP)
    TextView mZhiZuoButStudioYSP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio__yan_sheng_pin_);
        // Binding must come after setContentView because the views are looked up in the layout it
        // inflates. Until then the bound fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.mFanHui_studio_YSP, R.id.mZhiZuo_But_studio_YSP})
    public void onViewClicked(View view) {
        // Both views share this handler, so it tells them apart by id. Ids not listed in the
        // annotation never reach it.
        switch (view.getId()) {
            case R.id.mFanHui_studio_YSP:
                finish();
                break;
            case R.id.mZhiZuo_But_studio_YSP:
                Toaster.toastShort("去制作");
                break;
        }
    }
}
