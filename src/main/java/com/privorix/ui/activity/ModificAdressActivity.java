/*
 * Edits or deletes one saved delivery address that arrives as a Serializable Intent extra.
 * modific() packs the address under the key "address" and starts the screen, and initView fills
 * the form from it. Tapping the address text opens PoiSearchActivity for a result; the returned
 * PoiBean replaces the shown address and supplies new coordinates. Save validates the form and
 * hands the values with the existing id to ShopManger. Delete posts the id to the server, and both
 * actions close the screen on success.
 */
package com.privorix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.MyAddressBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.bean.PoiBean;
import com.privorix.ui.activity.poi.map.PoiSearchActivity;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;

import org.json.JSONObject;

public class ModificAdressActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_man)
    TextView tv_man;
    @BindView(R.id.tv_lady)
    TextView tv_lady;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_doorplate)
    EditText et_doorplate;
    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text)
    TextView text;
    /**
     * Request code for the place picker; onActivityResult accepts a result only when it carries
     * this code.
     */
    public static final int REQUESTCODE_ADD=1003;

    /**
     * Starts true; initView flips it for an address stored as "女". selectGender() runs only when
     * the value flips, so a man's address keeps the look the layout gives.
     */
    private boolean isMan = true;//是否用男人
    /**
     * Stays null until a place is picked, and saveAddress uses its coordinates only when it is
     * set.
     */
    private PoiBean addPoi;
    MyAddressBean.Address address;//当前要编辑的地址
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_modific_address);
    }

    @Override
    public void initView() {
        // Requires extras holding a Serializable under "address", as modific() supplies; without
        // them this line throws.
        address = (MyAddressBean.Address) getIntent().getExtras().getSerializable("address");
        title.setText("修改地址");
        text.setText("删除");
        text.setVisibility(View.VISIBLE);
        // A null field is shown as the placeholder text "未填" instead of being left blank.
        et_name.setText(address.getRealname() == null?"未填": address.getRealname());
        et_phone.setText(address.getMobile() == null?"未填": address.getMobile());
        tv_address.setText(address.getAddress() == null?"未填": address.getAddress());
        et_doorplate.setText(address.getNumber() == null?"未填": address.getNumber());
        // Only the exact value "女" changes the gender; any other value, null included, keeps isMan
        // true.
        if ("女".equals(address.getSex())) {
            isMan = false;
            selectGender();
        }

    }
    /**
     * Starts the screen with startActivity, not for a result, so the caller gets no callback after
     * an edit or delete.
     */
    public static void modific(Activity activity, MyAddressBean.Address address) {
        Intent intent = new Intent(activity, ModificAdressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
    /**
     * The gender cases restyle only on an actual change; tapping the already selected label does
     * nothing.
     */
    @OnClick({R.id.back, R.id.tv_man, R.id.tv_lady, R.id.bt_save, R.id.text, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_man:
                if (!isMan) {
                    isMan = true;
                    selectGender();
                }
                break;
            case R.id.tv_lady:
                if (isMan) {
                    isMan = false;
                    selectGender();
                }
                break;
            case R.id.bt_save:
                saveAddress();
                break;
            case R.id.text:
                removeAddress();
                break;
            case R.id.tv_address:
                Intent intent = new Intent(this, PoiSearchActivity.class);
                startActivityForResult(intent,REQUESTCODE_ADD);
                break;
        }
    }

    /**
     * Restyles both labels from isMan: the chosen one gets corners_select_bg and colorPrimary
     * text, the other corners_none_bg and black. It must run after every change to isMan.
     */
    public void selectGender() {
        tv_man.setBackground(isMan ? getResources().getDrawable(R.drawable.corners_select_bg) : getResources().getDrawable(R.drawable.corners_none_bg));
        tv_man.setTextColor(isMan ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.black));
        tv_lady.setBackground(!isMan ? getResources().getDrawable(R.drawable.corners_select_bg) : getResources().getDrawable(R.drawable.corners_none_bg));
        tv_lady.setTextColor(!isMan ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.black));
    }
    // 删除地址
    private void removeAddress(){
        // The address is identified only by address.getId(), which is appended as the id query
        // value.
        HttpUtil.getClient().post("https://wx.backend.example/app/index.php?i=2&c=entry&ctrl=errander&ac=address&op=del&do=mobile&m=we7_wmall&from=wxapp&id="+address.getId(), new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int code, String json) {
                // Server outcome is in message.errno: "0" closes the screen, any other value shows
                // the server's message and stays. Parse errors and onFailure show a failure toast.
                try {
                    JSONObject root = new JSONObject(json);
                    JSONObject messagejson = root.getJSONObject("message");
                    if (!messagejson.getString("errno").equals("0")) {
                        ToastUtils.show(context, ""+ messagejson.getString("message"));
                    } else {
                        ToastUtils.show(context, "地址删除成功");
                        finish();
                    }
                } catch (Exception e) {
                    ToastUtils.show(context, "地址删除失败");
                }
            }

            @Override
            public void onFailure(int code, String json) {
                ToastUtils.show(context, "地址删除失败");
            }
        }));
    }
    private void saveAddress(){
        // The checks run in order: name, then address and door number together, then phone. Only
        // the first failure is shown, and nothing is sent.
        if(TextUtils.isEmpty(et_name.getText())){
            ToastUtils.show(context,"请输入收货人姓名");
        }else if(TextUtils.isEmpty(tv_address.getText())||TextUtils.isEmpty(et_doorplate.getText())){
            ToastUtils.show(context,"请选择收货人收货地址");
        }else if(TextUtils.isEmpty(et_phone.getText())){
            ToastUtils.show(context,"请输入收货人电话号码");
        }else{
            // By default the address's stored coordinates are sent unchanged.
            String location_x = address.getLocation_x();
            String location_y = address.getLocation_y();
            if(addPoi!=null){
                // Latitude goes into location_x and longitude into location_y, turned into text by
                // concatenation; for example, latitude 31.2 becomes "31.2".
                location_x = ""+addPoi.getLatitude();
                location_y = ""+addPoi.getLongitude();
            }
            // Gender is sent as "男" or "女" from isMan, and the address is the displayed text of
            // tv_address. Only the success callback is implemented, so the screen closes only on
            // success.
            ShopManger.getInstance(context).addAddress(et_name.getText().toString(), et_phone.getText().toString(), isMan ? "男" : "女", location_x, location_y, et_doorplate.getText().toString(), tv_address.getText().toString(), address.getId(),new ShopManger.AddressListener(){

                @Override
                public void onSucced() {
                    ToastUtils.show(context,"修改地址成功");
                   finish();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with this request code is handled; any other result leaves the form
        // unchanged.
        if (resultCode == 2&&requestCode==REQUESTCODE_ADD) {
            addPoi = (PoiBean) data.getExtras().getSerializable("address");
            // With a specific detail, the display is the street string plus that detail; otherwise
            // it joins city, district, snippet and title. Because saveAddress sends this text as
            // the address, the displayed form is also what gets saved.
            if(addPoi.getSpecific()!=null){
                tv_address.setText(addPoi.getStressStr()+addPoi.getSpecific());
            }else{
                tv_address.setText(addPoi.getCityName()+addPoi.getAdName()+addPoi.getSnippet()+addPoi.getTitle());
            }

        }
    }
}
