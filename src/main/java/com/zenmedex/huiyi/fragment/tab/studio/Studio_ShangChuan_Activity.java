/*
 * Upload form with three tab buttons, each showing one of three panels: mLinearShangChuan,
 * mLinearYanShengPin or mLinearBanQuan. Clicking a tab colours that tab #6357ff and the other two
 * #dcdcdc. It makes its own panel VISIBLE and sets the other two to GONE, so after any tab click
 * exactly one panel is shown. Which panel is visible before the first click depends on the layout.
 * Most of the bound input fields are only bound here and are not read by this class.
 */
package com.zenmedex.huiyi.fragment.tab.studio;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.base.BaseActivity;

public class Studio_ShangChuan_Activity extends BaseActivity {

    @BindView(R.id.mFanHui_studio_SCYH)
    ImageView mFanHuiStudioSCYH;
    @BindView(R.id.mTitle_studio_YSP)
    TextView mTitleStudioYSP;
    @BindView(R.id.mYuanHua_ShangChuang)
    TextView mYuanHuaShangChuang;
    @BindView(R.id.mYanShengPin_ShangChuang)
    TextView mYanShengPinShangChuang;
    @BindView(R.id.mBanQuan_ShangChuang)
    TextView mBanQuanShangChuang;
    @BindView(R.id.mZuoPinName_studio_YSP)
    EditText mZuoPinNameStudioYSP;
    @BindView(R.id.mHeight_studio_YSP)
    EditText mHeightStudioYSP;
    @BindView(R.id.mWidth_studio_YSP)
    EditText mWidthStudioYSP;
    @BindView(R.id.mCaiZhi_studio_YSP)
    EditText mCaiZhiStudioYSP;
    @BindView(R.id.production_type_text)
    TextView productionTypeText;
    @BindView(R.id.production_content_text)
    TextView productionContentText;
    @BindView(R.id.mYanSe_studio_YSP)
    EditText mYanSeStudioYSP;
    @BindView(R.id.mQiTe_studio_YSP)
    EditText mQiTeStudioYSP;
    @BindView(R.id.mJiaGe_studio_YSP)
    EditText mJiaGeStudioYSP;
    @BindView(R.id.unit_tv)
    TextView unitTv;
    @BindView(R.id.production_year_text)
    TextView productionYearText;
    @BindView(R.id.production_month_text)
    TextView productionMonthText;
    @BindView(R.id.mLingGan_studio_YSP)
    EditText mLingGanStudioYSP;
    @BindView(R.id.mXiaYiBu_But_studio_YSP)
    TextView mXiaYiBuButStudioYSP;
    @BindView(R.id.mLinear_ShangChuan)
    LinearLayout mLinearShangChuan;
    /**
     * Like the other EditTexts, this is bound but never read in this class, so its text is not
     * checked or sent anywhere from here.
     */
    @BindView(R.id.publish_count_edit)
    EditText publishCountEdit;
    @BindView(R.id.mLinear_YanShengPin)
    LinearLayout mLinearYanShengPin;
    @BindView(R.id.copyright_country)
    TextView copyrightCountry;
    @BindView(R.id.mLinear_BanQuan)
    LinearLayout mLinearBanQuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio__shang_chuan_);
        // Nothing is set up after binding, so the initial tab colours and panel visibility are
        // whatever the layout declares.
        ButterKnife.bind(this);

    }

    /**
     * Back closes the screen. Each tab id runs the same three-step switch: colour the tabs, then
     * show one panel and hide the other two.
     */
    @OnClick({R.id.mYuanHua_ShangChuang, R.id.mYanShengPin_ShangChuang, R.id.mBanQuan_ShangChuang, R.id.mFanHui_studio_SCYH})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mFanHui_studio_SCYH:
                finish();
                break;
            // Selects the first tab and shows only mLinearShangChuan.
            case R.id.mYuanHua_ShangChuang:
                // Each case sets all three tab colours, not just the new one, so the result does
                // not depend on which tab was selected before.
                mYuanHuaShangChuang.setTextColor(Color.parseColor("#6357ff"));
                mYanShengPinShangChuang.setTextColor(Color.parseColor("#dcdcdc"));
                mBanQuanShangChuang.setTextColor(Color.parseColor("#dcdcdc"));
                // GONE rather than INVISIBLE frees the space of the hidden panels, so the shown
                // panel takes the full area.
                mLinearShangChuan.setVisibility(View.VISIBLE);
                mLinearYanShengPin.setVisibility(View.GONE);
                mLinearBanQuan.setVisibility(View.GONE);
                break;
            // Selects the second tab and shows only mLinearYanShengPin.
            case R.id.mYanShengPin_ShangChuang:
                mYanShengPinShangChuang.setTextColor(Color.parseColor("#6357ff"));
                mYuanHuaShangChuang.setTextColor(Color.parseColor("#dcdcdc"));
                mBanQuanShangChuang.setTextColor(Color.parseColor("#dcdcdc"));
                mLinearShangChuan.setVisibility(View.GONE);
                mLinearYanShengPin.setVisibility(View.VISIBLE);
                mLinearBanQuan.setVisibility(View.GONE);
                break;
            // Selects the third tab and shows only mLinearBanQuan.
            case R.id.mBanQuan_ShangChuang:
                mBanQuanShangChuang.setTextColor(Color.parseColor("#6357ff"));
                mYuanHuaShangChuang.setTextColor(Color.parseColor("#dcdcdc"));
                mYanShengPinShangChuang.setTextColor(Color.parseColor("#dcdcdc"));
                mLinearShangChuan.setVisibility(View.GONE);
                mLinearYanShengPin.setVisibility(View.GONE);
                mLinearBanQuan.setVisibility(View.VISIBLE);
                break;
        }
    }
}
