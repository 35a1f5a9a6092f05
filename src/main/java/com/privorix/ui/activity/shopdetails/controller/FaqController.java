/*
 * Fetches the help entries and shows them as title and content rows in FaqActivity's recycler
 * list. init gives the list a vertical LinearLayoutManager. showRquestData posts to the help
 * endpoint, parses the "message" object into a FaqBean and stores its message list. showLntData
 * then attaches a new FaqAdapter that reads that stored list for both its item count and each row.
 * An error response, a non-"0" errno or a parse error each show "数据加载失败".
 */
package com.privorix.ui.activity.shopdetails.controller;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.ui.activity.FaqActivity;
import com.privorix.ui.activity.shopdetails.FaqBean;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.json.JSONObject;

public class FaqController {
    public FaqActivity faqActivity;
    public Gson gson;
    /**
     * Filled from the response before the adapter is attached. The adapter reads it directly for
     * count and rows.
     */
    public List<FaqBean.Message> messageList;//会需要提供所有item 的数量

    public FaqController(FaqActivity faqActivity) {
        this.faqActivity = faqActivity;
        gson = new Gson();
    }

    /**
     * RecyclerView lays out no rows without a layout manager, so this must run before data is
     * shown.
     */
    public void init() {

        faqActivity.recycler_help_list.setLayoutManager(new LinearLayoutManager(faqActivity));
    }

    /***
     * 发送一个请求
     */
    public void showRquestData() {
        HttpUtil.getClient().post("https://shop-api.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=help&do=mobile&m=we7_wmall&from=wxapp",
                new GsonHttpResponseHandler(faqActivity, new JsonResponseInter() {
                    @Override
                    public void onSuccess(int statusCode, String successJson) {
                        Logger.i("aaaa" + successJson);
                        try {
                            JSONObject jsonObject = new JSONObject(successJson).getJSONObject("message");
                            if (jsonObject.getString("errno").equals("0")) {
                                // The whole outer "message" object, errno included, is parsed into
                                // FaqBean. getMessage then supplies the entry list.
                                FaqBean faqBean = gson.fromJson(jsonObject.toString(), FaqBean.class);
                                messageList = faqBean.getMessage();
                                showLntData();
                            } else {
                                ToastUtils.show(faqActivity, "数据加载失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show(faqActivity, "数据加载失败");
                        }


                    }

                    @Override
                    public void onFailure(int statusCode, String errJson) {
                        ToastUtils.show(faqActivity, "数据加载失败");
                    }
                })
        );

    }

    public FaqAdapter faqAdapter;//适配器

    public void showLntData() {
        // Each successful load attaches a fresh adapter over the newly stored list rather than
        // notifying an existing one.
        faqAdapter = new FaqAdapter();
        faqActivity.recycler_help_list.setAdapter(faqAdapter);

    }

    /**
     * 适配器
     */

    class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {
        LayoutInflater layoutInflater;

        public FaqAdapter() {
            layoutInflater = LayoutInflater.from(faqActivity);
        }

        @Override
        public int getItemCount() {
            // The row count equals the size of the list stored by showRquestData.
            return messageList.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            View view = layoutInflater.inflate(R.layout.zq_faq_item_layout, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            FaqBean.Message message = messageList.get(position);
            // The title goes into the first text view and the content into the second.
            viewHolder.content1.setText(message.getTitle());
            viewHolder.content2.setText(message.getContent());

        }

        /**
         * viewholder
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            public TextView content1;
            public TextView content2;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                content1 = itemView.findViewById(R.id.tv_item_content1);
                content2 = itemView.findViewById(R.id.tv_item_content2);
            }
        }


    }


}
