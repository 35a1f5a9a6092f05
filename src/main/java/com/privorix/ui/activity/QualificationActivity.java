/*
 * Shows up to two qualification images, business then service, from a serialized "zizi" extra, and
 * loads each through Glide with a placeholder and an error image.
 */
package com.privorix.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.shop.bean.ShopDetailBean;
import com.privorix.ui.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class QualificationActivity extends BaseActivity {

    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.title)
    TextView title;

    /**
     * Holds only the non-empty thumb URLs, business first; a URL's position decides which view
     * shows it.
     */
    private List<String> list;
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_qual);
    }

    @Override
    public void initView() {
        title.setText("资质认证");
        list=new ArrayList<>();
        // The extra and both of its nested beans must be present; an empty thumb is skipped rather
        // than loaded.
        ShopDetailBean.Qualification qual= (ShopDetailBean.Qualification) getIntent().getExtras().getSerializable("zizi");
        if(!TextUtils.isEmpty(qual.getBusiness().getThumb())){
            list.add(qual.getBusiness().getThumb());
        }
        if(!TextUtils.isEmpty(qual.getService().getThumb())){
            list.add(qual.getService().getThumb());
        }
        // Caches the decoded resource on disk and shows R.mipmap.none while loading or on failure.
        RequestOptions options=new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.none).error(R.mipmap.none);
        // Positions shift when a thumb is missing: with only a service thumb, it lands at index 0
        // and shows in iv_1, leaving iv_2 empty.
        if(list.size()>1)
            Glide.with(context).load(list.get(1)).apply(options).into(iv_2);
        if(list.size()>0)
            Glide.with(context).load(list.get(0)).apply(options).into(iv_1);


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
