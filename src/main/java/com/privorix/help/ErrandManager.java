/*
 * Holds the errand page data and sends errand requests to the server, handing the parsed results
 * back through listener callbacks. getInstance(Context) creates one shared instance; the
 * no-argument getInstance returns it and is null until the other has run. getRunTypeID reads the
 * page data stored with setRunPageBean, so it finds nothing until that data is set. Both requests
 * post to fixed URLs with the id or page number appended, then parse the reply's message object
 * and check its errno.
 */
package com.privorix.help;

import android.content.Context;

import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.CategoryBean;
import com.privorix.net.bean.ErrandListBean;
import com.privorix.shop.bean.RunPageBean;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.json.JSONObject;

public class ErrandManager {

    /**
     * Set only from outside through setRunPageBean; getRunTypeID searches its categories.
     */
    private RunPageBean runPageBean;

    private static ErrandManager manager;
    private Context context;

    public ErrandManager(Context context) {
        this.context = context;
    }

    /**
     * Keeps the context passed on the first call; later calls get the same instance whatever
     * context they pass.
     */
    public static ErrandManager getInstance(Context context) {
        if (manager == null) {
            synchronized (ErrandManager.class) {
                if (manager == null) {
                    manager = new ErrandManager(context);
                }
            }
        }
        return manager;
    }

    public static ErrandManager getInstance() {
        return manager;
    }

    public void setRunPageBean(RunPageBean bean) {
        this.runPageBean = bean;
    }

    public RunPageBean getRunPageBean() {
        return runPageBean;
    }

    /**
     * 按分类名称查找分类id，找不到时返回null
     */
    public String getRunTypeID(String categoryName) {
        String soldName = null;
        if (runPageBean != null) {
            List<RunPageBean.Category> categories = runPageBean.getCategorys();
            // Titles are compared exactly, including case, and the first match wins, so duplicate
            // titles resolve to the earlier id.
            for (RunPageBean.Category category : categories) {
                if (category.getTitle().equals(categoryName) == true) {
                    soldName = category.getId();
                    break;
                }
            }
        }
        return soldName;
    }

    /**
     * Loads the order form data for one service category. The reply is read as {message: {errno,
     * message}}. When errno is "0", the inner message object is parsed into a CategoryBean and
     * passed to onSuccess; any other errno passes the inner message text to onError.
     */
    public void getServicePager(String typeId, final ErrandOrderListener onOrderListener) {
        Logger.d("服务下单页url https://api.errand.example/app/index.php?i=2&c=entry&ctrl=errander&ac=category&ta=index&do=mobile&m=we7_wmall&from=wxapp&id=" + typeId);
        HttpUtil.getClient().post("https://api.errand.example/app/index.php?i=2&c=entry&ctrl=errander&ac=category&ta=index&do=mobile&m=we7_wmall&from=wxapp&id=" + typeId, new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                Logger.d("服务下单页返回 " + successJson);
                try {
                    JSONObject object = new JSONObject(successJson);
                    JSONObject object1 = object.getJSONObject("message");
                    String errno = object1.getString("errno");
                    if (errno.equals("0")) {
                        JSONObject object2 = object1.getJSONObject("message");
                        CategoryBean bean = new Gson().fromJson(object2.toString(), CategoryBean.class);
                        if (onOrderListener != null) {
                            onOrderListener.onSuccess(bean);
                        }
                    } else {
                        onOrderListener.onError(object1.getString("message"));
                    }
                } catch (Exception e) {
                    // Any JSON or Gson parse error reaches the listener as onError with an empty
                    // message.
                    onOrderListener.onError("");
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {
                // Passes errJson straight to onError.
                onOrderListener.onError(errJson);
            }
        }));
    }

    /**
     * Asks for one page of the user's errands, counting from 1. On a nonzero errno the server
     * message is shown as a toast and the listener is not called.
     * Parse errors and network failures also produce no callback.
     */
    public void getOrderList(int page, final ErrandListListener onLiastListener) {
        HttpUtil.getClient().post("https://api.errand.example/app/index.php?i=2&c=entry&ctrl=errander&ac=order&op=list&do=mobile&m=we7_wmall&from=wxapp&page=" + page, new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                Logger.d("跑腿订单列表 " + successJson);
                try {
                    JSONObject object = new JSONObject(successJson);
                    JSONObject object1 = object.getJSONObject("message");
                    Logger.d("跑腿111   " + object1.toString());
                    // Unlike getServicePager, this maps the whole message object, errno included,
                    // to ErrandListBean and reads errno from the bean as a number.
                    ErrandListBean bean = new Gson().fromJson(object1.toString(), ErrandListBean.class);
                    Logger.d("跑腿333   " + object1.toString());
                    if (bean.getErrno() != 0) {
                        ToastUtils.show(context, object1.getString("message") + "");
                    } else {
                        if (bean != null && onLiastListener != null) {
                            Logger.d("跑腿获取订单列表成功 长度为 " + bean.getMessage().size());
                            onLiastListener.onSuccess(bean);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {

            }
        }));
    }

    public interface ErrandPagerListener {
        void onSuccess(RunPageBean pageBean);
    }

    /**
     * Used by getServicePager; onError receives the server message, errJson, or an empty string.
     */
    public interface ErrandOrderListener {
        void onSuccess(CategoryBean bean);

        void onError(String message);
    }

    public interface ErrandListListener {
        void onSuccess(ErrandListBean bean);
    }

}
