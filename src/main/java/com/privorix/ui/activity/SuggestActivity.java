package com.privorix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.ui.base.BaseActivity;

/**
 * 投诉建议(我的页面 rl_customerAdvice)
 */
public class SuggestActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_suggest);
    }

    @Override
    public void initView() {
        title.setText("投诉建议");
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
