/*
 * Shows the user's profile page, with name, level label, points, coupon and red-packet counts,
 * balance and avatar. These come from the shared PersonManager store when logged in, or are
 * placeholders otherwise. A pull-to-refresh or a BALANCE event posts to the server, parses the
 * reply into a PersonalBean, saves it in PersonManager and repaints from that store, so the screen
 * always reads the stored profile rather than the raw reply. EventBus is registered in onCreate
 * and unregistered in onDestroy, and login and logout events switch between the two views. Row
 * taps open other screens, most of them behind a login check, and the customer-service row places
 * a phone call after a runtime permission check.
 */
package com.privorix.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.event.EventEnum;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.PersonalBean;
import com.privorix.shop.PersonManager;
import com.privorix.ui.activity.AboutActivity;
import com.privorix.ui.activity.AllOrderActivity;
import com.privorix.ui.activity.BalanceActivity;
import com.privorix.ui.activity.CollectActivity;
import com.privorix.ui.activity.CooperationActivity;
import com.privorix.ui.activity.CouponActivity;
import com.privorix.ui.activity.DcEnterActivity;
import com.privorix.ui.activity.FaqActivity;
import com.privorix.ui.activity.FeedbackActivity;
import com.privorix.ui.activity.GeneralizeActivity;
import com.privorix.ui.activity.HongBaoActivity;
import com.privorix.ui.activity.LoginActivity;
import com.privorix.ui.activity.MySubscribeActivity;
import com.privorix.ui.activity.NotEvaluationActivtiy;
import com.privorix.ui.activity.NotReceiveActivtiy;
import com.privorix.ui.activity.RecruitmentActivity;
import com.privorix.ui.activity.SetActivity;
import com.privorix.ui.activity.ShipAddressActivity;
import com.privorix.ui.activity.ShopMallActivity;
import com.privorix.ui.activity.SuggestActivity;
import com.privorix.ui.activity.WaitPayActivtiy;
import com.privorix.ui.base.BaseFragment;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 个人中心
 */

