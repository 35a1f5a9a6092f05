/*
 * Shows a dialog with a title and two tappable text options, and reports which one was tapped to
 * the listener set with setDialogConnectListener. The title passed to the constructor is applied
 * only if it is nonempty; otherwise the layout's own text stays. The back key is consumed, so the
 * dialog closes only through an option or a touch outside.
 */
package com.privorix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.privorix.R;

/**
 * 带标题和两个选项的对话框
 */
public class EquipmentDialog extends Dialog implements View.OnClickListener {
    private String title;
    private TextView tv_title, dialog_msg2,dialog_msg1;
    private Context context;
    private DialogCommonListener dialogCommonListener;

    public EquipmentDialog(Context context, String title) {
        super(context, R.style.dialog);
        this.context = context;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equipment_dialog);
        setCanceledOnTouchOutside(true);
        initViews();
    }


    private void initViews() {
        tv_title=findViewById(R.id.dialog_tv_title);
        dialog_msg2=findViewById(R.id.dialog_msg2);
        dialog_msg1=findViewById(R.id.dialog_msg1);
        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }
        dialog_msg2.setOnClickListener(this);
        dialog_msg1.setOnClickListener(this);
    }

    @Override
    public void show() {
        // Skips show when the dialog is already visible, so repeated calls don't stack, and also
        // when no context was given.
        if (!isShowing() && context != null) {
            super.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_msg1:
               // The dialog is dismissed before the callback runs; with no listener set, a tap
               // only closes it.
               dismiss();
                if (dialogCommonListener!=null){
                    dialogCommonListener.selectOne();
                }
                break;
            case R.id.dialog_msg2:
                dismiss();
                if (dialogCommonListener!=null){
                    dialogCommonListener.selectTwo();
                }
                break;

        }
    }

    /**
     * Can be set before or after show, because the listener is read only at tap time.
     */
    public void setDialogConnectListener(DialogCommonListener listener) {
        this.dialogCommonListener = listener;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 两个选项的点击监听
     */
    public interface DialogCommonListener {
        void selectOne();
        void selectTwo();
    }
}
