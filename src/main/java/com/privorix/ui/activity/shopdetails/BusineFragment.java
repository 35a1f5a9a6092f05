/*
 * Shows the business details tab of a shop page: the name, the address, the first business-hours
 * range, a horizontal strip of shop images, and links to the qualification page, the store
 * location and a business-type dialog. On each onResume with no shop loaded, it pulls the shop
 * bean from the host ShopContentActivity, refills the image list and rebuilds the views. onPause
 * drops the bean, so the next resume repeats this. Building also sends a POST for the shop's
 * business types, and the parsed reply is kept in busineTypeInfo for the type click handler.
 */
package com.privorix.ui.activity.shopdetails;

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
import com.privorix.bean.BusineTypeInfo;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.shop.bean.ShopDetailBean;
import com.privorix.ui.activity.QualificationActivity;
import com.privorix.ui.activity.StroeAddressActivity;
import com.privorix.ui.activity.shopdetails.dialog.BusineTypeDialogActivity;
import com.privorix.ui.base.BaseFragment;
import com.privorix.utils.HttpUtil;
import com.privorix.widet.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import org.json.JSONObject;

public class BusineFragment extends BaseFragment {


    /**
     * Holds only the most recently created instance; newInstance overwrites it and onDestroy
     * clears it.
     */
    private static BusineFragment fragment = null;
    private ShopDetailBean bean;
    BaseQuickAdapter recommendAdapter;
    /**
     * Backs the image adapter directly, so it is refilled in place rather than replaced.
     */
    private ArrayList<ShopDetailBean.Thumb> thumbs = new ArrayList<>();
    @BindView(R.id.recommendRecyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.rl_zz)
    RelativeLayout rl_zz;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.tv_busine_lnt)
    TextView tv_busine_lnt;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;


    @Override
    public int setLayoutView() {
        return R.layout.fragment_busine;
    }

    @Override
    public void initView(View view) {
        rl_zz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both click handlers do nothing until onResume has loaded the bean.
                if(bean!=null){
                    Intent intent=new Intent(getActivity(), QualificationActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("zizi",bean.getQualification());
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
            }
        });
        rl_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bean!=null){
                Intent intent=new Intent(getActivity(), StroeAddressActivity.class);
                intent.putExtra("stroeName",bean.getTitle());
                // The location is passed as one "x,y" string; for example, location_x 120.1 and
                // location_y 30.2 give "120.1,30.2".
                intent.putExtra("poi",bean.getLocation_x()+","+bean.getLocation_y());
                startActivity(intent);
                }
            }
        });
    }

    /**
     * Stays null until the business-type request succeeds and its "message" object parses.
     */
    BusineTypeInfo busineTypeInfo;
    private void initData(){
        try {
            Logger.i("aaaa" + "https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=report&do=mobile&m=we7_wmall&from=wxapp&sid="+bean.getId()  );
            // The shop id is appended as the sid query parameter; the response comes back later
            // through the callback below, not as a return value.
            HttpUtil.getClient().post("https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=report&do=mobile&m=we7_wmall&from=wxapp&sid="+bean.getId() , new GsonHttpResponseHandler(
                    context,
                    new JsonResponseInter() {
                        @Override
                        public void onSuccess(int statusCode, final String successJson) {
                            Logger.i("aaaa" + successJson);
                            try {
                                // Only the nested "message" object is mapped to BusineTypeInfo;
                                // any parse error leaves busineTypeInfo as it was.
                                JSONObject o1=new JSONObject(successJson);
                                JSONObject o2=o1.getJSONObject("message");
                                Logger.i("aaa"+o2.toString());
                                busineTypeInfo=new Gson().fromJson(o2.toString(),BusineTypeInfo.class);

                            }catch (Exception e){

                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String errJson) {

                        }
                    }
            ));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Each shop page gets a page of its own; it reads the shop from its host.
     */
    public static BusineFragment newInstance() {
        fragment = new BusineFragment();
        return fragment;
    }

    private void initRecommend() {

        //横向线性布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recommendRecyclerView.setLayoutManager(linearLayoutManager);
        recommendAdapter = new BaseQuickAdapter<ShopDetailBean.Thumb, BaseViewHolder>(R.layout.item_busin,thumbs) {
            @Override
            protected void convert(BaseViewHolder helper, ShopDetailBean.Thumb item) {
                String imgUrl=item.getImage();
                // Relative image paths get the attachment base address prepended, while a path
                // that already contains that base is used unchanged; for example, "img/a.jpg"
                // becomes the base followed by "img/a.jpg".
                if(!imgUrl.contains("https://shop.example/attachment/")){
                    imgUrl= "https://shop.example/attachment/"+imgUrl;
                }
                RoundAngleImageView imageView=(RoundAngleImageView)helper.getView(R.id.iv_busim);
                Glide.with(context)
                        .load(imgUrl)
                        .into(imageView);
            }
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

        };
        recommendRecyclerView.setAdapter(recommendAdapter);
    }

    private void initDate() {
        if (bean != null) {
            tv_name.setText(bean.getTitle());
            tv_address.setText(bean.getAddress());
            // Only the first business-hours entry is shown, as start-end: an entry with s "08:00"
            // and e "22:00" displays "08:00-22:00". An empty list leaves the time text unchanged.
            if(bean.getBusiness_hours().size()>0){
                tv_time.setText(((ShopDetailBean.BusinessHour) bean.getBusiness_hours().get(0)).getS()+"-"+((ShopDetailBean.BusinessHour) bean.getBusiness_hours().get(0)).getE());
            }
        }
        initClick();
        initData();
    }

    private void initClick() {
        tv_busine_lnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type list arrives asynchronously and may still be missing
                if(busineTypeInfo!=null&&busineTypeInfo.getErrno()==0){
                    Intent intent=new Intent(getActivity(), BusineTypeDialogActivity.class);
                    intent.putStringArrayListExtra("type",busineTypeInfo.getMessage());
                    intent.putExtra("sid",bean.getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when bean is null, which holds on the first resume and after every onPause,
        // so the views follow the host's current shop.
        if (bean == null) {
            // Requires the host activity to be a ShopContentActivity; the cast fails otherwise.
            bean = ((ShopContentActivity) getActivity()).getShopbean();
            Log.e("商品信息", "onSucceed  " + (bean == null ? true : false));
            if (bean != null) {
                // Clearing before addAll keeps repeated resumes from duplicating images.
                if (thumbs.size() > 0) {
                    thumbs.clear();
                }
                thumbs.addAll(bean.getThumbs());
                initRecommend();
                initDate();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forces the next onResume to fetch the bean again and rebuild the adapter, the click
        // handlers and the type request.
        bean = null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        fragment = null;
    }


}
