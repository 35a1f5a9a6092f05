/*
 * Loads one store's data as a singleton and spreads the results to listeners. `init` records the
 * store id and starts two requests. The store-details request goes to the static details listener.
 * The goods-overview request sends activities, pictures and recommendations to `goodListener`. It
 * then queues the store's categories and calls `getRightShopData`, which fetches their goods one
 * category at a time into `storeBusinbean`. Once the queue is empty it fetches the cart. Each cart
 * response, including the ones from `changerShop`, goes through `onReplaceNumber`, which rewrites
 * every goods' cart count before all `GoodsListener`s get the goods list and the cart. `init` must
 * come first, because it sets `manger` and `sid`.
 */
package com.privorix.ui.activity.shopdetails;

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

public class StroeShopManager {
    /**
     * Created lazily by `getInstance`; every caller shares the same goods, categories and
     * listeners.
     */
    private static StroeShopManager manager;

    private StroeShopManager(){}
    public static StroeShopManager getInstance (){
        if(manager==null){
            synchronized (StroeShopManager.class){
                if(manager==null){
                    manager=new StroeShopManager();
                }
            }
        }
        return manager;
    }

    private ShopDetailBean shopbean;
    private ShopManger manger;

    /**
     * Listeners notified of goods, cart and errors; `addGoosListener` rejects null and duplicates.
     */
    private List<Stroe.GoodsListener> goodsListeners=new ArrayList<>();

    /**
     * Static and single, so each call to `addStroeDetailsListener` replaces the one before.
     */
    private static Stroe.StroeDetailsListener listener;
    private String sid;
    private Stroe.StoeGoodListener goodListener;
    /**
     * Goods from every loaded category in load order. The same list object is handed to listeners,
     * and its cart counts are changed in place.
     */
    private List<BusineBean.Commodi>storeBusinbean=new ArrayList<>();
    /**
     * Queue of categories still to load; `getRightShopData` empties it from the head.
     */
    private  List<BusineBean.Category>categories=new ArrayList<>();
    public void addStroeDetailsListener(Stroe.StroeDetailsListener stroeDetailsListener ){
        listener=stroeDetailsListener;
    }
    public void addGoodListener(Stroe.StoeGoodListener listener){
        this.goodListener=listener;
    }

    public void addGoosListener(Stroe.GoodsListener listener){
        if (listener!=null&&!goodsListeners.contains(listener)){
            goodsListeners.add(listener);
        }

    }
    /**
     * Both requests start together, so details and goods may arrive in either order.
     */
    public void init(Context context,String sid) {
        this.sid=sid;
        manger= ShopManger.getInstance(context);
        initShopDetails();
        getGoodData();
    }

    public ShopDetailBean getShopbean() {
        return shopbean;
    }


    private void getGoodData() {
        manger.getBusine(sid, new ShopManger.BusineListener() {
            @Override
            public void onSucceed(BusineBean bean, List<ActivityBean.ActivityB> as) {
                List<String>list=new ArrayList<>();
                // A store without thumbs yields an empty picture list rather than skipping the
                // callback.
                if (bean.getStore().getThumbs()!=null)
                    for (BusineBean.Store.Thumb thumb:bean.getStore().getThumbs()){
                        list.add(thumb.getImage());
                    }
                if (goodListener!=null){
                    goodListener.onGoodActivity(as);
                    goodListener.onStroePicture(list);
                    goodListener.onRecommandGoods(bean.getRecommand_goods(),bean.getCategory());
                }
                // Clears goods from any earlier load before the category chain refills the list.
                storeBusinbean.clear();
                // A copy, because getRightShopData removes from it while loading and the list
                // handed to onRecommandGoods must keep every category.
                categories=new ArrayList<>(bean.getCategory());
                getRightShopData();
            }
        });
    }

    private void getShopCatData() {
        Log.d("商铺","获取购物车数据");
        // Sends no goods or option id with type 0, and treats the reply as the current cart
        // snapshot.
        manger.onAddSubract(null, null, 0, sid, new ShopManger.SelectShopListener() {
            @Override
            public void onSucceed(SelectedCommod commods) {
                Log.d("商铺","获取购物车数据111111");
                // Counts are written into the goods before listeners read them; each listener gets
                // the goods first and then the cart.
                onReplaceNumber(commods.getData());
                Log.d("商铺","获取购物车数据成功");
                if (goodsListeners!=null){
                    for (Stroe.GoodsListener listener:goodsListeners){
                        listener.onGoods(storeBusinbean);
                        listener.onCatPices(commods);
                    }
                }

            }

            @Override
            public void onError() {
                if (goodsListeners!=null){
                    for (Stroe.GoodsListener listener:goodsListeners){
                        listener.onGooodError();
                    }
                }
            }
        });
    }

    /**
     * Zeros every count and then adds each cart row to the goods with the same numeric id, so
     * options of one goods add up. For example, rows for goods 5 with num 2 and num 1 give the
     * goods with id "5" a count of 3; goods absent from the cart stay at 0.
     */
    private void onReplaceNumber(List<SelectedCommod.Commod> data) {

        for (BusineBean.Commodi commodi:storeBusinbean){
            commodi.setShopNumber(0);
        }
        if (data!=null&&data.size()>0){

            for ( SelectedCommod.Commod commod : data){
                for (BusineBean.Commodi commodi:storeBusinbean){
                    if (commod.getGoods_id()==Integer.parseInt(commodi.getId())){
                        commodi.setShopNumber( commodi.getShopNumber()+commod.getNum());
                    }
                }
            }
        }
    }

