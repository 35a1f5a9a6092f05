/*
 * Hosts the app's five bottom tabs, each showing one fragment in home_container. The tab comes
 * from the "SelectItem" extra, both on first start and when an existing instance receives a new
 * intent; toMainActivity builds that intent. changeBottom resets every icon and label, highlights
 * the chosen tab and passes its fragment to switchFragment, which hides the previous fragment and
 * adds or shows the new one. On start it also asks a server for the current version code and
 * offers a download when it is newer than the installed one.
 */
package com.privorix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.NetworkUtil;
import com.privorix.ui.base.BaseActivity;
import com.privorix.ui.fragment.ErrandFragment;
import com.privorix.ui.fragment.ShopFragment;
import com.privorix.ui.fragment.MineFragment;
import com.privorix.ui.fragment.MsgFragment;
import com.privorix.ui.fragment.OrdersFragment;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.PackUtils;
import com.privorix.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import org.json.JSONObject;

public class MainActivity extends BaseActivity {


    @BindView(R.id.home_container)
    FrameLayout mHomeContainer;

    @BindView(R.id.btn_errand)
    ImageButton btn_errand;
    @BindView(R.id.btn_msg)
    ImageButton btn_msg;
    @BindView(R.id.btn_mine)
    ImageButton btn_mine;
    @BindView(R.id.btn_oder)
    ImageButton btn_oder;

    @BindView(R.id.btn_shop)
    ImageButton btn_shop;


