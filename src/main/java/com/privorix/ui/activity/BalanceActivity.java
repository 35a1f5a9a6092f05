/*
 * Shows the user's balance with a currency sign and lets the user go back or open
 * RechargeActivity.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.shop.PersonManager;
import com.privorix.ui.base.BaseActivity;

public class BalanceActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_balabce)
    TextView tv_balabce;
    @BindView(R.id.rl_recharge)
    RelativeLayout rl_recharge;
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_balabce);
    }

    @Override
    public void initView() {
       title.setText("我的余额");
        // When PersonManager has no balance, the text stays as set in the layout. Otherwise ￥ is
        // prefixed, so a balance of 12.5 shows as "￥12.5".
        if(PersonManager.getIncetance().getBalance()!=null){
            tv_balabce.setText("￥"+PersonManager.getIncetance().getBalance());
        }

    }

    @OnClick({R.id.back,R.id.rl_recharge})
    public void onClick(View view){
        // back closes the screen. rl_recharge opens RechargeActivity on top, so leaving it returns
        // here.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.rl_recharge:
                startActivity(new Intent(this,RechargeActivity.class));
                break;
        }
    }
}
