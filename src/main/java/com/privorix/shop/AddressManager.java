package com.privorix.shop;

import com.privorix.net.bean.MyAddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址缓存，地址列表页每次加载后写入
 */
public class AddressManager {

    private static AddressManager manager;
    private List<MyAddressBean.Address> addresslist = new ArrayList<>();

    private AddressManager() {
    }

    public static AddressManager getInstance() {
        if (manager == null) {
            synchronized (AddressManager.class) {
                if (manager == null) {
                    manager = new AddressManager();
                }
            }
        }
        return manager;
    }

    /**
     * Keeps the caller's list instance, so later changes made to it by the caller show here too.
     */
    public void setAddresslist(List<MyAddressBean.Address> addresslist) {
        this.addresslist = addresslist;
    }

    public List<MyAddressBean.Address> getAddresslist() {
        return addresslist;
    }
}
