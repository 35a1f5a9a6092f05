/*
 * Keeps the signed-in user's profile and the last known location as key–value pairs through
 * SPUtils, using the context from BApplication so callers never pass one in. Callers get the
 * shared instance from getIncetance; a login path then calls a savaPerson overload, which copies a
 * PersonalBean into the stored keys and sets "isLogin" to true, and logout wipes the store but
 * keeps the phone. The getters all read that same store and get "" as the default for a key never
 * written, so values outlive the process and are shared by every caller. saveLocation fills the
 * City, coordinate and address keys from a PositionEntity.
 */
package com.privorix.shop;

import android.content.Context;
import android.text.TextUtils;

import com.privorix.BApplication;
import com.privorix.map.PositionEntity;
import com.privorix.net.bean.PersonalBean;
import com.privorix.utils.SPUtils;

public class PersonManager {
    /**
     * Set from BApplication.getInstance() in the constructor and passed to every SPUtils call in
     * this class.
     */
    private Context context;//获取上下文参数是用

    private static PersonManager manager;

    public PersonManager() {
        context = BApplication.getInstance();
    }

    //获取单例
    public static PersonManager getIncetance() {
        // The outer check skips locking once the instance exists; the inner check stops a thread
        // that waited on the lock from creating a second instance.
        if (manager == null) {
            synchronized (PersonManager.class) {
                if (manager == null) {
                    manager = new PersonManager();
                }
            }
        }
        return manager;
    }


    //设置昵称
    public void setNickname(String nickname) {

        SPUtils.put(context, "nickname", nickname);
    }

    //获得昵称
    public String getNickname() {

        return (String) SPUtils.get(context, "nickname", "");
    }

    //设置头像
    public void setAvatar(String avatar) {

        SPUtils.put(context, "avatar", avatar);
    }

    //获得头像

    public String getAvatar() {

        return (String) SPUtils.get(context, "avatar", "");
    }

    //设置积分
    public void setIntegral(String integral) {

        SPUtils.put(context, "integral", integral);
    }

    //获得积分

    public String getIntegral() {

        return (String) SPUtils.get(context, "integral", "");
    }

    //设置余额
    public void setBalance(String balance) {

        SPUtils.put(context, "balance", balance);
    }

    //获得余额

    public String getBalance() {

        return (String) SPUtils.get(context, "balance", "");
    }

    //设置卡券
    public void setCoupon_nums(String coupon_nums) {

        SPUtils.put(context, "coupon_nums", coupon_nums);
    }

    //获得卡券

    public String getCoupon_nums() {

        return (String) SPUtils.get(context, "coupon_nums", "");
    }

    //设置红包
    public void setRedpacket_nums(String redpacket_nums) {

        SPUtils.put(context, "redpacket_nums", redpacket_nums);
    }

    //获得红包

    public String getRedpacket_nums() {

        return (String) SPUtils.get(context, "redpacket_nums", "");
    }

    //设置手机号
    public void setPhone(String phone) {

        SPUtils.put(context, "phone", phone);
    }

    //获得手机号

    public String getPhone() {

        return (String) SPUtils.get(context, "phone", "");
    }


    /**
     * Copies avatar, balance (credit2), coupon and red-packet counts, nickname and points
     * (credit1) from the bean and bean.getUser(), stores the given phone, then marks the user
     * logged in; bean and its user are dereferenced, so neither may be null.
     */
    public void savaPerson(PersonalBean bean, String phone) {
        setAvatar(bean.getUser().getAvatar());
        setBalance(bean.getUser().getCredit2());//余额
        setCoupon_nums(bean.getCoupon_nums());
        setRedpacket_nums(bean.getRedpacket_nums());
        setPhone(phone);
        setNickname(bean.getUser().getNickname());
        setIntegral(bean.getUser().getCredit1());//积分

        SPUtils.put(context, "isLogin", true);
    }

