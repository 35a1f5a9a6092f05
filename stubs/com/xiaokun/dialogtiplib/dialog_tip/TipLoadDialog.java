// Stand-in for dialogtiplib's TipLoadDialog: a small dialog showing a message, with a spinner for the
// loading type (1), on the given background, optionally dimming what is behind it.
package com.xiaokun.dialogtiplib.dialog_tip;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class TipLoadDialog extends Dialog {
    private static final int ICON_TYPE_LOADING = 1;
    private final LinearLayout content;
    private final ProgressBar progress;
    private final TextView msg;

    public TipLoadDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(40, 40, 40, 40);
        progress = new ProgressBar(context);
        msg = new TextView(context);
        msg.setTextColor(Color.WHITE);
        content.addView(progress);
        content.addView(msg);
        setContentView(content);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public TipLoadDialog setShadowTheme() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    public TipLoadDialog setMsgAndType(String message, int type) {
        msg.setText(message);
        // Any type other than 1 only hides the spinner. This stub shows none of the success, fail
        // or info icons that the library draws for those types.
        progress.setVisibility(type == ICON_TYPE_LOADING ? ProgressBar.VISIBLE : ProgressBar.GONE);
        return this;
    }

    public TipLoadDialog setBackground(int drawableRes) {
        content.setBackgroundResource(drawableRes);
        return this;
    }
}
