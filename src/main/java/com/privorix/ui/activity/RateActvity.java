/*
 * Lists billing rules fetched from the site. initView sets up a RecyclerView whose adapter shares
 * the list field, then initData posts a request and refills that list. Each row shows a rule's
 * title and content, and tapping one opens IssueActivity with that rule. An empty-state view
 * appears when the reply holds no rules.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.RateBean;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RateActvity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    BaseQuickAdapter adapter;
    /**
     * This is the same instance the adapter renders, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<RateBean.Rate> list=new ArrayList<>();
    @BindView(R.id.rl_none)
    RelativeLayout rl_none;
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_rate);
    }

    @Override
    public void initView() {
        title.setText("计费规则");
        initRecycle();
        initData();
    }
    private void initRecycle(){
        LinearLayoutManager manager=new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        adapter=new BaseQuickAdapter<RateBean.Rate,BaseViewHolder>(R.layout.item_rate,list) {
            @Override
            protected void convert(BaseViewHolder helper, RateBean.Rate item) {
                helper.setText(R.id.tv_titel,item.getTitle());
                helper.setText(R.id.tv_content,item.getContent());
            }
        };
        recyclerView.setAdapter(adapter);
        // The bounds check skips taps on positions beyond the list. The item goes into the "issue"
        // extra, so RateBean.Rate must be Serializable or the cast throws.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(list!=null&&list.size()>position){
                    Intent intent=new Intent(context,IssueActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("issue",(Serializable) list.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });

    }
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
    /**
     * Reads the "message" object of the reply. A non-"0" errno shows its message text in a toast;
     * otherwise that same object is parsed as a RateBean, whose getMessage supplies the rows.
     */
    private void initData() {
        String url="https://wx.errand.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=help1&do=mobile&m=we7_wmall&from=wxapp";
        HttpUtil.getClient().post(url, new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
              try {
                  JSONObject object = new JSONObject(successJson);
                  JSONObject objMsg = object.getJSONObject("message");
                  if (!objMsg.getString("errno").equals("0")) {
                      ToastUtils.show(context, "" + objMsg.getString("message"));
                  } else {
                      RateBean bean = null;
                      bean = new Gson().fromJson(objMsg.toString(), RateBean.class);
                      list.clear();
                      list.addAll(bean.getMessage());
                      adapter.notifyDataSetChanged();
                      // list is never null here; an empty result shows rl_none, and any row hides
                      // it.
                      if(list==null||list.size()==0){
                          rl_none.setVisibility(View.VISIBLE);
                      }else rl_none.setVisibility(View.GONE);

                  }
              }catch (Exception e){}
            }

            @Override
            public void onFailure(int statusCode, String errJson) {
            }
        }));
    }
}
