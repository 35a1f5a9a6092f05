/*
 * Lets the user type a complaint or suggestion and sends the edit text's current contents through
 * the shop manager singleton. The back arrow closes the screen without sending. The send button
 * hands over the text and a listener; that listener's onSuccess shows the returned message as a
 * toast and then closes the screen. Nothing is remembered between attempts, so each press of send
 * submits again.
 */
package com.privorix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.shop.ShopManger;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.ToastUtils;

/**
 * 投诉建议(我的页面 rl_customerAdvice)：写下建议发给商城反馈，显示服务器的答复，成功后关闭
 */
public class SuggestActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.btn_next)
    Button btn_next;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_suggest);
    }

    @Override
    public void initView() {
        title.setText("投诉建议");
    }

    @OnClick({R.id.back, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_next:
                // An empty suggestion is left to the server, whose answer is shown as a toast.
                ShopManger.getInstance(context).onSuggest(et_content.getText().toString(), new ShopManger.SuggestListener() {
                    @Override
                    public void onSuccess(String msg) {
                        ToastUtils.show(context, msg);
                        // The screen closes only inside onSuccess, so until that callback runs the
                        // typed text stays on screen and can be sent again.
                        finish();
                    }
                });
                break;
        }
    }
}
