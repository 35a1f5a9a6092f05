/*
 * Shows one question's title and content, taken from a serialized RateBean.Rate passed in the
 * launching intent under the "issue" extra.
 */
package com.privorix.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.net.bean.RateBean;
import com.privorix.ui.base.BaseActivity;

public class IssueActivity extends BaseActivity {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_ps)
    TextView tv_ps;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_issue);
    }

    @Override
    public void initView() {
        title.setText("问题");
        Bundle bundle = this.getIntent().getExtras();
        // The extra is read as a Serializable and cast; a missing "issue" entry gives null and
        // leaves the layout's texts as they are.
        RateBean.Rate rate = (RateBean.Rate) bundle.getSerializable("issue");
        if (rate != null) {
            // Empty or null fields are skipped, so each view keeps its layout default instead of
            // becoming blank.
            if (!TextUtils.isEmpty(rate.getTitle()))
                tv_name.setText(rate.getTitle());

            if (!TextUtils.isEmpty(rate.getContent()))
                tv_ps.setText(rate.getContent());
        }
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