public class MineFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Bound by Butter Knife from the layout that setLayoutView returns; clicks on these rows reach
     * onClick through the annotation's id list, not through these fields.
     */
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.iv_set)
    ImageView iv_set;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_discountCoupon)
    TextView tv_discountCoupon;
    @BindView(R.id.tv_cardBag)
    TextView tv_cardBag;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.iv_headPortrait)
    RoundAngleImageView iv_headPortrait;
    @BindView(R.id.one_fragment_sml)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cooperation)
    RelativeLayout cooperation;
    @BindView(R.id.rl_about)
    RelativeLayout rl_about;
    @BindView(R.id.rl_balance)
    RelativeLayout rl_balance;
    @BindView(R.id.rl_collect)
    RelativeLayout rl_collect;
    @BindView(R.id.rl_customer)
    RelativeLayout rl_customer;
    @BindView(R.id.rl_customerAdvice)
    RelativeLayout rl_customerAdvice;
    @BindView(R.id.rl_delivery)
    RelativeLayout rl_delivery;
    @BindView(R.id.rl_discountCoupon)
    RelativeLayout rl_discountCoupon;
    @BindView(R.id.rl_evaluated)
    RelativeLayout rl_evaluated;
    @BindView(R.id.rl_faq)
    RelativeLayout rl_faq;
    @BindView(R.id.rl_feedback)
    RelativeLayout rl_feedback;
    @BindView(R.id.rl_mak)
    RelativeLayout rl_mak;
    @BindView(R.id.rl_merchants)
    RelativeLayout rl_merchants;
    @BindView(R.id.rl_order)
    RelativeLayout rl_order;
    @BindView(R.id.rl_payment)
    RelativeLayout rl_payment;
    @BindView(R.id.rl_promoter)
    RelativeLayout rl_promoter;
    @BindView(R.id.rl_receipt)
    RelativeLayout rl_receipt;
    @BindView(R.id.rl_toShop)
    RelativeLayout rl_toShop;
    /**
     * One shared fragment object, handed out by getInstance.
     */
    private static MineFragment instance;

    /**
     * Creates the shared fragment lazily; the second null check inside the lock stops two threads
     * that both saw null from each creating an object.
     */
    public static MineFragment getInstance() {
        if (instance == null) {
            synchronized (MineFragment.class) {
                if (instance == null) {
                    instance = new MineFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MineFragment", "-----------onCreate--");
        // EventNotify receives posted events from here on, until the matching unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
       // A pull-down only starts the request; each callback path in getPersonData stops the
       // refresh spinner, including parse errors.
       getPersonData();
    }

    @Override
    public int setLayoutView() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View view) {
        Log.d("MineFragment", "-----------initView--");
        // The first paint comes from whatever PersonManager already holds, without a network call;
        // fresh data arrives only on refresh or a BALANCE event.
        if (PersonManager.getIncetance().isLogin()) {
        setUserData();
        } else {
            setNoneLoginData();
        }
        refreshLayout.setOnRefreshListener(this);
    }

    @OnClick({R.id.rl_hongbao, R.id.tv_name, R.id.cooperation, R.id.rl_promoter, R.id.rl_order, R.id.rl_payment,
            R.id.rl_delivery, R.id.rl_receipt, R.id.rl_evaluated, R.id.rl_mak, R.id.rl_balance,
            R.id.rl_discountCoupon, R.id.rl_collect, R.id.rl_address, R.id.rl_customer, R.id.iv_set,
            R.id.rl_merchants, R.id.rl_faq, R.id.rl_feedback, R.id.rl_customerAdvice, R.id.rl_toShop, R.id.rl_about})
    public void onClick(View view) {
        // One handler serves every id in the annotation, and the view id picks the target. Gated
        // rows call isLogin at tap time, so a login made since the view was built takes effect at
        // once.
        Intent intent;
        switch (view.getId()) {
            // Once logged in, a tap on the name does nothing; before that it opens the login
            // screen.
            case R.id.tv_name:
                if (!PersonManager.getIncetance().isLogin()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_order:
                if (PersonManager.getIncetance().isLogin()) {
                    startActivity(new Intent(getActivity(), AllOrderActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;

            // Promotion, shopping, settings, merchant recruitment, FAQ, about and delivery sign-up
            // open with no login check.
            case R.id.rl_promoter://推广
                startActivity(new Intent(getActivity(), GeneralizeActivity.class));
                break;
            case R.id.rl_collect://收藏
                if (PersonManager.getIncetance().isLogin()) {
                    startActivity(new Intent(getActivity(), CollectActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_receipt://待收货
                if (PersonManager.getIncetance().isLogin()) {
                    startActivity(new Intent(getActivity(), NotReceiveActivtiy.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_evaluated://待评价
                if (PersonManager.getIncetance().isLogin()) {
                    startActivity(new Intent(getActivity(), NotEvaluationActivtiy.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.rl_payment://待付款
                if (PersonManager.getIncetance().isLogin()) {
                    startActivity(new Intent(getActivity(), WaitPayActivtiy.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_balance://余额
                if (PersonManager.getIncetance().isLogin()) {
                    startActivity(new Intent(getActivity(), BalanceActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_discountCoupon://优惠卷
                if (PersonManager.getIncetance().isLogin()) {
                    startActivity(new Intent(getActivity(), CouponActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_hongbao://红包
                if (PersonManager.getIncetance().isLogin()) {
                    startActivity(new Intent(getActivity(), HongBaoActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_mak://马克预约
                if (PersonManager.getIncetance().isLogin()) {
                    startActivity(new Intent(getActivity(), MySubscribeActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.rl_address:

                if (PersonManager.getIncetance().isLogin()) {
                    // Unlike the other rows, this intent is built from the base fragment's context
                    // field, and it carries the isClick extra set to false.
                    intent = new Intent(context, ShipAddressActivity.class);
                    intent.putExtra("isClick", false);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_toShop://去购物
                intent = new Intent(getActivity(), ShopMallActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_set://设置
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.cooperation:
                if (PersonManager.getIncetance().isLogin()) {
                    startActivity(new Intent(getActivity(), CooperationActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_merchants:
                startActivity(new Intent(getActivity(), RecruitmentActivity.class));
                break;
            case R.id.rl_faq:
                startActivity(new Intent(getActivity(), FaqActivity.class));
                break;
            case R.id.rl_feedback:
                if (PersonManager.getIncetance().isLogin()) {
                    startActivity(new Intent(getActivity(), FeedbackActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_customerAdvice://建议
                if (PersonManager.getIncetance().isLogin()) {
                    startActivity(new Intent(getActivity(), SuggestActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.rl_delivery://配送运营入住
                startActivity(new Intent(getActivity(), DcEnterActivity.class));
                break;
            case R.id.rl_customer:
                // From API 23, CALL_PHONE must be granted at run time. Without it, the fragment
                // requests it and stops here, and the call is placed later from
                // onRequestPermissionsResult. Below 23 the install-time grant is enough, so the
                // call starts at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    int status = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
                    if (status != PackageManager.PERMISSION_GRANTED) {
                        //请求权限
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                        // Returning here has the same effect as break; the dial waits for the
                        // permission answer.
                        return;
                    } else {
                        intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:4001234567");
                        intent.setData(data);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:4001234567"));
                    startActivity(intent);
                }
                break;

        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Posts to the profile endpoint. The reply's outer object holds "message", which holds "errno"
     * and a second "message". When errno is "0", the inner message is the profile object.
     * Otherwise that inner "message" is shown as a toast, and the stored profile is left
     * untouched.
     */
    private void getPersonData() {
        HttpUtil.getClient().post("https://wx.shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=mine&do=mobile&m=we7_wmall&from=wxapp", new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                try {
                    JSONObject object = new JSONObject(successJson);
                    JSONObject o1 = object.getJSONObject("message");
                    Logger.d("获取个人信息-->" + object.toString());
                    JSONObject o2;

                    // getString turns a numeric errno 0 into "0" as well, so either form counts as
                    // success.
                    if (!o1.getString("errno").equals("0")) {
                        refreshLayout.finishRefresh();
                        ToastUtils.show(context, "" + o1.getString("message"));
                    } else {
                        o2 = o1.getJSONObject("message");
                        PersonalBean bean = new Gson().fromJson(o2.toString(), PersonalBean.class);
                        // Saving has to come before setUserData, because setUserData reads the
                        // profile back from PersonManager, not from this bean.
                        PersonManager.getIncetance().savaPerson(bean);
                        refreshLayout.finishRefresh();
                        setUserData();
                    }

                } catch (Exception e) {
                    // Any parse error, such as a missing key or malformed JSON, only stops the
                    // spinner, with no message to the user.
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {
                refreshLayout.finishRefresh();
                // A network or HTTP failure stops the spinner and shows a generic load-failure
                // toast.
                ToastUtils.show(context, "数据加载失败");
            }
        }));
    }

    /**
     * Request code passed to requestPermissions in onClick; onRequestPermissionsResult matches on
     * it to know the answer is for the phone call.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent intent;
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // An empty grantResults, as when the request is interrupted, falls to the denied
            // branch along with a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:4001234567");
                intent.setData(data);
                startActivity(intent);
            } else {
                ToastUtils.show(getContext(), "权限已拒绝");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventNotify(EventEnum eventEnum) {
        switch (eventEnum) {
            case LOGOUT://退出登陆
                Log.d("收到消息", "退出登录了");
                setNoneLoginData();
                break;
            case LOGIN_SUCCES:
                setUserData();
                break;
            case BALANCE:
                getPersonData();
                break;

        }
    }

    private void setUserData() {
        if (PersonManager.getIncetance().isLogin()) {
            tvName.setText(TextUtils.isEmpty(PersonManager.getIncetance().getNickname()) ?
                    PersonManager.getIncetance().getPhone() : PersonManager.getIncetance().getNickname());
            textView.setText("普通用户");
            tv_integral.setText(PersonManager.getIncetance().getIntegral());
            tv_discountCoupon.setText(PersonManager.getIncetance().getCoupon_nums());
            tv_cardBag.setText(PersonManager.getIncetance().getRedpacket_nums());
            tv_balance.setText(PersonManager.getIncetance().getBalance());
            // With no avatar stored, whatever image is already shown stays, such as the default
            // head.
            if (!TextUtils.isEmpty(PersonManager.getIncetance().getAvatar()))
                Glide.with(context).load("http://" + PersonManager.getIncetance().getAvatar()).into(iv_headPortrait);
        }

    }

    /**
     * Puts back the logged-out look: login prompt, zero counts and the default head image. The
     * name is made clickable so that a tap reaches onClick and opens the login screen.
     */
    private void setNoneLoginData() {
        tvName.setText("立即登录");
        tvName.setClickable(true);
        textView.setText("未登录");
        tv_integral.setText("0");
        tv_discountCoupon.setText("0");
        tv_cardBag.setText("0");
        tv_balance.setText("0");
        iv_headPortrait.setImageResource(R.drawable.person_head);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
