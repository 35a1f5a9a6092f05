/*
 * Converts a BaseResponse message into typed objects by a Gson round trip, serialising it to JSON
 * text and parsing that text into clzz. If the message's toString begins with "[", the text is
 * treated as an array and each element is parsed into a List.
 */
package com.privorix.net;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil {

    private static <T> boolean  isJsonArray (BaseResponse container){
        // Decides by the ResultBean's toString output, not its JSON, so the message must be
        // non-null here.
        return container.getMessage().toString().startsWith("[");
    }


    /**
     * Returns either one clzz instance or a List of them through an unchecked cast, so the
     * caller's T must match the shape.
     */
    protected static <T> T responseToClass(BaseResponse container,Class clzz) {
        boolean  isArray = isJsonArray(container);
        return isArray ? toArrayClass(container.getMessage(), clzz) : toClass(container.getMessage(), clzz);
    }


    private static <T> T toClass(Object json,Class clzz){
        // Serialising and reparsing copies the message's fields into a new clzz instance by
        // matching JSON names.
        String disString =  new Gson().toJson(json);
        return (T)new Gson().fromJson(disString,clzz);
    }


    private static <T> T toArrayClass(Object json,Class clzz){
        List<T> obj = null;
        String disString =  new Gson().toJson(json);
        Log.d("jackFire ","json "+disString);
        obj = new ArrayList<T>();
        try {
            //先将JSON数据构建成JsonArray数组
            JSONArray json_array = new JSONArray(disString);
            //循环取出JsonArray数组中的每个元素（每个元素以键值对形式定义）
            for (int i=0;i<json_array.length();i++){
                // Every array element must be a JSON object; a plain value throws and sends the
                // method into the catch.
                JSONObject json_object = json_array.getJSONObject(i);
                //调用实现Gson对单个Json元素的解析方法，并将对应结果放入list中
                    obj.add((T) new Gson().fromJson(json_object.toString(),clzz));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure returns null rather than a partly filled list.
            obj =null;
        }
        return (T)obj;
    }

}
