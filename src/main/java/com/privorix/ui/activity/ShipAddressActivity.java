/*
 * Shows a list of delivery addresses and, when opened for picking, hands one back to the caller.
 * Each onResume posts to the address endpoint. A reply whose message.errno is "0" is parsed with
 * Gson and copied into the list the adapter holds, filtered by type in picking mode, and the same
 * list is passed to AddressManager. Any other errno shows the server's message, and the
 * login-required message also logs out and closes the screen. A tap returns an item only in
 * picking mode, and the header text opens the add-address screen.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.MyAddressBean;
import com.privorix.shop.AddressManager;
import com.privorix.shop.PersonManager;
import com.privorix.ui.base.BaseActivity;
import com.privorix.userinfo.adapter.ShippAdapter;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//收货地址
public class ShipAddressActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ship_recyclerView)
    RecyclerView ship_recyclerView;
    /**
     * Backing list given to the adapter once in initRecyclerView; notifyAddress clears and refills
     * this same instance so the adapter sees new data.
     */
    private List<MyAddressBean.Address> list;
    private ShippAdapter adapter;
    @BindView(R.id.text)
    TextView text;
    /**
     * Picking mode, read from the "isClick" extra (false when absent); it limits the list to type
     * "1" addresses and makes a tap return the address.
     */
    private boolean isClick=false;
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_ship_address);
    }

    @Override
    public void initView() {
        title.setText("我的收货地址");
        text.setText("新增地址");
        // The list must exist before initRecyclerView hands it to the adapter.
        list=new ArrayList<>();
        isClick=getIntent().getBooleanExtra("isClick",false);
        text.setVisibility(View.VISIBLE);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        ship_recyclerView.setLayoutManager(linearLayoutManager);
        adapter=new ShippAdapter(this,R.layout.item_shipaddress,list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check ignores a tap at a position past the current list end.
                if (isClick&&list.size()>position){
                    Intent intent=new Intent();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("address",list.get(position));
                    intent.putExtras(bundle);
                    // The caller gets result code 2 with the Serializable address under "address",
                    // and this screen then closes.
                    setResult(2,intent);
                    finish();
                }
            }
        });
        ship_recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.back, R.id.text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text:
                // The address argument is null here; the list reloads when this screen resumes.
                AddAdressActivity.addAdress(this,null);
                break;
        }
    }

    private void getAddress(){
        String url= "https://api.delivery.example/app/index.php?i=2&c=entry&ctrl=errander&ac=address&do=mobile&m=we7_wmall&from=wxapp";
        HttpUtil.getClient().post(url,new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                Log.d("jackFire","地址列表返回"+successJson);
                try {
                    // The useful payload sits under "message", and errno is compared as a string,
                    // so only "0" counts as success.
                    JSONObject jsonObject=new JSONObject(successJson);
                    JSONObject message=jsonObject.getJSONObject("message");
                    if (message.getString("errno").equals("0")){
                        MyAddressBean bean=new Gson().fromJson(message.toString(),MyAddressBean.class);
                        notifyAddress(bean);
                    }else {
                        ToastUtils.show(context,""+message.getString("message"));
                        // Only this exact server text triggers logout and closing; any other error
                        // just shows the toast.
                        if (message.getString("message").equals("请先登录")){
                            PersonManager.getIncetance().logout();
                            finish();
                        }
                    }
                }catch (Exception e){
                    // Bad JSON or a Gson failure only shows this toast, and the list keeps its
                    // previous contents.
                    ToastUtils.show(context,"地址列表加载失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {

            }
        }));
    }

    private void notifyAddress(MyAddressBean bean) {
        if (list.size()>0){
            list.clear();
        }
        if (isClick){
            for (MyAddressBean.Address a:bean.getMessage()){
                // In picking mode a null or empty type is skipped, so for types "1", "2" and ""
                // only the first address is kept.
                if (!TextUtils.isEmpty(a.getType())&&a.getType().equals("1")){
                    list.add(a);
                }
            }
        }else {
            list.addAll(bean.getMessage());
        }
        AddressManager.getInstance().setAddresslist(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up addresses added on the add screen.
        getAddress();
    }
}
