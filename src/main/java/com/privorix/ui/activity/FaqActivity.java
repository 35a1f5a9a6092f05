/*
 * Shows the FAQ screen. initView sets the title, then builds a FaqController from this activity
 * and calls its init before showRquestData. The back button finishes the activity.
 * recycler_help_list is public, unlike the other bound views, and the controller receives the
 * whole activity.
 */
package com.privorix.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.ui.activity.shopdetails.controller.FaqController;
import com.privorix.ui.base.BaseActivity;

public class FaqActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_help_list)
    public RecyclerView recycler_help_list;

    @Override
    public void setContentView() {
        setContentView(R.layout.zq_activity_faq);
    }

    @Override
    public void initView() {
        title.setText("常见问题");

        faqController=new FaqController(this);
        faqController.init();
        faqController.showRquestData();
    }
    @OnClick({R.id.back, })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;


        }
    }


    /**
     * Assigned in initView; it is null before that.
     */
    FaqController faqController;
}
