/*
 * Shows an about screen with a back button, a fixed title and a version line. initView writes to
 * the bound views, so it relies on the layout from setContentView being set and bound first.
 */
package com.privorix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.PackUtils;

/**
 * 关于我们:显示当前版本
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_about);
    }

    @Override
    public void initView() {
        title.setText("关于我们");
        // The text comes from PackUtils.packageName with a fixed prefix, and it is set once when
        // the view is initialised.
        tv_version.setText("版本 " + PackUtils.packageName(this));
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Closes this screen and returns to the one below it on the back stack.
                finish();
                break;
        }
    }
}
