/*
 * Lets the user change the account phone number. Tapping get_cod requests an SMS code for the
 * typed number and starts a 60-second countdown on the main thread that disables the button, and
 * btn_next sends the number and code through ShopManger. The field Time holds the countdown state
 * and is shared by getCode, the runnable and onDestroy. The runnable reposts itself each second
 * until Time reaches 1, then restores the button and resets Time to 60.
 */
package com.privorix.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.net.BaseSubscriber;
import com.privorix.net.ExceptionHandle;
import com.privorix.net.NONE;
import com.privorix.net.RetrofitClient;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.ToastUtils;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.get_cod)
    TextView get_cod;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_cod)
    EditText et_cod;

    RetrofitClient client;
    /**
     * Seconds shown on the code button. The runnable decrements it and resets it to 60 once it
     * reaches 1, so each countdown starts from 60 unless onError cuts it short.
     */
    private int Time = 60;
    /**
     * Tied to the main looper, so the runnable may update get_cod even when a network callback
     * posts it.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_changepaypassword);
    }

    @Override
    public void initView() {
        // initView has to run before any click, because getCode uses client directly.
        client = RetrofitClient.getInstance(context).createBaseApi();

    }

    @OnClick({R.id.btn_next, R.id.get_cod, R.id.tv_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                changePhone();
                break;
            case R.id.get_cod:
                getCode();
                break;
            case R.id.tv_change:
                finish();
                break;
        }
    }

    private void getCode() {
        // The checks are an empty field first, then a length of exactly 11, so a 10-digit entry is
        // rejected before any request is sent.
        if(TextUtils.isEmpty(et_phone.getText())){
            ToastUtils.show(context, "请先输入手机号码");
        }else if (et_phone.getText().toString().length() != 11) {
            ToastUtils.show(context, "请输入正确的手机号码");
        } else {
            // The countdown starts when the request is sent, not when it succeeds. If sending
            // fails, the countdown is ended and the button unlocked.
            mainHandler.post(runnable);
            String params = "&mobile=" + et_phone.getText().toString();
            client.post("https://wx.example/app/index.php?i=2&c=entry&ctrl=system&ac=common&op=code&do=mobile&m=we7_wmall&from=wxapp" + params , NONE.class, new BaseSubscriber<String>(context) {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable ex) {
                    ToastUtils.show(ChangePhoneActivity.this.context, "验证码发送失败");
                    // The pending delayed tick is removed first, so two chains never decrement
                    // Time together. With Time at 1, the immediate post takes the else branch and
                    // unlocks the button in a single run.
                    mainHandler.removeCallbacks(runnable);
                    Time = 1;
                    mainHandler.post(runnable);
                }

                @Override
                public void onNext(String s) {
                    Log.e("验证码",s);
                    ToastUtils.show(ChangePhoneActivity.this.context, "验证码已发送");
                }
            });
        }

    }

    // Countdown that keeps the code button disabled until a new code may be requested
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trace: the first run turns 60 into 59. Each tick after that lowers it by one until a
            // run turns 2 into 1. The next run unlocks the button, so it stays locked for about 59
            // seconds.
            if(Time>1){
                Time--;
                get_cod.setAlpha(0.3f);
                get_cod.setText(Time+"秒后重新发送");
                // While the button can't be clicked, a second tap can't reach getCode and start an
                // overlapping countdown.
                get_cod.setClickable(false);
                mainHandler.postDelayed(this, 1000);
            }else{
                Time = 60;
                get_cod.setAlpha(1f);
                get_cod.setText("重新发送");
                get_cod.setClickable(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops any pending tick so the runnable never touches the views of a destroyed activity.
        mainHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void changePhone() {
        if(TextUtils.isEmpty(et_phone.getText())){
            ToastUtils.show(context, "请先输入手机号码");
        }else if (et_phone.getText().toString().length() != 11) {
            ToastUtils.show(context, "请输入正确的手机号码");
        } else if(TextUtils.isEmpty(et_cod.getText())){
            ToastUtils.show(context, "请先输入验证码");
        }else {
            // Held in a final local so the success callback stores the number that was sent, even
            // if the field is edited while the request runs.
            final String phone = et_phone.getText().toString();
            ShopManger.getInstance(context).changePhone(phone, et_cod.getText().toString(), new ShopManger.DataListener() {
                @Override
                public void onSuccess() {
                    ToastUtils.show(context, "修改手机号码成功");
                    // The local profile takes the number only after the server accepts it. The
                    // number stored is the one that was sent.
                    PersonManager.getIncetance().setPhone(phone);
                    finish();
                }
            });
        }
    }
}
