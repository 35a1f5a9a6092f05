/*
 * Builds its content in code as a centred vertical column of spinner, message and button. show
 * switches which of them appear for each state: only loading shows the spinner, and only error and
 * not-logged-in show the button. That button is wired to the listener stored by the matching
 * setter. Listeners are read when a show* method runs, so a setter called afterwards takes effect
 * only on the next show call.
 */
package com.privorix.widet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 盖在内容上的加载中/暂无数据/加载失败/未登录提示层。show* 显示对应状态，hide 隐藏。
 */
public class EmptyLayout extends FrameLayout {
    private ProgressBar progressBar;
    private TextView tvMessage;
    private Button button;
    private OnClickListener errorButtonClickListener;
    private OnClickListener mNoLoginButtonClickListener;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setClickable(true);//挡住下面内容的点击
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context);
        tvMessage = new TextView(context);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setPadding(0, 20, 0, 20);
        button = new Button(context);
        content.addView(progressBar);
        content.addView(tvMessage);
        content.addView(button);
        // WRAP_CONTENT with CENTER gravity keeps the column in the middle of the overlay whatever
        // its size.
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setErrorButtonClickListener(OnClickListener listener) {
        errorButtonClickListener = listener;
    }

    public void setmNoLoginButtonClickListener(OnClickListener listener) {
        mNoLoginButtonClickListener = listener;
    }

    public void showLoading() {
        show(true, "加载中...", null, null);
    }

    public void showEmpty() {
        show(false, "暂无数据", null, null);
    }

    public void showError() {
        show(false, "加载失败", "重新加载", errorButtonClickListener);
    }

    public void showNoLogin() {
        show(false, "您还没有登录", "去登录", mNoLoginButtonClickListener);
    }

    public void hide() {
        // GONE makes the overlay take no space and stop catching the clicks it blocked while
        // visible.
        setVisibility(GONE);
    }

    private void show(boolean loading, String message, String buttonText, OnClickListener listener) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        tvMessage.setText(message);
        // The listener is set on every call, so states without a button pass null and clear any
        // earlier listener.
        button.setVisibility(buttonText == null ? GONE : VISIBLE);
        button.setText(buttonText);
        button.setOnClickListener(listener);
    }
}
