/*
 * Keeps the state of one pending payment in a single process-wide instance. save stores the order
 * kind, final fee, a listener and an order id, and two flags record isWxPay and whether the
 * payment succeeded. Afterwards, onToOrder or onToPay start a page chosen by the stored kind from
 * the application context. When no kind is stored, both fall back to the main page. onToMain,
 * onFinish and onToOrder reset the state through onDispose, while onToPay leaves it in place, so
 * save must run first for the kind to be honoured.
 */
package com.privorix.shop.pay;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.privorix.BApplication;
import com.privorix.ui.activity.AllOrderActivity;
import com.privorix.ui.activity.MainActivity;
import com.privorix.ui.activity.MySubscribeActivity;
import com.privorix.ui.activity.WaitPayActivtiy;

import java.text.SimpleDateFormat;

/**
 * 微信支付之后需要一系列操作
 */

public class PayManager {
    private PayEnum payEnum;
    private String finlFee;
    private ToMainOrOrderListener listener;
    private static PayManager manager;
    private boolean isWxPay;
    private boolean ispaySucced;
    private String orderId;

    public static PayManager getInstance() {

        // Creates the instance lazily on first use; the inner check stops a thread that waited on
        // the lock from building a second one.
        if(manager==null){
            synchronized (PayManager.class){
                if(manager==null){
                    manager = new PayManager();
                }
            }
        }
        return manager;
    }
    public String getFinlFee(){
        return this.finlFee;
    }

    public void save(ToMainOrOrderListener listener,PayEnum payEnum,String finl,String orderid){
        this.listener = listener;
        this.payEnum = payEnum;
        this.finlFee = finl;
        this.orderId = orderid;
    }
    /**
     * Clears kind, fee, listener and both flags; orderId is not cleared and stays until the next
     * save overwrites it.
     */
    private void onDispose(){
        listener = null;
        payEnum = null;
        finlFee = null;
        isWxPay = false;
        ispaySucced = false;



    }

    public boolean isWxPay() {
        return isWxPay;
    }

    public void setWxPay(boolean wxPay) {
        isWxPay = wxPay;
    }

    public boolean isIspaySucced() {
        return ispaySucced;
    }

    public void setIspaySucced(boolean ispaySucced) {
        this.ispaySucced = ispaySucced;
    }

    public void onFinish(){

        this.onDispose();
    }

    public void onToMain(){
        MainActivity.toMainActivity(BApplication.getInstance().getApplicationContext(),1);
        onDispose();
    }
    public void onToOrder(){
        Context contex=BApplication.getInstance().getApplicationContext();
        Intent intent=null;
        // TAKE_OUT opens the order list with "current" 0 and BANGBANG with "current" 1; RESERVE
        // opens the subscription page with no extra.
        if(payEnum==PayEnum.TAKE_OUT){
            intent=new Intent(contex,AllOrderActivity.class);
            intent.putExtra("current",0);
        }else if(this.payEnum==PayEnum.BANGBANG){
            intent=new Intent(contex,AllOrderActivity.class);
            intent.putExtra("current",1);

        }else if(this.payEnum==PayEnum.RESERVE){//预约
            intent=new Intent(contex, MySubscribeActivity.class);

        }
        // A null payEnum, because nothing was saved or it was already disposed, leaves intent
        // null, and control goes to onToMain, which disposes too.
        if(intent!=null){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // started from the application context
            contex.startActivity(intent);
            onDispose();
        }else{
            this.onToMain();
        }

    }
    public void onToPay(){
        Context contex=BApplication.getInstance().getApplicationContext();
        Intent intent=null;
        // Uses the same mapping as onToOrder but targets the waiting-payment page, and it never
        // calls onDispose, so the saved kind is still there for a later call.
        if(payEnum==PayEnum.TAKE_OUT){
            intent=new Intent(contex, WaitPayActivtiy.class);
            intent.putExtra("current",0);
        }else if(this.payEnum==PayEnum.BANGBANG){
            intent=new Intent(contex, WaitPayActivtiy.class);
            intent.putExtra("current",1);

        }else if(this.payEnum==PayEnum.RESERVE){//预约
            intent=new Intent(contex, MySubscribeActivity.class);

        }
        if(intent!=null){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // started from the application context
            contex.startActivity(intent);
        }else{
            this.onToMain();
        }

    }

    /**
     * @param currentTime 指定时间的时间戳
     */
    public String getHHmm(long currentTime){
        // Formats the full date and time to the second from a millisecond timestamp in the default
        // time zone, formatting once for the log and once for the result.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Log.d("时间",sdf.format(currentTime));
        return sdf.format(currentTime);
    }
}
