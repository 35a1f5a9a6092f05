/*
 * Lets the user change their password: tv_change closes the screen, and btn_next checks the three
 * fields and then posts them to the server. A toast rejects any empty field, and another rejects a
 * confirmation that differs from the new password; only when both checks pass is the request sent.
 * For every reply that parses, the server's message text is shown, and an errno of "0" also closes
 * the screen.
 */
package com.privorix.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.loopj.android.http.RequestParams;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.RetrofitClient;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;

import org.json.JSONObject;


public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.et_currentPassword)
    EditText et_currentPassword;
    /**
     * The field name differs from its id: et_affirm_password holds the confirmation entry.
     */
    @BindView(R.id.et_confirmPassword)
    EditText et_affirm_password;
    @BindView(R.id.et_newPassword)
    EditText et_newPassword;
    @BindView(R.id.btn_next)
    Button btn_next;

    RetrofitClient client;
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_changepassword);
    }

    @Override
    public void initView() {

    }
    @OnClick({R.id.tv_change,R.id.btn_next})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_change:
                finish();
                break;
            case R.id.btn_next:
                setPassword();
                break;
        }
    }

    private void setPassword(){

        // TextUtils.isEmpty treats null or zero-length text as empty, so input made only of spaces
        // passes this check.
        if(TextUtils.isEmpty(et_currentPassword.getText())||TextUtils.isEmpty(et_affirm_password.getText())||TextUtils.isEmpty(et_newPassword.getText())){
            ToastUtils.show(context,"密码不能为空");
            return;
        }
        // The comparison is exact and case-sensitive, so "abc" against "abc " is rejected.
        if(!et_affirm_password.getText().toString().equals(et_newPassword.getText().toString())){
            ToastUtils.show(context,"两次密码不一致");
        }else{
            client=RetrofitClient.getInstance(context).createBaseApi();
            changerPassword();
        }

    }
    private void changerPassword(){
        // The current, new and confirmation values are sent as password, newpassword and
        // repassword.
        RequestParams params=new RequestParams("password",et_currentPassword.getText().toString(),"newpassword",et_newPassword.getText().toString(),"repassword",et_affirm_password.getText().toString());

        HttpUtil.getClient().post("https://api.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=profile&ta=edit&do=mobile&m=we7_wmall", params, new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                Log.d("appLog", "修改密码   " + successJson);
                try {
                    // Expects {"message":{"message":...,"errno":...}}. The inner message is shown
                    // whatever errno is, and only errno "0" closes the screen.
                    JSONObject object = new JSONObject(successJson);
                    JSONObject o1 = object.getJSONObject("message");
                    ToastUtils.show(context,""+o1.getString("message"));
                    if(o1.getString("errno").equals("0")){
                        finish();
                    }
                } catch (Exception e) {
                    // Malformed JSON or a missing key lands here: the raw reply is logged and a
                    // general failure toast is shown.
                    Log.e("appLog", "修改密码   " + successJson, e);
                    ToastUtils.show(context,"修改密码失败");
                }

            }


            @Override
            public void onFailure(int statusCode, String errJson) {

            }
        }));
    }
}
