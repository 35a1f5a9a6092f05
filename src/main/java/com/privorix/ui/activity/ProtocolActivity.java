/*
 * Shows the user service agreement screen from its layout, sets its title, and closes when the
 * back view is tapped.
 */
package com.privorix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.ui.base.BaseActivity;

public class ProtocolActivity extends BaseActivity {
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.title)
    TextView title;
    @Override
    public void setContentView() {
      setContentView(R.layout.activity_protocol);
    }

    @Override
    public void initView() {
      title.setText("帮帮到位用户服务协议");
    }
    /**
     * Only the back view is bound, so the switch has a single case.
     */
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
