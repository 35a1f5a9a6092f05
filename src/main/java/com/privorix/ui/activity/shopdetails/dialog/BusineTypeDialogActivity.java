/*
 * Shows a full-width panel at the bottom of the screen listing report reasons from the "type"
 * string-list extra, and posts a report when a reason is tapped. The shop id comes from the "sid"
 * extra and the phone number from PersonManager, while the reason title is URL-encoded as UTF-8.
 * On errno "0" the server message is toasted and the screen closes; otherwise the message is
 * toasted and the list stays open for another choice. The close view finishes without sending
 * anything.
 */
package com.privorix.ui.activity.shopdetails.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.shop.PersonManager;
import com.privorix.ui.activity.shopdetails.adapter.BusinAdapter;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import java.net.URLEncoder;
import java.util.List;

import org.json.JSONObject;

public class BusineTypeDialogActivity extends Activity implements View.OnClickListener {
    ListView list_view;
    TextView tv_close;
    List<String> stringList;
    private String sid;//店铺id

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.busine_type_dialog_activity);
        // Width fills the screen and height wraps the list, pinned to the bottom edge.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        initView();

    }

    private void initView() {
        list_view = findViewById(R.id.list_view);
        tv_close = findViewById(R.id.tv_close);
        tv_close.setOnClickListener(this);
        // Both extras are null when the launching intent leaves them out.
        stringList = getIntent().getStringArrayListExtra("type");
        sid = getIntent().getStringExtra("sid");
        initData();

    }

    private void initData() {
        BusinAdapter businAdapter = new BusinAdapter(this, stringList);
        list_view.setAdapter(businAdapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position indexes stringList directly, so adapter rows must keep the
                // list's order.
                initClickData(i);
            }
        });
    }

    /**
     * 按所选类型提交商家举报
     */
    private void initClickData(int i) {

        try {
            // Only the title is encoded; sid and the phone are appended as they are.
            String http = "https://wx.shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=report&ta=post&do=mobile&m=we7_wmall&from=wxapp&title=" + URLEncoder.encode(stringList.get(i), "UTF-8") + "&sid=" + sid + "&mobile=" + PersonManager.getIncetance().getPhone();
            Logger.i("aaa" + http);
            HttpUtil.getClient().post("https://wx.shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=report&ta=post&do=mobile&m=we7_wmall&from=wxapp&title=" + URLEncoder.encode(stringList.get(i), "UTF-8") + "&sid=" + sid + "&mobile=" + PersonManager.getIncetance().getPhone(), new GsonHttpResponseHandler(BusineTypeDialogActivity.this, new JsonResponseInter() {
                @Override
                public void onSuccess(int errno, String sessionId) {
                    Logger.i("aaaa" + sessionId);
                    try {
                        JSONObject object = new JSONObject(sessionId).getJSONObject("message");
                        // Both branches toast the server message, but only errno "0" closes the
                        // screen.
                        if (object.getString("errno").equals("0")) {
                            ToastUtils.show(BusineTypeDialogActivity.this, "" + object.getString("message"));
                            finish();
                        } else {
                            ToastUtils.show(BusineTypeDialogActivity.this, "" + object.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int errno, String resultInfo) {
                    // A failed request is only logged; the user sees no message and the list stays
                    // open.
                    Logger.i("aaaa" + resultInfo);
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // tv_close is the only view given this listener, so any click here closes without
        // reporting.
        finish();
    }
}