    /**
     * Same as the two-argument overload, but leaves whatever phone is already stored.
     */
    public void savaPerson(PersonalBean bean) {
        setAvatar(bean.getUser().getAvatar());
        setBalance(bean.getUser().getCredit2());//余额
        setCoupon_nums(bean.getCoupon_nums());
        setRedpacket_nums(bean.getRedpacket_nums());
        setNickname(bean.getUser().getNickname());
        setIntegral(bean.getUser().getCredit1());//积分
        SPUtils.put(context, "isLogin", true);
          }

    public void logout() {
        // The phone is read before clear() because clear wipes every key; writing it back lets the
        // number survive logout, while isLogin and firstOpen are set to false.
        String phone = (String) SPUtils.get(context, "phone", "");
        SPUtils.clear(context);
        SPUtils.put(context, "phone", phone);
        SPUtils.put(context, "isLogin", false);
        SPUtils.put(context, "firstOpen", false);

    }

    public boolean isLogin() {
        // True only when the isLogin flag is set and both the stored phone and the stored
        // "password" are non-empty; this class never writes "password", so the flag alone is not
        // enough.
        boolean isLogin = (boolean) SPUtils.get(context, "isLogin", false);
        String phone = (String) SPUtils.get(context, "phone", "");
        String password = (String) SPUtils.get(context, "password", "");

        return isLogin && !TextUtils.isEmpty(phone) & !TextUtils.isEmpty(password);
    }

    public void saveLocation(PositionEntity entity) {
        // A null entity is ignored and the earlier location keys stay as they were.
        if (entity != null) {
            setCity(entity.city);
            // Coordinates are stored as strings built by concatenation, e.g. 116.4 becomes
            // "116.4".
            setLongtitude(entity.longitude + "");
            setLatitude(entity.latitue + "");
            setAddressFullAddress(entity.address);
            String specificAddress = entity.address;
            // Trims the address to the text after the first marker found, tried in the order 靠近,
            // 号, 街道, 区. For example, "长安区北大街12号银座商城" has no 靠近 but has 号, so "银座商城" is stored. An
            // address with none of the markers is stored whole, and a marker at the very end
            // yields an empty string.
            if (specificAddress.contains("靠近")) {
                specificAddress = entity.address.substring(entity.address.indexOf("靠近") + 2, entity.address.length());
            } else if (specificAddress.contains("号")) {
                specificAddress = entity.address.substring(entity.address.indexOf("号") + 1, entity.address.length());
            } else if (specificAddress.contains("街道")) {
                specificAddress = entity.address.substring(entity.address.indexOf("街道") + 2, entity.address.length());
            } else if (specificAddress.contains("区")) {
                specificAddress = entity.address.substring(entity.address.indexOf("区") + 1, entity.address.length());
            }
            setSpecificAddress(specificAddress);

        }

    }

    //详细地址

    private void setSpecificAddress(String specificAddress) {

        SPUtils.put(context, "specificAddress", specificAddress);
    }

    public String getSpecificAddress() {

        return (String) SPUtils.get(context, "specificAddress", "");
    }

    //全地址
    private void setAddressFullAddress(String fullAddress) {

        SPUtils.put(context, "fullAddress", fullAddress);
    }

    public String getAddressFullAddress() {

        return (String) SPUtils.get(context, "fullAddress", "");
    }

    //经度
    public void setLongtitude(String longtitude) {

        SPUtils.put(context, "longtitude", longtitude);
    }

    public String getLongtitude() {

        return (String) SPUtils.get(context, "longtitude", "");
    }

    //纬度
    public void setLatitude(String latitude) {

        SPUtils.put(context, "latitude", latitude);
    }

    public String getLatitude() {

        return (String) SPUtils.get(context, "latitude", "");
    }

    //设置城市名称
    public void setCity(String city) {

        SPUtils.put(context, "City", city);
    }

    //获得城市名称

    public String getCity() {

        return (String) SPUtils.get(context, "City", "");
    }


}
