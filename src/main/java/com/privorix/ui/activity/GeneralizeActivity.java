/*
 * Shows the promotion screen. It inflates activity_generalize and sets the title. The back arrow
 * is the only handled click, and it finishes the activity. No data is loaded, sent or kept between
 * visits.
 */
package com.privorix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.ui.base.BaseActivity;

/**
 * 推广(我的页面 rl_promoter)
 */
public class GeneralizeActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_generalize);
    }

    @Override
    public void initView() {
        title.setText("推广");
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
