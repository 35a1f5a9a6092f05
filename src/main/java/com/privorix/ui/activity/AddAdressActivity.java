/*
 * Collects a new delivery address and posts it to the shop server. Tapping the address row opens
 * PoiSearchActivity, and the picked PoiBean comes back through onActivityResult. The user then
 * fills in door number, name and phone and picks a gender. Save validates the fields and builds a
 * URL-encoded query for addAddress. The activity finishes on a server errno of "0" and shows the
 * server's message otherwise. The isSave flag blocks duplicate submissions and is cleared on every
 * path that does not finish the activity.
 */
package com.privorix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.privorix.shop.bean.PoiBean;
import com.privorix.ui.activity.poi.map.PoiSearchActivity;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import org.json.JSONObject;

public class AddAdressActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * 门牌号
     */
    @BindView(R.id.et_doorplate)
    EditText et_doorplate;
    /**
     * 姓名
     */
    @BindView(R.id.et_name)
    EditText et_name;
    /**
     * 电话号码
     */
    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.tv_man)
    TextView tv_man;

    @BindView(R.id.tv_lady)
    TextView tv_lady;

    /**
     * True means 先生 is selected, which is the starting state; selectGender restyles the two labels
     * to match.
     */
    private boolean isMan = true;

    @BindView(R.id.bt_save)
    Button bt_save;

    /**
     * Stays null until a location is picked; saveAddress rejects the form while it is null, since
     * the coordinates come from it.
     */
    private PoiBean addPoi;

    public static final int REQUESTCODE_ADD = 1003;

    /**
     * Guards against double submission: set before saveAddress runs and cleared on each validation
     * failure, server error, parse exception or network failure.
     */
    private boolean isSave;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_add_address);
    }

    @Override
    public void initView() {
        title.setText("新增地址");
    }


    /**
     * Starts this screen with a MyAddressBean stored under the "address" extra.
     */
    public static void addAdress(Activity context, MyAddressBean address) {
        Intent intent = new Intent(context, AddAdressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @OnClick({R.id.back, R.id.rl_address, R.id.tv_man, R.id.tv_lady, R.id.bt_save})
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.back:
                finish();
                break;

            //地址
            case R.id.rl_address:
                Intent intent = new Intent(this, PoiSearchActivity.class);
                // The picked location comes back in onActivityResult under REQUESTCODE_ADD.
                startActivityForResult(intent, REQUESTCODE_ADD);
                break;

            //先生
            case R.id.tv_man:
                // Tapping the gender that is already selected changes nothing, so the views are
                // not restyled.
                if (!isMan) {
                    isMan = true;
                    selectGender();
                }
                break;

            //女士
            case R.id.tv_lady:
                if (isMan) {
                    isMan = false;
                    selectGender();
                }
                break;

            //保存
            case R.id.bt_save:
                // Taps that arrive while a save is in flight are ignored.
                if (!isSave) {
                    isSave = true;
                    saveAddress();
                }
                break;
        }
    }

    /**
     * The selected label gets corners_select_bg with colorPrimary text, and the other gets
     * corners_none_bg with black text.
     */
    public void selectGender() {
        tv_man.setBackground(isMan ? getResources().getDrawable(R.drawable.corners_select_bg) :
                getResources().getDrawable(R.drawable.corners_none_bg));
        tv_man.setTextColor(isMan ? getResources().getColor(R.color.colorPrimary) :
                getResources().getColor(R.color.black));

        tv_lady.setBackground(isMan ? getResources().getDrawable(R.drawable.corners_none_bg) :
                getResources().getDrawable(R.drawable.corners_select_bg));
        tv_lady.setTextColor(isMan ? getResources().getColor(R.color.black) :
                getResources().getColor(R.color.colorPrimary));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is accepted; any other result leaves the previous addPoi and address
        // text unchanged.
        if (resultCode == 2 && requestCode == REQUESTCODE_ADD) {
            addPoi = (PoiBean) data.getExtras().getSerializable("address");
            Log.d("返回的地址  01 ", "=====>" + addPoi.getLatitude() + "----" + addPoi.getLongitude());
            // A POI that carries a specific part shows street plus specific and prefills the door
            // number; otherwise the text is city, district name, snippet and title joined
            // together.
            if (addPoi.getSpecific() != null) {
                tv_address.setText(addPoi.getStressStr() + addPoi.getSpecific());
                et_doorplate.setText(addPoi.getDoor());
            } else {
                tv_address.setText(addPoi.getCityName() + addPoi.getAdName() + addPoi.getSnippet() + addPoi.getTitle());
            }
        }
    }

    private void saveAddress() {
        // Checks run in order: name, then address text, door number and picked POI together, then
        // phone. Only the first failure is toasted.
        if (TextUtils.isEmpty(et_name.getText())) {
            ToastUtils.show(context, "请输入收货人姓名");
            isSave = false;
        } else if (TextUtils.isEmpty(tv_address.getText()) || TextUtils.isEmpty(et_doorplate.getText()) ||
                addPoi == null) {
            ToastUtils.show(context, "请选择收货人收货地址");
            isSave = false;
        } else if (TextUtils.isEmpty(et_phone.getText())) {
            ToastUtils.show(context, "请输入收货人电话号码");
            isSave = false;
        } else {
            // Passes an empty id, which selects add mode. Latitude and longitude become strings
            // through concatenation with "".
            addAddress(et_name.getText().toString(), et_phone.getText().toString(),
                    isMan ? "男" : "女",
                    addPoi.getLatitude() + "", addPoi.getLongitude() + "", et_doorplate.getText().toString(),
                    tv_address.getText().toString(), "");
        }
    }

    /**
     * 添加地址
     *
     * @param realname   收货人
     * @param mobile     手机号
     * @param sex        性别
     * @param location_x 纬度
     * @param location_y 经度
     * @param number     门牌号
     * @param address    详细地址
     */
    public void addAddress(String realname, String mobile, String sex, String location_x, String location_y,
                           String number, String address, String id) {
        // Each value is Uri-encoded and appended as a query parameter; latitude is sent as
        // location_x and longitude as location_y.
        String par = "&realname=" + Uri.encode(realname) + "&mobile=" + Uri.encode(mobile) + "&sex=" + Uri.encode(sex)
                + "&location_x=" + Uri.encode(location_x) + "&location_y=" + Uri.encode(location_y)
                + "&number=" + Uri.encode(number) + "&address=" + Uri.encode(address);

        // The id is appended only when it is non-empty, and unlike the other values it is not
        // Uri-encoded.
        if (!TextUtils.isEmpty(id)) {
            par = par + "&id=" + id;
        }
        // The log labels the request 添加 when the id is empty and 修改 otherwise.
        Logger.d((id.equals("") ? "添加" : "修改") + "地址url==>" + "https://shop.example"
                + "/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=address&ta=post&do=mobile&m=we7_wmall&from=wxapp" + par);
        HttpUtil.getClient().post("https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=address&ta=post&do=mobile&m=we7_wmall&from=wxapp"
                + par, new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                try {
                    // Expects a "message" object holding "errno" and "message". The errno is
                    // compared as the string "0", so a value of "1" toasts the server message and
                    // allows a retry.
                    JSONObject jsonObject = new JSONObject(successJson).getJSONObject("message");
                    if (!jsonObject.getString("errno").equals("0")) {
                        isSave = false;
                        ToastUtils.show(context, "" + jsonObject.getString("message"));
                    } else {
                        ToastUtils.show(context, "添加地址成功");
                        finish();
                    }
                } catch (Exception e) {
                    // A malformed response re-enables saving without showing a toast.
                    isSave = false;
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {
                // A network failure also clears isSave silently, so the user can tap save again.
                isSave = false;

            }
        }));
    }
}
