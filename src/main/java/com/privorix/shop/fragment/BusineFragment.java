/*
 * Shows one store's details from the ShopDetailBean that the host activity supplies: its name,
 * address, first business-hours range and a horizontal list of its images. On each onResume with
 * no bean loaded, the fragment asks the host for the bean, refills the image list, rebuilds the
 * adapter and fills the text views. onPause drops the bean, so the next resume loads it again. The
 * two row click handlers read that same bean and open either the qualification screen or the
 * store-address screen.
 */
package com.privorix.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.privorix.R;
import com.privorix.shop.bean.ShopDetailBean;
import com.privorix.ui.activity.QualificationActivity;
import com.privorix.ui.activity.StroeAddressActivity;
import com.privorix.shop.stroe.interfaces.Stroe;
import com.privorix.ui.base.BaseFragment;
import com.privorix.widet.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class BusineFragment extends BaseFragment {

    @BindView(R.id.recommendRecyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rl_zz)
    RelativeLayout rl_zz;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
  /**
   * Single shared instance, handed out by newInstance and cleared in onDestroy.
   */
  private static BusineFragment fragment;

    @Override
    public int setLayoutView() {
        return R.layout.fragment_busine;
    }

    @Override
    public void initView(View view) {
        rl_zz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until onResume has loaded the bean.
                if (null!=bean){
                    Intent intent = new Intent(getActivity(), QualificationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("zizi",bean.getQualification());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        rl_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null==bean){
                    return;
                }
                Intent intent = new Intent(getActivity(), StroeAddressActivity.class);
                intent.putExtra("stroeName",bean.getTitle());
                // Passes the coordinates as one "x,y" string; for example, location_x 12.5 and
                // location_y 40.1 give "12.5,40.1".
                intent.putExtra("poi",bean.getLocation_x()+","+bean.getLocation_y());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    public static BusineFragment newInstance() {
        // Double-checked locking: every call returns the same fragment until onDestroy clears the
        // field, and after that the next call builds a new one.
        if (fragment == null) {
            synchronized (BusineFragment.class) {
                if (fragment == null) {
                    fragment = new BusineFragment();
                }
            }
        }
        return fragment;
    }
    BaseQuickAdapter recommendAdapter;
    /**
     * Backing list of the image adapter; it is refilled in place in onResume.
     */
    private  ArrayList<ShopDetailBean.Thumb> thumbs=new ArrayList<>();
    private void initRecommend() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recommendRecyclerView.setLayoutManager(linearLayoutManager);

        recommendAdapter = new BaseQuickAdapter<ShopDetailBean.Thumb, BaseViewHolder>(R.layout.item_busin, thumbs) {
            @Override
            protected void convert(BaseViewHolder helper, ShopDetailBean.Thumb item) {
               String imgUrl=item.getImage();
                // relative image paths are prefixed with the attachment host
                if (!imgUrl.contains("https://shop-images.example/attachment/")){
                    // For example, an image value "a.jpg" is loaded from the attachment host
                    // followed by "a.jpg".
                    imgUrl="https://shop-images.example/attachment/"+imgUrl;
                }

                Glide.with(context).load(imgUrl)
                        .into((RoundAngleImageView) helper.getView(R.id.iv_busim));
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        recommendRecyclerView.setAdapter(recommendAdapter);
    }
   private ShopDetailBean bean;
    /**
     * Leaves the views unchanged when no bean is loaded.
     */
    private void initDate(){
        if (null!=bean) {
            tv_name.setText(bean.getTitle());
            tv_address.setText(bean.getAddress());
            // With an empty hours list, tv_time keeps its layout text; otherwise it shows the
            // first entry as "S-E", so values 9 and 18 give "9-18".
            if (bean.getBusiness_hours().size()>0) {
                tv_time.setText(bean.getBusiness_hours().get(0).getS() + "-" + bean.getBusiness_hours().get(0).getE());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null==bean){
            // The host is a store page (Stroe.StroeHost).
            bean=((Stroe.StroeHost) getActivity()).getShopbean();
            Log.e("商品信息","onSucceed  "+(bean==null));
            if (null!=bean) {

                // Clearing before adding keeps repeated resumes from duplicating the images.
                if (thumbs.size()>0){
                    thumbs.clear();
                }
                thumbs.addAll(bean.getThumbs());
                // Builds a fresh adapter over thumbs each time a bean is loaded.
                initRecommend();
                initDate();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forces the next onResume to fetch the bean from the host again and rebuild the page.
        bean=null;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the next newInstance call create a new fragment, not return this destroyed one.
        fragment=null;
    }
}
