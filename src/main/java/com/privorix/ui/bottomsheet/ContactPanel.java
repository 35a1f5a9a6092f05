/*
 * A FrameLayout that inflates a contact sheet into itself and turns taps on its call, message and
 * cancel views into OnContactListener calls. ButterKnife binds the fields and the click handler in
 * the constructor. Until setListener is called, taps do nothing.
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

public class ContactPanel extends FrameLayout {

    OnContactListener listener;
    @BindView(R.id.take_callPhone)
    TextView take_callPhone;
    @BindView(R.id.tv_im)
    TextView tv_im;
    @BindView(R.id.cancel)
    TextView cancel;

    public ContactPanel(Context context) {
        this(context, null);
    }

    public ContactPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as root attaches the layout as a child and returns the root, so view
        // is this panel and bind wires both the fields and @OnClick.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_contact_panel, this);
        ButterKnife.bind(view);
        initViews();
    }

    /**
     * A single handler covers all three ids; each branch null-checks the listener, so taps made
     * before setListener are dropped.
     */
    @OnClick({R.id.take_callPhone, R.id.tv_im, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.take_callPhone:
                if (null != listener) {
                    listener.onCallPhone();
                }
                break;
            case R.id.tv_im:
                if (null != listener) {
                    listener.onIM();
                }
                break;
            case R.id.cancel:
                if (null != listener) {
                    listener.onCancel();
                }
                break;
        }

    }

    private void initViews() {

    }

    /**
     * Replaces any earlier listener; passing null switches the callbacks off again.
     */
    public void setListener(OnContactListener listener){
        this.listener =listener;
    }


    public interface OnContactListener{
         void onCallPhone(); //打电话
         void onIM(); //消息交流
         void onCancel(); //取消
    }
}
