/*
 * Fills one row per saved address with the recipient's name, phone and address. Each row's edit
 * icon opens the modify screen for that address through the activity passed in.
 */
package com.privorix.userinfo.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;

import com.privorix.R;
import com.privorix.net.bean.MyAddressBean;
import com.privorix.ui.activity.ModificAdressActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 收货地址列表:收货人、电话、地址和门牌号,点编辑进入修改地址
 */
public class ShippAdapter extends BaseQuickAdapter<MyAddressBean.Address, BaseViewHolder> {
    private Activity activity;

    public ShippAdapter(Activity activity, int layoutResId, @Nullable List<MyAddressBean.Address> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyAddressBean.Address item) {
        helper.setText(R.id.tv_name, item.getRealname());
        helper.setText(R.id.tv_phone, item.getMobile());
        // The door number is appended with no separator. A null number adds nothing, while a null
        // address prints as null.
        helper.setText(R.id.tv_address, item.getAddress() + (item.getNumber() == null ? "" : item.getNumber()));
        // A new listener is set on every bind, so a recycled row's icon always opens the address
        // currently bound to it.
        helper.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModificAdressActivity.modific(activity, item);
            }
        });
    }
}