    @BindView(R.id.tv_mine)
    TextView tv_mine;
    @BindView(R.id.tv_errand)
    TextView tv_errand;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_msgs)
    TextView tv_msgs;
    @BindView(R.id.tv_oder)
    TextView tv_oder;


    @BindView(R.id.rl_home)
    RelativeLayout rl_home;
    @BindView(R.id.rl_mine)
    RelativeLayout rl_mine;
    @BindView(R.id.rl_msg)
    RelativeLayout rl_msg;

    @BindView(R.id.rl_oder)
    RelativeLayout rl_oder;
    @BindView(R.id.rl_shop)
    RelativeLayout rl_shop;
    //上个fragment
    private Fragment mLastFragment;
    /**
     * Each tab field holds the instance most recently returned by that fragment's getInstance();
     * changeBottom reassigns it on every selection.
     */
    MineFragment mineFragment;    //个人中心
    MsgFragment msgFragment;      //消息
    OrdersFragment orderFragment;    //订单
    ErrandFragment errandFragment;
    ShopFragment findFragment;

    /**
     * Tab codes 1 to 5 carried in the "SelectItem" extra and passed to changeBottom.
     */
    public static final int BOTTOM_HOME = 0X01;
    public static final int BOTTOM_SHOP = 0X02;
    public static final int BOTTOM_ORDER = 0X03;
    public static final int BOTTOM_MINE = 0X04;
    public static final int BOTTOM_MSG = 0X05;


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // Logs with a -1 default to show whether the extra was present, while the next line falls
        // back to the home tab.
        Log.d("MainActivity", getIntent().getIntExtra("SelectItem", -1) + "=====>   initView   item");
        changeBottom(getIntent().getIntExtra("SelectItem", BOTTOM_HOME));
        checkVestion();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("MainActivity", intent.getIntExtra("SelectItem", -1) + "=====>   onNewIntent   item");
        changeBottom(intent.getIntExtra("SelectItem", BOTTOM_HOME));
    }

    private void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first fragment is just added and remembered; state loss is allowed for this first
        // commit only.
        if (mLastFragment == null) {
            mLastFragment = fragment;
            transaction.add(R.id.home_container, fragment).commitAllowingStateLoss();
        } else if (mLastFragment != fragment) {
            // isAdded decides whether the fragment must be added to the container or only shown
            // again after being hidden earlier.
            if (!fragment.isAdded()) {
                transaction.hide(mLastFragment).add(R.id.home_container, fragment).commit();
            } else {
                transaction.hide(mLastFragment).show(fragment).commit();
            }
            mLastFragment = fragment;
        }
    }

    @OnClick({R.id.rl_home, R.id.rl_msg, R.id.rl_oder, R.id.rl_shop, R.id.rl_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_home:
                changeBottom(BOTTOM_HOME);
                break;
            case R.id.rl_shop:
                changeBottom(BOTTOM_SHOP);
                break;
            case R.id.rl_oder:
                changeBottom(BOTTOM_ORDER);
                break;
            case R.id.rl_msg:
                changeBottom(BOTTOM_MSG);
                break;
            case R.id.rl_mine:
                changeBottom(BOTTOM_MINE);
                break;
        }
    }

    /**
     * 底部按钮切换
     *
     * @param item
     */
    public void changeBottom(int item) {
        // Every icon and label is reset to its normal look first, so exactly one tab ends
        // highlighted for the five codes.
        btn_errand.setImageResource(R.drawable.index_n);
        btn_shop.setImageResource(R.drawable.find_n);
        btn_oder.setImageResource(R.drawable.oder_n);
        btn_msg.setImageResource(R.drawable.messege_n);
        btn_mine.setImageResource(R.drawable.person_n);

        tv_errand.setTextColor(getResources().getColor(R.color.home_text));
        tv_shop.setTextColor(getResources().getColor(R.color.home_text));
        tv_msgs.setTextColor(getResources().getColor(R.color.home_text));
        tv_oder.setTextColor(getResources().getColor(R.color.home_text));
        tv_mine.setTextColor(getResources().getColor(R.color.home_text));


        // A code outside 1 to 5 leaves all tabs unhighlighted and the current fragment in place.
        switch (item) {
            case BOTTOM_HOME:
                btn_errand.setImageResource(R.drawable.index_p);
                tv_errand.setTextColor(getResources().getColor(R.color.home_select));
                errandFragment = ErrandFragment.getInstance();
                switchFragment(errandFragment);
                break;
            case BOTTOM_SHOP:
                tv_shop.setTextColor(getResources().getColor(R.color.home_select));

                btn_shop.setImageResource(R.drawable.find_p);
                findFragment = ShopFragment.getInstance();
                switchFragment(findFragment);
                break;
            case BOTTOM_ORDER:
                tv_oder.setTextColor(getResources().getColor(R.color.home_select));

                btn_oder.setImageResource(R.drawable.oder_p);

                orderFragment = OrdersFragment.getInstance();
                switchFragment(orderFragment);
                break;
            case BOTTOM_MSG:
                tv_msgs.setTextColor(getResources().getColor(R.color.home_select));

                btn_msg.setImageResource(R.drawable.meseege_p);
                msgFragment = MsgFragment.getInstance();
                switchFragment(msgFragment);
                break;
            case BOTTOM_MINE:
                tv_mine.setTextColor(getResources().getColor(R.color.home_select));

                btn_mine.setImageResource(R.drawable.person_p);

                mineFragment = MineFragment.getInstance();
                switchFragment(mineFragment);
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // The back key always goes to exit() and returns false, so the default back handling is
        // never called for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            flag = false;
            exit();
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }


    /**
     * Starts the activity with the tab code in "SelectItem"; a caller that is not an Activity gets
     * FLAG_ACTIVITY_NEW_TASK, which starting an activity from such a context needs.
     */
    public static void toMainActivity(Context context, int item) {
        Log.d("MainActivity", item + "=====>   toMainActivity   item");

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("SelectItem", item);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // PayManager passes the application
        context.startActivity(intent);
    }


    private void checkVestion() {
        // With no network the version check is skipped entirely.
        if (NetworkUtil.isNetworkAvailable(context)) {
            String url = "https://app.example/addons/we7_wmall/update/wmupdate.php";
            HttpUtil.getClient().post(url, new GsonHttpResponseHandler(
                    context, new JsonResponseInter() {
                @Override
                public void onSuccess(int statusCode, String successJson) {
                    try {

                        Logger.d("检测是否有新版本-->" + successJson);
                        JSONObject object = new JSONObject(successJson);
                        // This endpoint uses an integer "status" with 0 for success and a
                        // "comment" message, unlike the "errno" string envelope of the other
                        // requests.
                        if (object.getInt("status") != 0) {
                            ToastUtils.show(context, "" + object.getString("comment"));
                        } else {//0 成功
                            String version = object.getJSONObject("responseParameters").getString("version");
                            // The version string is parsed as an integer and compared with the
                            // installed package code, e.g. server "12" against installed 11
                            // prompts an update, while "11" does nothing; a non-numeric value
                            // throws and is swallowed by the catch below.
                            if (Integer.parseInt(version) > PackUtils.packageCode(context)) {
                                String url = object.getJSONObject("responseParameters").getString("url");
                                // Builds the update prompt from the download url, title and
                                // message, then starts it in this context.
                                AllenVersionChecker
                                        .getInstance()
                                        .downloadOnly(
                                                UIData.create().setDownloadUrl(url)
                                                        .setTitle("版本更新")
                                                        .setContent("发现新的版本，是否立即更新？")
                                        ).executeMission(context);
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

    }

}
