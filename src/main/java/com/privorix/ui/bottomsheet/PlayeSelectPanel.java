/*
 * A payment-method sheet: a FrameLayout that inflates its layout into itself and forwards taps on
 * three options to an OnPayListener. ButterKnife binds the fields and the click handler in the
 * constructor. The listener can be set at any time afterwards; taps that arrive while it is null
 * are ignored.
 */
package com.privorix.ui.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privorix.R;

public class PlayeSelectPanel extends FrameLayout {

    OnPayListener listener;

    @BindView(R.id.alplay)
    TextView alplay;
    @BindView(R.id.wechatPay)
    TextView wechatPay;
    @BindView(R.id.yuePay)
    TextView yuePay;

    public PlayeSelectPanel(Context context) {
        this(context, null);
    }

    public PlayeSelectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With this as root, inflate returns the panel itself, so binding view binds this panel's
        // fields and click method.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_play_panel, this);
        ButterKnife.bind(view);
        initViews();
    }

    /**
     * The three ids map one-to-one to onaliPay, onWechatPay and onYuePay; default only covers ids
     * outside this registered set.
     */
    @OnClick({R.id.alplay, R.id.wechatPay,R.id.yuePay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alplay:
                if (null != listener) {
                    listener.onaliPay();
                }
                break;
            case R.id.wechatPay:
                if (null != listener) {
                    listener.onWechatPay();
                }
                break;
            case R.id.yuePay:
                if (null != listener) {
                    listener.onYuePay();
                }
                break;
            default:
                break;
        }

    }

    private void initViews() {

    }

    /**
     * Holds one listener at a time; a later call replaces the earlier one and null disables
     * callbacks.
     */
    public void setListener(OnPayListener listener) {
        this.listener = listener;
    }

    public interface OnPayListener {
        void onaliPay(); //支付宝支付
        void onWechatPay(); //微信支付
        void onYuePay(); //余额支付
    }
}