    private void initShopDetails() {

        // Falls back to fixed coordinates when no location is stored, so the details request
        // always carries lng and lat.
        String lng=PersonManager.getIncetance().getLongtitude();
        String lat=PersonManager.getIncetance().getLatitude();
        if (TextUtils.isEmpty(lng)){
            lng="113.886529";
        }
        if (TextUtils.isEmpty(lat)){
            lat="22.546507";
        }
        String parms="&lng="+lng+"&lat="+lat;
        manger.getShopDetails(parms,sid, new ShopManger.ShopDetailListener() {
            @Override
            public void onSucceed(ShopDetailBean bean) {
                shopbean=bean;
                if(listener!=null)
                    listener.onStroeDetails(bean);
            }
            @Override
            public void onError(String msg) {
                if(listener!=null)
                    listener.onStroeError(msg);
            }
        });
    }

    /**
     * Sends the change with the option id as a string; success refreshes counts and listeners the
     * same way as the initial cart fetch.
     */
    public void changerShop(int type,String id,int optionId){
        manger.onAddSubract(id,""+optionId,type,sid, new ShopManger.SelectShopListener() {
            @Override
            public void onSucceed(SelectedCommod commods) {
                onReplaceNumber(commods.getData());
                Log.d("商铺","获取购物车数据成功");
                if (goodsListeners!=null){
                    for (Stroe.GoodsListener listener:goodsListeners){
                        Log.d("商铺","更新UI");
                        listener.onGoods(storeBusinbean);
                        listener.onCatPices(commods);
                    }
                }
            }

            @Override
            public void onError() {
                if (goodsListeners!=null){
                    for (Stroe.GoodsListener listener:goodsListeners){
                        listener.onGooodError();
                    }
                }
            }
        });
    }

    public void clearCatAll(){
        manger.onDeleteShopCart(sid, new ShopManger.DeleteShopCartListener() {
            @Override
            public void onSucced() {
                // After the cart is deleted every count becomes 0, and listeners get only the
                // goods list, not a cart snapshot.
                for (BusineBean.Commodi commodi:storeBusinbean){
                    commodi.setShopNumber(0);
                }
                if (goodsListeners!=null){
                    for (Stroe.GoodsListener listener:goodsListeners){
                        Log.d("商铺","更新UI");
                        listener.onGoods(storeBusinbean);
                    }
                }
            }

            @Override
            public void onError() {
                if (goodsListeners!=null){
                    for (Stroe.GoodsListener listener:goodsListeners){
                        Log.d("商铺","更新UI");

                    }
                }
            }
        });

    }

    /**
     * A listener that was never added is ignored.
     */
    public void removeGoodListener(Stroe.GoodsListener goodListener){
        if(goodsListeners!=null&&goodsListeners.contains(goodListener)){
             goodsListeners.remove(goodListener);
        }
    }

    //逐个分类加载右侧商品,分类全部加载完后再获取购物车数据
    public void getRightShopData(){
        // Takes categories from the head one at a time. Each response, success or failure, starts
        // the next request, and the cart is fetched only when the list is empty.
        if (categories.size()>0){
            // Reads the id before removing the head, so each category is requested once.
            final String cateId=categories.get(0).getId();
            categories.remove(0);
            // The store id and category id are appended as the `sid` and `cid` query parameters.
            String citUrl="https://wx.shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=goods1&do=mobile&m=we7_wmall&from=wxapp&sid="+sid+"&cid="+cateId;
            Logger.d("获取右侧商品url:"+citUrl);
            HttpUtil.getClient().post(citUrl, new GsonHttpResponseHandler(BApplication.getInstance().getBaseContext(),
                    new JsonResponseInter() {

                        @Override
                        public void onSuccess(int statusCode, String successJson) {
                            try {

                                JSONObject object=new JSONObject(successJson);
                                // The goods sit under message.message. A parse failure or an HTTP
                                // failure reports an error and moves on to the next category.
                                JSONObject object2=object.getJSONObject("message").getJSONObject("message");

                                Logger.d("获取右侧商品01-->"+object2.toString());
                                BusineBean bean=new Gson().fromJson(object2.toString(),BusineBean.class);
                                Logger.d("获取右侧商品02-->"+bean.getGoods().size());
                                // Appends to the goods already loaded, so the list grows in
                                // category order across the chain.
                                for (BusineBean.Commodi commodi:bean.getGoods()){
                                    storeBusinbean.add(commodi);
                                }
                                getRightShopData();
                            }catch (Exception e){
                                for (Stroe.GoodsListener listener:goodsListeners){
                                    listener.onGooodError();
                                }
                                getRightShopData();
                            }

                        }

                        @Override
                        public void onFailure(int statusCode, String errJson) {
                            for (Stroe.GoodsListener listener:goodsListeners){
                                listener.onGooodError();
                            }
                            getRightShopData();
                        }
                    }));

        }else {
            // Reached only once every category has had a response, so the cart counts apply to the
            // full goods list.
            getShopCatData();
        }


    }


}
