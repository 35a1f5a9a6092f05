/*
 * Shows the user's saved addresses, lets them filter by substring, and returns the tapped one to
 * the caller. Each onResume reloads the list from the server, filling both allList, which holds
 * every address, and list, which is what the adapter shows. It then writes the entry whose id
 * matches the currentId extra into tv_currentAddress. The search button narrows list to the
 * matching addresses, and clearing the field restores it from allList. Tapping an item copies it
 * into a ConFirmOrderBean.Address and finishes with result code 2. The text view opens
 * AddAdressActivity, and the reload on resume picks up whatever was added there.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.privorix.shop.bean.ConFirmOrderBean;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectAddressActivity extends BaseActivity {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tv_currentAddress)
    TextView tv_currentAddress;

    @BindView(R.id.et_search)
    TextView et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.addressRecycler)
    RecyclerView addressRecycler;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_none)
    TextView tv_none;

    /**
     * Id of the address already chosen by the caller; it may be null when the extra is absent.
     */
    private String currentId;
    BaseQuickAdapter adapter;
    /**
     * The adapter's backing list; it is cleared and refilled in place so the adapter keeps seeing
     * it.
     */
    private List<MyAddressBean.Address> list = new ArrayList<>();
    /**
     * Unfiltered copy of the last server response, used to restore or re-filter list.
     */
    private List<MyAddressBean.Address> allList = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_selectaddress);
    }

    @Override
    public void initView() {
        text.setText("新增地址");
        text.setVisibility(View.VISIBLE);
        currentId = getIntent().getStringExtra("currentId");
        initRecyclerView();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an empty field restores the full list; typed text filters nothing until the
                // search view is tapped.
                if (TextUtils.isEmpty(et_search.getText())){
                    list.clear();
                    list.addAll(allList);
                    // The empty-state view is shown whenever no address remains.
                    tv_none.setVisibility(list.size() == 0?View.VISIBLE:View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void setCurrentAddress() {
        for (MyAddressBean.Address address : list) {
            Logger.d("id=>" + address.getId() + "   currentId==>" + currentId);
            // Stops at the first match; with a null currentId nothing matches and the label keeps
            // its previous text.
            if (address.getId().equals(currentId)) {
                tv_currentAddress.setText(address.getAddress() + address.getNumber());
                break;
            }
        }
        // Needed because initData refills list just before calling this method.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back, R.id.tv_currentAddress,R.id.tv_search,R.id.text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            // Tapping the current address closes the screen without setting a result, so the
            // caller keeps its current choice.
            case R.id.tv_currentAddress:
                finish();
                break;
            case R.id.text:
                AddAdressActivity.addAdress(this, null);
                break;
            case R.id.tv_search:
                // An empty search term is ignored, leaving list as it was.
                if (!TextUtils.isEmpty(et_search.getText())){
                    searchAddress();
                }
                break;
            default:
                break;
        }
    }

    private void searchAddress() {
        list.clear();
        for (MyAddressBean.Address address : allList){
            // Matches against the address and number joined; for example, search "12" matches
            // address "Park Rd" with number "12B" via "Park Rd12B". The match is case-sensitive.
            String str = address.getAddress() + address.getNumber();
            if (str.contains(et_search.getText().toString())){
                list.add(address);
            }
        }
        tv_none.setVisibility(list.size() == 0?View.VISIBLE:View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                // Returning false disables vertical scrolling in the list itself.
                return false;
            }
        };
        addressRecycler.setLayoutManager(linearLayoutManager);
        adapter = new BaseQuickAdapter<MyAddressBean.Address, BaseViewHolder>(R.layout.item_histaddress, list) {
            @Override
            protected void convert(BaseViewHolder helper, MyAddressBean.Address item) {
                helper.setText(R.id.tv_address, item.getAddress() + item.getNumber());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the chosen entry field by field into the address type that is sent back
                // to the caller.
                ConFirmOrderBean.Address address = new ConFirmOrderBean.Address();
                address.setId(list.get(position).getId());
                address.setRealname(list.get(position).getRealname());
                address.setSex(list.get(position).getSex());
                address.setMobile(list.get(position).getMobile());
                address.setAddress(list.get(position).getAddress());
                address.setNumber(list.get(position).getNumber());
                address.setLocation_x(list.get(position).getLocation_x());
                address.setLocation_y(list.get(position).getLocation_y());
                address.setIs_default(list.get(position).getIs_default());
                address.setType(list.get(position).getType());
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("address", address);
                intent.putExtras(bundle);
                // The caller receives result code 2 with the Serializable address under the
                // "address" key.
                setResult(2, intent);
                finish();
            }
        });
        addressRecycler.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also covers returning from AddAdressActivity.
        initData();
    }

    private void initData() {
        HttpUtil.getClient().post("https://wx.shop.example/app/index.php?i=2&c=entry&ctrl=errander&ac=address&do=mobile&m=we7_wmall&from=wxapp", new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                Log.d("jackFire", "地址列表返回" + successJson);
                try {
                    JSONObject messageObj = new JSONObject(successJson).getJSONObject("message");
                    // Expects a "message" object carrying an errno string; anything but "0" shows
                    // the server's message and leaves the lists untouched.
                    if (!messageObj.getString("errno").equals("0")) {
                        ToastUtils.show(context, "" + messageObj.getString("message"));
                        return;
                    } else {
                        MyAddressBean bean = new Gson().fromJson(messageObj.toString(), MyAddressBean.class);
                        list.clear();
                        allList.clear();
                        list.addAll(bean.getMessage());
                        // The full set is saved before any filtering; a search term still in the
                        // field is not reapplied after a reload.
                        allList.addAll(list);
                        setCurrentAddress();
                    }
                } catch (Exception e) {
                    Log.e("jackFire", "地址列表解析失败", e);
                    ToastUtils.show(context, "地址列表加载失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {
            }
        }));
    }
}
