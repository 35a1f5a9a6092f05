/*
 * Lets the user set a new nickname. btn_next sends the text through ShopManger if it is not empty,
 * and on success the name is cached in PersonManager and the screen closes. tv_change only closes
 * the screen.
 */
package com.privorix.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.ToastUtils;

public class ChangeUserNameActivity extends BaseActivity {

    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.et_userName)
    EditText et_userName;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_changeusername);
    }

    /**
     * Nothing to set up, since the request goes through the ShopManger singleton rather than a
     * client held here.
     */
    @Override
    public void initView() {
    }

    @OnClick({R.id.btn_next, R.id.tv_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                changeUserName();
                break;
            case R.id.tv_change:
                finish();
                break;
        }
    }

    private void changeUserName() {
        // Only an empty field is refused. TextUtils.isEmpty checks length alone, so a name of only
        // spaces still passes.
        if(TextUtils.isEmpty(et_userName.getText())){
            ToastUtils.show(context, "请先输入用户名");

        }else {
            String params = "&nickname=" + et_userName.getText().toString();
            // Read once into a final local so the anonymous listener can use it, and the cached
            // name matches the submitted one.
            final String nickname = et_userName.getText().toString();
            ShopManger.getInstance(context).changeUserName(nickname, new ShopManger.DataListener() {
                @Override
                public void onSuccess() {
                    ToastUtils.show(context, "修改用户名成功");
                    // The cached nickname changes only on server success, set to the name that was
                    // submitted, before the screen closes.
                    PersonManager.getIncetance().setNickname(nickname);
                    finish();
                }
            });


        }
    }
}
