/*
 * Shows a partnership application form and handles two actions: requesting an SMS verification
 * code for the entered phone number, and submitting the whole form. The code request posts the
 * number to a web endpoint. When the reply's message.errno is "0", it starts a countdown that
 * ticks once per second on the main thread and keeps the code button disabled until it ends.
 * Submission checks that each field is non-empty, then hands all six values to ShopManger and
 * closes the screen when it reports success. The countdown state lives in Time, which the request
 * callback, the runnable and onDestroy all depend on.
 */
package com.privorix.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.shop.ShopManger;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import org.json.JSONObject;

public class CooperationActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.bt_ApplicationIn)
    Button bt_ApplicationIn;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.et_agency)
    EditText et_agency;
    @BindView(R.id.et_mailbox)
    EditText et_mailbox;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
    /**
     * Seconds left in the resend countdown. The runnable lowers it and puts it back to 60 when the
     * countdown ends, so a later request starts from the full value again.
     */
    private int Time = 60;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_cooperation);
    }

    @Override
    public void initView() {
        title.setText("合作加盟");
    }

    @OnClick({R.id.back, R.id.bt_ApplicationIn, R.id.tv_getCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_ApplicationIn:
                onApplicationIn();
                break;
            case R.id.tv_getCode:
                getCode();
                break;
        }
    }

    /**
     * An empty phone field, or any length other than 11 characters, shows a toast and sends
     * nothing; only the character count is checked here.
     */
    private void getCode() {
        if (TextUtils.isEmpty(et_phone.getText()))
            ToastUtils.show(context, "请先输入手机号码");
        else if (et_phone.getText().toString().length() != 11)
            ToastUtils.show(context, "请输入正确的手机号码");
        else {
            String result = "&mobile=" + et_phone.getText().toString();
            // The button is disabled before the request so repeated taps cannot start parallel
            // requests. Every failure path below re-enables it, while success leaves it disabled
            // for the countdown to manage.
            tv_getCode.setClickable(false);
            HttpUtil.getClient().post("https://wx.shop.example/app/index.php?i=2&c=entry&ctrl=system&ac=common&op=code&do=mobile&m=we7_wmall&from=wxapp" + result,
                    new GsonHttpResponseHandler(context, new JsonResponseInter() {
                        @Override
                        public void onSuccess(int statusCode, String successJson) {
                            try {
                                Logger.d("数据====>" + successJson);
                                JSONObject object = new JSONObject(successJson);
                                // A code counts as sent only when message.errno is the string "0".
                                // If a field is missing, an exception is thrown and caught below,
                                // and the failure toast is shown.
                                if (object.getJSONObject("message").getString("errno").equals("0")) {
                                    ToastUtils.show(context, "验证码已发送");
                                    // Starts the countdown; the first tick runs as soon as the
                                    // main looper reaches it, not after a second.
                                    mainHandler.post(runnable);
                                } else {
                                    ToastUtils.show(context, "验证码获取失败");
                                    tv_getCode.setClickable(true);
                                }
                            } catch (Exception e) {
                                ToastUtils.show(context, "验证码获取失败");
                                tv_getCode.setClickable(true);
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String errJson) {
                            ToastUtils.show(context, "验证码获取失败");
                            tv_getCode.setClickable(true);
                        }
                    }));
        }
    }

    /**
     * Fields are checked top to bottom and only the first empty one is reported, so a user with
     * several blanks sees one message per tap.
     */
    private void onApplicationIn() {
        if (TextUtils.isEmpty(et_name.getText()))
            ToastUtils.show(context, "请输入加盟者姓名");
        else if (TextUtils.isEmpty(et_company.getText()))
            ToastUtils.show(context, "请输入公司名称");
        else if (TextUtils.isEmpty(et_agency.getText()))
            ToastUtils.show(context, "请输入代理城市");
        else if (TextUtils.isEmpty(et_mailbox.getText()))
            ToastUtils.show(context, "请输入邮箱号码");
        else if (TextUtils.isEmpty(et_phone.getText()))
            ToastUtils.show(context, "请输入手机号码");
        else if (TextUtils.isEmpty(et_code.getText()))
            ToastUtils.show(context, "请输入验证码");
        else {
            ShopManger shopManger = ShopManger.getInstance(context);
            shopManger.applicationIn(et_name.getText().toString(), et_company.getText().toString(),
                    et_agency.getText().toString(), et_mailbox.getText().toString(),
                    et_phone.getText().toString(), et_code.getText().toString(), new ShopManger.ApplicationInListener() {
                        @Override
                        public void onSucced() {
                            ToastUtils.show(context, "申请合作加盟成功");
                            finish();
                        }
                    });
        }
    }

    /**
     * Bound to the main looper so the runnable can change tv_getCode directly.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // While Time is above 1, each tick lowers it and reschedules itself one second later.
            // Starting from 60, the first tick shows 59, and the tick that finds Time at 1 resets
            // everything, so the button is re-enabled about 59 seconds after the code was sent.
            if (Time > 1) {
                Time--;
                tv_getCode.setAlpha(0.3f);
                tv_getCode.setText(Time + "秒后重新发送");
                tv_getCode.setClickable(false);
                mainHandler.postDelayed(this, 1000);
            } else {
                Time = 60;
                tv_getCode.setAlpha(1);
                tv_getCode.setText("重新发送");
                tv_getCode.setClickable(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops any pending tick so the runnable does not run against this activity's views after
        // it is destroyed.
        mainHandler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
