/*
 * Loads one store's page data for the UI in a process-wide instance and pushes it to registered
 * listeners. init stores the store id, then starts the store-details request and the goods
 * request. The goods response reports activities, pictures and recommended goods, then queues the
 * categories. getRightShopData fetches each category's goods one request at a time and appends
 * them to a shared list. When the queue is empty the cart is read, each cached item gets its cart
 * count, and every goods listener receives the list and the cart; changerShop and clearCatAll
 * repeat that last step after changing or emptying the cart.
 */
package com.privorix.shop.stroe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.privorix.BApplication;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.SelectedCommod;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.shop.bean.ActivityBean;
import com.privorix.shop.bean.BusineBean;
import com.privorix.shop.bean.ShopDetailBean;
import com.privorix.shop.stroe.interfaces.Stroe;
import com.privorix.utils.HttpUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商铺页面信息获取
 */

public class StroeShopManager {
    /**
     * Goods-page listeners, each added at most once; every cart result or error is sent to all of
     * them in insertion order.
     */
    private List<Stroe.GoodsListener> goodsListeners=new ArrayList<>();
    private static StroeShopManager manager;
    /**
     * Single slot: a later addGoodListener replaces the earlier listener instead of adding to it.
     */
    private Stroe.StoeGoodListener goodListener;
    /**
     * Static single slot for the details listener, replaced by each addStroeDetailsListener call.
     */
    private static Stroe.StroeDetailsListener listener;

    /**
     * All goods of the store gathered across category requests; their shop counts are rewritten
     * from each cart response.
     */
    private  List<BusineBean.Commodi> storeBusinbean=new ArrayList<>();
    /**
     * Categories still waiting to be fetched; getRightShopData takes them from the front.
     */
    private  List<BusineBean.Category> categories=new ArrayList<>();
    private ShopDetailBean shopbean;
    private String sid;
    private ShopManger manger;

    private StroeShopManager(){}

    public static StroeShopManager getInstance() {

        if(manager==null){
            synchronized (StroeShopManager.class){
                if(manager==null){
                    manager = new StroeShopManager();
                }
            }
        }
        return manager;
    }

    public void addStroeDetailsListener(Stroe.StroeDetailsListener stroeDetailsListener){
        listener=stroeDetailsListener;
    }
    public void addGoodListener(Stroe.StoeGoodListener listener){
        goodListener=listener;
    }

    /**
     * 商品页面listener
     */
    public void addGoosListener(Stroe.GoodsListener listener){
      if(listener!=null&&!goodsListeners.contains(listener)){

          goodsListeners.add(listener);
      }
    }
    /**
     * Must run before the other request methods, since it sets the sid and manger they all use;
     * details and goods each report through their own listener.
     */
    public void init(Context context, String sid){
        this.sid=sid;
        manger=ShopManger.getInstance(context);
        initShopDetails();

        getGoodData();
    }


    public ShopDetailBean getShopbean(){
        return shopbean;
    }


    private void getGoodData(){
       manger.getBusine(sid, new ShopManger.BusineListener() {
           @Override
           public void onSucceed(BusineBean bean,List<ActivityBean.ActivityB> activityBList) {
               List<String> thums=new ArrayList<>();
               // Thumbs may be null, in which case an empty picture list is still sent.
               if(bean.getStore().getThumbs()!=null) {

                   for(BusineBean.Store.Thumb thum:bean.getStore().getThumbs() ){
                       thums.add(thum.getImage());
                   }
               }
               // Without a goodListener these page callbacks are skipped, but the goods loading
               // below still runs.
               if(goodListener!=null) {

                   goodListener.onGoodActivity(activityBList);
                   goodListener.onStroePicture(thums);
                   goodListener.onRecommandGoods(bean.getRecommand_goods(),bean.getCategory());
               }
               // Drops goods from any earlier load before refilling; the category list is copied
               // so that removing queued entries leaves the bean's own list untouched.
               storeBusinbean.clear();
               categories=new ArrayList<>(bean.getCategory());
               getRightShopData();
           }
       });

    }
    private void getShopCatData(){
        Log.d("商铺","获取购物车数据");
        // Calls onAddSubract with no goods or sku id and type 0; here it is used only to read the
        // current cart for this store.
        manger.onAddSubract(null,null,0,sid, new ShopManger.SelectShopListener() {
            @Override
            public void onSucceed(SelectedCommod selectedCommod) {
                Log.d("商铺","获取购物车数据111111");
                //购物车数据
                onReplaceNumber(selectedCommod.getData());
                Log.d("商铺","获取购物车数据成功");
                if(goodsListeners!=null){
                    for(Stroe.GoodsListener listener:goodsListeners){
                        //更新UI后
                        listener.onGoods(storeBusinbean);
                        listener.onCatPices(selectedCommod);
                    }
                }

            }

            @Override
            public void onError() {
                if(goodsListeners!=null){
                    for(Stroe.GoodsListener listener:goodsListeners){
                        listener.onGooodError();
                    }
                }
            }
        });
    }
    /**
     * Sets every cached item's count to 0, then adds the quantity of each cart row whose goods_id
     * equals the item's id parsed as an integer. For example, cart rows for goods 12 with num 2
     * and num 1 give item "12" a count of 3. A null or empty cart leaves every count at 0.
     */
    private void onReplaceNumber(List<SelectedCommod.Commod> selectedCommod){

        for(BusineBean.Commodi commodi:storeBusinbean){
           commodi.setShopNumber(0);
        }
       if(selectedCommod!=null){
           if(selectedCommod.size()>0){
               for(SelectedCommod.Commod commod:selectedCommod){
                   for(BusineBean.Commodi commodi:storeBusinbean){
                      // An item id that is not a decimal integer makes parseInt throw here.
                      if(commod.getGoods_id()==Integer.parseInt(commodi.getId())){
                          commodi.setShopNumber(commodi.getShopNumber()+commod.getNum());

                      }
                   }
               }

           }
       }
    }
    /**
     * Uses the user's stored longitude and latitude, substituting fixed values when either is
     * empty, and sends them as a query fragment that starts with '&'.
     */
    private void initShopDetails(){
        String lng=PersonManager.getIncetance().getLongtitude();
        String lat=PersonManager.getIncetance().getLatitude();

        if(TextUtils.isEmpty(lng)){
            lng="113.886529";
        }

        if(TextUtils.isEmpty(lat)){
            lat="22.546507";
        }

        String url="&lng="+lng+"&lat="+lat;
        manger.getShopDetails(url, sid, new ShopManger.ShopDetailListener() {
            @Override
            public void onSucceed(ShopDetailBean shopbean) {
                // Caches the details before notifying; until this runs, getShopbean returns null.
                StroeShopManager.this.shopbean=shopbean;
                if(listener!=null){
                    listener.onStroeDetails(shopbean);
                }
            }

            @Override
            public void onError(String error) {
                if(listener!=null){
                    listener.onStroeError(error);
                }
            }
        });
    }

