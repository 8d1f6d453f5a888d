/*
 * Hub screen of the earnings section, where nine views are bound with ButterKnife and all route to
 * one click handler. The back icon closes the screen, and the trading text opens
 * My_WithdrawalActivity. The two income rows open My_Original_Activity with a title extra of "1"
 * or "2", and the remaining five rows only show a short toast.
 */
package com.zenmedex.huiyi.fragment.tab.my.activity.shouyi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.base.BaseActivity;

public class My_Earnings_TradingActivity extends BaseActivity {

    @BindView(R.id.MyFanHui_trading)
    ImageView MyFanHuiTrading;
    @BindView(R.id.MyTrading)
    TextView MyTrading;
    @BindView(R.id.MyYuanZuo_trading)
    LinearLayout MyYuanZuoTrading;
    @BindView(R.id.MyHuaCeFX_trading)
    LinearLayout MyHuaCeFXTrading;
    @BindView(R.id.MyBanQuan_trading)
    LinearLayout MyBanQuanTrading;
    @BindView(R.id.MyYanShengFX_trading)
    LinearLayout MyYanShengFXTrading;
    @BindView(R.id.MyCeZhanFX_trading)
    LinearLayout MyCeZhanFXTrading;
    @BindView(R.id.MyYanShengPin_trading)
    LinearLayout MyYanShengPinTrading;
    @BindView(R.id.MyBanShang_trading)
    LinearLayout MyBanShangTrading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my__earnings__trading);
        // Binding must follow setContentView, because ButterKnife looks up the annotated ids in
        // the layout that was just inflated.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.MyBanQuan_trading, R.id.MyBanShang_trading, R.id.MyCeZhanFX_trading,
            R.id.MyFanHui_trading, R.id.MyHuaCeFX_trading, R.id.MyYanShengFX_trading,
            R.id.MyYanShengPin_trading, R.id.MyTrading, R.id.MyYuanZuo_trading})
    public void onViewClicked(View view) {
        // The intent is built on every click but is started only by the two income cases; the
        // other branches never use it.
        Intent intent = new Intent(this, My_Original_Activity.class);
        switch (view.getId()) {

            case R.id.MyFanHui_trading:
                finish();
                break;
            case R.id.MyTrading:
                startActivity(new Intent(My_Earnings_TradingActivity.this, My_WithdrawalActivity.class));
                break;
            case R.id.MyYuanZuo_trading:
                // My_Original_Activity treats "1" as the first income list; any other value,
                // including "2", selects the second list, whose rows carry a description line.
                intent.putExtra("title", "1");
                startActivity(intent);
                break;
            case R.id.MyHuaCeFX_trading:
                intent.putExtra("title", "2");
                startActivity(intent);
                break;
            case R.id.MyBanQuan_trading:
                Toaster.toastShort("版权");
                break;
            case R.id.MyYanShengFX_trading:
                Toaster.toastShort("衍生品风向");

                break;
            case R.id.MyCeZhanFX_trading:
                Toaster.toastShort("策展分享");

                break;
            case R.id.MyYanShengPin_trading:
                Toaster.toastShort("衍生品");
                break;
            case R.id.MyBanShang_trading:
                Toaster.toastShort("版商");

                break;
        }
    }

}
