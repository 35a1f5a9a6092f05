/*
 * Logs the user in with phone and password and finishes once the profile is stored. login checks
 * the inputs and agreement box, posts the credentials, and on errno "0" calls getPersonData. That
 * request stores the profile through PersonManager, saves the password, starts a chat login via
 * loginEm, posts LOGIN_SUCCES on EventBus and closes the screen. Two TextWatchers show a clear
 * icon beside each field only while it holds text.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.event.EventEnum;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.RetrofitClient;
import com.privorix.net.bean.PersonalBean;
import com.privorix.shop.PersonManager;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.SPUtils;
import com.privorix.utils.ToastUtils;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.forgetPassword)
    TextView forgetPassword;
    @BindView(R.id.password_visible)
    ImageView password_visible;
    @BindView(R.id.phone_log)
    ImageView phone_log;
    @BindView(R.id.password_log)
    ImageView password_log;
    @BindView(R.id.bt_login)
    Button bt_login;
    @BindView(R.id.cbx_agreement)
    CheckBox cbx_agreement;
    /**
     * False means the password is masked; each tap on the eye icon flips it and showPassWord
     * applies the new state.
     */
    boolean isShowPassword;
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initView() {
        retrofitClient = RetrofitClient.getInstance(context).createBaseApi();

        // Both clear icons start hidden; the text watchers show them once their field has text.
        phone_log.setVisibility(View.GONE);
        password_log.setVisibility(View.GONE);
        // The watchers are attached before the saved phone is filled in, so that setText fires
        // PhoneEditChangedListener and shows the phone clear icon when a number was saved.
        et_phone.addTextChangedListener(new PhoneEditChangedListener());
        et_password.addTextChangedListener(new PasswordEditChangedListener());

        // Pre-fills the phone from the "phone" preference, defaulting to an empty string.
        et_phone.setText((String) SPUtils.get(context, "phone", ""));
    }

    @OnClick({R.id.bt_login, R.id.tv_register, R.id.tv_rht_agreement, R.id.password_visible, R.id.forgetPassword, R.id.phone_log, R.id.password_log})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                login();
                break;
            case R.id.tv_register:
                // Register and forgot-password share one screen, told apart only by the label
                // passed as its "type" extra.
                startRegistrActivity("注册");
                break;
            case R.id.forgetPassword: //忘记密码
                startRegistrActivity("忘记密码");
                break;
            case R.id.password_visible:
                isShowPassword = !isShowPassword;
                showPassWord(isShowPassword);
                break;
            case R.id.tv_rht_agreement:
                startActivity(new Intent(context, ProtocolActivity.class));
                break;
            case R.id.phone_log:
                // Clearing the text also triggers the watcher, which hides the icon for an empty
                // field.
                et_phone.setText("");
                phone_log.setVisibility(View.GONE);
                break;
            case R.id.password_log:
                et_password.setText("");
                password_log.setVisibility(View.GONE);
                break;
        }
    }

    private void showPassWord(boolean isShow) {
        if (isShow) {
            password_visible.setBackgroundResource(R.drawable.password_visible);
            // TYPE_CLASS_TEXT alone shows the characters; adding TYPE_TEXT_VARIATION_PASSWORD
            // masks them again.
            et_password.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            password_visible.setBackgroundResource(R.drawable.password_none);
            et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Moves the cursor to the end of the existing password after the input type change;
        // skipped for an empty field.
        if (!TextUtils.isEmpty(et_password.getText())) {
            et_password.setSelection(et_password.getText().length());
        }
    }

    public void startRegistrActivity(String type) {
        Intent intent = new Intent(this, RegisterdActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void login() {
        // Empty fields are checked first, then the agreement box; a request is sent only when both
        // checks pass.
        if (TextUtils.isEmpty(et_phone.getText()) || TextUtils.isEmpty(et_password.getText())) {
            ToastUtils.show(context, "账号或密码不能为空");
        } else if (!cbx_agreement.isChecked()) {
            ToastUtils.show(context, "请同意用户协议");
        } else {
            String name = et_phone.getText().toString();
            String password = et_password.getText().toString();
            String url = "https://app.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=auth&op=login&do=mobile&m=we7_wmall&from=wxapp";

            // Log the endpoint only, never the credentials
            Log.d("登录url", url);
            // Sends the phone as "mobile" and the password as "password" form fields.
            RequestParams params = new RequestParams("mobile", name, "password", password);

            HttpUtil.getClient().post(url, params, new GsonHttpResponseHandler(context, new JsonResponseInter() {
                @Override
                public void onSuccess(int statusCode, String successJson) {

                    Logger.i("aaaa" + successJson);
                    try {
                        JSONObject object = new JSONObject(successJson);
                        JSONObject messageObject = object.getJSONObject("message");
                        // Login success is only the first step; the profile must be fetched before
                        // the user counts as logged in.
                        if (!messageObject.getString("errno").equals("0")) {
                            ToastUtils.show(context, "" + messageObject.getString("message"));
                        } else {//errno=0 成功
                            getPersonData();
                        }
                    } catch (Exception e) {
                        ToastUtils.show(context, "登录失败");
                    }
                }


                @Override
                public void onFailure(int statusCode, String errJson) {
                }
            }));
        }
    }

    private void getPersonData() {
        // POST with no parameters, issued only after a successful login response.
        HttpUtil.getClient().post("https://app.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=mine&do=mobile&m=we7_wmall&from=wxapp", new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                try {
                    JSONObject object = new JSONObject(successJson);
                    JSONObject messageObject = object.getJSONObject("message");
                    Logger.d("获取个人信息-->" + object.toString());
                    if (!messageObject.getString("errno").equals("0")) {
                        ToastUtils.show(context, "" + messageObject.getString("message"));
                    } else {

                        // The profile sits in a second "message" object nested inside the
                        // envelope's "message".
                        JSONObject personObject = messageObject.getJSONObject("message");
                        PersonalBean bean = (new Gson()).fromJson(personObject.toString(), PersonalBean.class);
                        // Stores the parsed profile together with the phone exactly as typed.
                        PersonManager.getIncetance().savaPerson(bean, et_phone.getText().toString());
                        // The typed password is saved here so it can be read back on the next
                        // line.
                        SPUtils.put(context, "password", et_password.getText().toString());

                        // Uses the saved "phone" and "password" entries as chat credentials;
                        // "phone" is the same key that pre-fills the field on start.
                        loginEm((String) SPUtils.get(context, "phone", ""), (String) SPUtils.get(context, "password", ""));

                        // These run straight after starting the chat login, without waiting for
                        // its callback, so the screen closes whether or not the chat login
                        // succeeds.
                        ToastUtils.show(context, "登录成功");
                        EventBus.getDefault().post(EventEnum.LOGIN_SUCCES);
                        finish();
                    }
                } catch (Exception e) {
                    // Any parse or storage error here reports a failed login even though the
                    // credentials were already accepted.
                    ToastUtils.show(context, "登录失败");
                }

            }

            @Override
            public void onFailure(int statusCode, String errJson) {

            }
        }));

    }


    /**
     * Logs into the Hyphenate chat service; its callbacks report back asynchronously.
     */
    private void loginEm(String userName, String password) {
        EMClient.getInstance().login(userName, password, new EMCallBack() {

            @Override
            public void onSuccess() {
                Log.d("环信", "===登录成功");
                // After a successful chat login, loads groups and conversations so chat data is
                // ready for later screens.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, final String message) {
                // A chat login failure is only logged and does not undo the app login.
                Log.d("环信", "===登录失败   " + message);

            }
        });


    }

    class PhoneEditChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty text shows the clear icon; deleting the last character hides it again.
            int phoneLength = s.toString().length();
            if (phoneLength > 0) {
                phone_log.setVisibility(View.VISIBLE);
            } else {
                phone_log.setVisibility(View.GONE);
            }

        }

    }


    class PasswordEditChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same rule as for the phone field, applied to the password clear icon.
            int passwordLength = s.toString().length();
            if (passwordLength > 0) {
                password_log.setVisibility(View.VISIBLE);
            } else {
                password_log.setVisibility(View.GONE);
            }

        }

    }

}