    /**
     * 改变购物车数量
     */
    public void changerShop(int type,String goodCatId,int skuId){

        // The type and sku id pass straight through, with skuId sent as its decimal string; on
        // success the counts are reapplied and every goods listener gets the list and the new
        // cart.
        manger.onAddSubract(goodCatId, skuId + "", type,sid, new ShopManger.SelectShopListener() {
            @Override
            public void onSucceed(SelectedCommod selectedCommod) {

                onReplaceNumber(selectedCommod.getData());
                Log.d("商铺","获取购物车数据成功");
                if(goodsListeners!=null){
                    for(Stroe.GoodsListener listener:goodsListeners){
                        //更新UI后
                        Log.d("商铺","更新UI");
                        listener.onGoods(storeBusinbean);
                        listener.onCatPices(selectedCommod);
                    }
                }
            }

            @Override
            public void onError() {
                if(goodsListeners!=null){
                    for(Stroe.GoodsListener listener:goodsListeners){
                        listener.onGooodError();
                    }
                }
            }
        });
    }

    /**
     * 清空
     */
    public void clearCatAll(){
        manger.onDeleteShopCart(sid, new ShopManger.DeleteShopCartListener() {
            @Override
            public void onSucced() {
                // The cart is emptied locally by zeroing every count, and listeners receive a null
                // cart instead of a fresh one.
                for (BusineBean.Commodi commodi : storeBusinbean) {
                    commodi.setShopNumber(0);
                }
                if(goodsListeners!=null){
                    for(Stroe.GoodsListener listener:goodsListeners){
                        //更新UI后
                        Log.d("商铺","更新UI");
                        listener.onGoods(storeBusinbean);
                        listener.onCatPices(null);
                    }
                }
            }

            @Override
            public void onError() {
                if(goodsListeners!=null){
                    for(Stroe.GoodsListener listener:goodsListeners){
                        //更新UI后
                        Log.d("商铺","更新UI");
                        listener.onGooodError();
                    }
                }
            }
        });

    }

    /**
     * Drops the details and goods-page listeners while they are still this page's; a page opened
     * since keeps its own.
     */
    public void removeStroeListeners(Object page){
        // Compares by identity, so a slot is cleared only if it still holds this exact object; a
        // listener registered later by another page stays.
        if(listener==page) listener=null;
        if(goodListener==page) goodListener=null;
    }

    /**
     * 移除监听
     */
    public void removeGoodListener(Stroe.GoodsListener listener){
        // Removes by equals; a listener that was never added is ignored.
        if(goodsListeners!=null){
            if(goodsListeners.contains(listener)){
                goodsListeners.remove(listener);
            }
        }
    }

    /**
     * Takes the first queued category off the queue before requesting its goods, then recurses
     * from the response until the queue is empty, and then reads the cart. With categories A, B
     * and C this makes three requests in that order, followed by one cart request.
     */
    public void getRightShopData(){
        if(categories.size()>0){
            String cateId="";
            cateId=categories.get(0).getId();
            categories.remove(0);
            String url = "https://wx.shop-backend.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=goods1&do=mobile&m=" +
                    "we7_wmall&from=wxapp"+
                    "&sid="+ sid +
                    "&cid="+cateId;
            Logger.d("获取右侧商品url:" + url);
            HttpUtil.getClient().post(url, new GsonHttpResponseHandler(BApplication.getInstance().getBaseContext(), new JsonResponseInter() {
                @Override
                public void onSuccess(int statusCode, String successJson) {
                    try {
                        JSONObject object = new JSONObject(successJson);
                        // The goods sit under message.message of the response body, which is read
                        // as a BusineBean.
                        JSONObject object2 = object.getJSONObject("message").getJSONObject("message");

                        Logger.d("获取右侧商品01-->" + object2.toString());

                        Gson gson = new Gson();

                        BusineBean data = gson.fromJson(object2.toString(), BusineBean.class);

                        Logger.d("获取右侧商品02-->" + data.getGoods().size());

                        for(BusineBean.Commodi commodi:data.getGoods()){
                            storeBusinbean.add(commodi);
                        }
                        getRightShopData();

                    } catch (Exception e) {
                        getRightShopData();
                    }
                }

                @Override
                public void onFailure(int statusCode, String errJson) {
                    // A network failure reports an error to every goods listener and ends the
                    // chain, so the remaining categories and the cart are not loaded.
                    for(Stroe.GoodsListener listener:goodsListeners){
                        listener.onGooodError();
                    }
                }
            }));
        }else{
            getShopCatData();
        }

    }

}
