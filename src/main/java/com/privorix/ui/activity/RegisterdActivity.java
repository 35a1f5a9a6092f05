/*
 * Handles both sign-up and password reset on one form, chosen by the "type" intent extra: "注册"
 * means register, anything else means reset. Tapping get_cod checks the phone number, starts a
 * 60-second resend countdown and requests an SMS code. btn_next validates all fields in a fixed
 * order, then calls register, or forget followed by setNewPassword. Each reply is judged by
 * message.errno, where "0" is success; otherwise the server's message text or a failure toast is
 * shown. The countdown runs on a main-thread Handler that onDestroy cancels.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.RetrofitClient;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 注册 / 忘记密码
 */
public class RegisterdActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.get_cod)
    TextView get_cod;

    @BindView(R.id.et_cod)
    EditText et_cod;

    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_confirmPassword)
    EditText et_confirmPassword;
    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.cbx_agreement)
    CheckBox cbx_agreement;

    /**
     * Created in OnNext once validation passes; the requests below are sent through HttpUtil, not
     * through this client.
     */
    RetrofitClient client;

    /**
     * True when the launching intent's "type" extra equals "注册"; decides whether btn_next
     * registers or resets the password.
     */
    private boolean isRegister;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_register);
    }

    @Override
    public void initView() {
        // Callers must always pass the "type" extra: getStringExtra gives null without it, and
        // calling equals on null throws.
        isRegister = getIntent().getStringExtra("type").equals("注册");
        tv_register.setText(getIntent().getStringExtra("type"));
        get_cod.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        tv_register.setOnClickListener(this);

        findViewById(R.id.tv_rht_agreement).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_cod:
                getCode();
                break;
            case R.id.btn_next:
                OnNext();
                break;
            case R.id.tv_register:
                finish();
                break;
            case R.id.tv_rht_agreement:
                startActivity(new Intent(context, ProtocolActivity.class));
                break;
        }
    }

    private void OnNext() {
        // Checks run top to bottom and only the first failing one is reported, e.g. a 7-character
        // password with a mismatched confirmation shows only the 8-20 length message.
        if (TextUtils.isEmpty(et_phone.getText())) {
            ToastUtils.show(context, "请先输入手机号码");
        } else if (et_phone.getText().toString().length() != 11) {
            ToastUtils.show(context, "请输入正确的手机号码");
        } else if (TextUtils.isEmpty(et_cod.getText())) {
            ToastUtils.show(context, "请先获取验证码");
        } else if (TextUtils.isEmpty(et_password.getText()) || TextUtils.isEmpty(et_confirmPassword.getText())) {
            ToastUtils.show(context, "密码不能为空");
        } else if (et_password.getText().toString().length() < 8 || et_password.getText().toString().length() > 20) {
            ToastUtils.show(context, "请输入8-20位的密码");
        } else if (whatStartWith(et_password.getText().toString())) {
            ToastUtils.show(context, "密码只能包含数字和字母");
        } else if (!et_password.getText().toString().equals(et_confirmPassword.getText().toString())) {
            ToastUtils.show(context, "两次密码不一致");
        } else if (!cbx_agreement.isChecked()) {
            ToastUtils.show(context, "请同意用户协议");
        } else {
            client = RetrofitClient.getInstance(context).createBaseApi();
            if (isRegister) {
                register();
            } else {
                forget();
            }
        }
    }

    //判断密码 true 表示验证失败
    private boolean whatStartWith(String password) {
        //判断字符串是否是8-20位 且数字字母混合
        String pendRegex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$";
        // The lookaheads exclude all-digit and all-letter strings, so "12345678" and "abcdefgh"
        // fail while "abc12345" passes; any character outside 0-9, a-z and A-Z also fails.
        return  !password.matches(pendRegex);
    }

    /**
     * Percent-encodes values that are appended to a query string; UTF-8 is always available in
     * Java, so the catch only rewraps the checked exception.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Seconds left in the resend countdown; it is put back to 60 when the countdown ends, so the
     * next request starts from the full count.
     */
    private int Time = 60;

    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run decrements Time and reschedules itself one second later while Time is above 1.
     * Posted at 60, the first run shows 59 and the last shows 1; the run after that restores the
     * button with "重新发送".
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (Time > 1) {
                Time--;
                get_cod.setAlpha(0.3f);
                get_cod.setText(Time + "秒后重新发送");
                // Keeping get_cod unclickable prevents a second code request and a second,
                // overlapping countdown while this one runs.
                get_cod.setClickable(false);
                mainHandler.postDelayed(this, 1000);
            } else {
                Time = 60;
                get_cod.setAlpha(1f);
                get_cod.setText("重新发送");
                get_cod.setClickable(true);
            }
        }
    };

    //获取验证码
    private void getCode() {
        if (TextUtils.isEmpty(et_phone.getText())) {
            ToastUtils.show(context, "请先输入手机号码");
        } else if (et_phone.getText().toString().length() != 11) {
            ToastUtils.show(context, "请输入正确的手机号码");
        } else {
            //验证码接口
            mainHandler.post(runnable);
            // The phone number is encoded and appended as a query parameter, so this request is
            // sent without a form body.
            String result = "&mobile=" + encode(et_phone.getText().toString());
            HttpUtil.getClient().post("https://app.delivery.example/app/index.php?i=2&c=entry&ctrl=system&ac=common&op=code&do=mobile&m=we7_wmall&from=wxapp" + result, new GsonHttpResponseHandler(context, new JsonResponseInter() {
                @Override
                public void onSuccess(int statusCode, String successJson) {
                    try {
                        Logger.d("数据====>" + successJson);

                        // Expects a "message" object whose "errno" string is "0" when the code was
                        // sent; bad JSON or missing keys land in the catch and show the failure
                        // toast.
                        String code = new JSONObject(successJson).getJSONObject("message").getString("errno");
                        if (code.equals("0"))
                            ToastUtils.show(context, "验证码已发送");
                        else
                            ToastUtils.show(context, "验证码获取失败");
                    } catch (Exception e) {
                        ToastUtils.show(context, "验证码获取失败");
                    }
                }

                @Override
                public void onFailure(int statusCode, String errJson) {
                    ToastUtils.show(context, "验证码获取失败");
                }
            }));
        }

    }

    @Override
    protected void onDestroy() {
        // Dropping the pending callback stops the countdown from touching views after the activity
        // is destroyed.
        mainHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    //注册
    private void register() {
        //注册接口
        RequestParams parameter = new RequestParams("mobile", et_phone.getText().toString(),
                "password", et_password.getText().toString(),
                "code", et_cod.getText().toString());
        // Unlike the code request, the fields travel as a form body built by RequestParams, so
        // they are not encoded by hand.
        HttpUtil.getClient().post("https://app.delivery.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=auth&op=register&do=mobile&m=we7_wmall&from=wxapp", parameter, new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                try {
                    Logger.d("注册数据====>" + successJson);

                    JSONObject mj = new JSONObject(successJson).getJSONObject("message");
                    String code = mj.getString("errno");

                    // Only errno "0" closes the screen; any other value shows the server's
                    // message.message text and leaves the form open.
                    if (code.equals("0")) {
                        ToastUtils.show(context, "注册成功");
                        finish();
                    } else
                        ToastUtils.show(context, mj.getString("message"));
                } catch (Exception e) {
                    ToastUtils.show(context, "注册失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {
                ToastUtils.show(context, "注册失败");
            }
        }));
    }

    //忘记密码
    private void forget() {
        //重置密码接口
        String par = "&mobile=" + encode(et_phone.getText().toString()) + "&code=" + encode(et_cod.getText().toString());
        // First step of the reset: sends the phone and code only, and the new password is sent by
        // setNewPassword only after this returns errno "0".
        HttpUtil.getClient().post("https://app.delivery.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=auth&op=forget1&do=mobile&m=we7_wmall&from=wxapp" + par, new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                try {
                    Logger.d("设置新密码成功数据====>" + successJson);

                    JSONObject mj = new JSONObject(successJson).getJSONObject("message");
                    String code = mj.getString("errno");

                    if (code.equals("0")) {
                        // Chains the second request from inside this success callback, so it runs
                        // only after the code has been accepted.
                        setNewPassword();
                    } else
                        ToastUtils.show(context, mj.getString("message"));
                } catch (Exception e) {
                    ToastUtils.show(context, "注册失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {
                ToastUtils.show(context, "注册失败");
            }
        }));
    }

    //设置新密码
    private void setNewPassword() {
        //设置新密码接口
        RequestParams par = new RequestParams("mobile", et_phone.getText().toString(),
                "code", et_cod.getText().toString(),
                "password", et_password.getText().toString(),
                "password1", et_confirmPassword.getText().toString());
        // Second step: sends phone, code and both password fields as a form body; password1 holds
        // the confirmation, which OnNext has already checked matches.
        HttpUtil.getClient().post("https://app.delivery.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=auth&op=forget&do=mobile&m=we7_wmall&from=wxapp", par, new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                try {
                    Logger.d("设置新密码成功数据====>" + successJson);

                    JSONObject mj = new JSONObject(successJson).getJSONObject("message");
                    String code = mj.getString("errno");
                    if (code.equals("0")) {
                        ToastUtils.show(context, "设置新密码成功");
                        // Closes the screen after the new password is accepted; other errno values
                        // show the server's message and keep the form open.
                        finish();
                    } else
                        ToastUtils.show(context, mj.getString("message"));
                } catch (Exception e) {
                    ToastUtils.show(context, "注册失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {
                ToastUtils.show(context, "注册失败");
            }
        }));
    }

}
