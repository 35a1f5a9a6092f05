/*
 * Builds a form row with a title, top and bottom divider lines, and a value that is either an
 * editable field or a tappable text, chosen by an XML attribute. analysTyped reads the attributes
 * once in the constructor, then initview inflates the layout and initData applies them, so the
 * mode cannot change after construction. In edit mode text changes go to the EditChangedListener,
 * and in text mode taps go to the row's own OnClickListener. Both listeners are read when the
 * event happens, so they may be set after construction.
 */
package com.privorix.widet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privorix.R;

public class URelativeLayout extends RelativeLayout {
    /**
     * All false when the row is built from code without attributes, which gives a text-mode row
     * with both lines shown.
     */
    private boolean isBottomGone, isEtVisibility, isTopLineGone, isDrawRight;
    private String title, msgHint, etHint, etDigits;
    private TextView tvTitle, tvMsg;
    /**
     * Maximum input length in edit mode; 99 when the attribute is absent.
     */
    private int etMaxLength;
    private EditText etMsg;
    private View v_bottom,v_top;

    public URelativeLayout(Context context) {
        super(context);
        initview(null);
    }

    public URelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        analysTyped(context, attrs);
        initview(attrs);
    }

    /**
     * Reads only the attributes of the chosen mode: edit mode reads hint, length and digits, while
     * text mode reads the message hint and the right-arrow flag. recycle releases the TypedArray,
     * so no read may follow it.
     */
    private void analysTyped(Context context, AttributeSet attrs) {
        // indices are attribute positions within R.styleable.urelativelayout
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.urelativelayout);
        title = typedArray.getString(7);
        isBottomGone = typedArray.getBoolean(0, false);
        isTopLineGone = typedArray.getBoolean(8, false);
        isEtVisibility = typedArray.getBoolean(5, false);
        if (isEtVisibility) {
            etHint = typedArray.getString(3);
            etMaxLength = typedArray.getInt(4, 99);
            etDigits = typedArray.getString(2);
        } else {
            msgHint = typedArray.getString(6);
            isDrawRight = typedArray.getBoolean(1, false);
        }
        typedArray.recycle();
    }

    /**
     * The urelativelayout resource must contain all five ids; initData then applies the parsed
     * attribute fields to these views.
     */
    private void initview(AttributeSet attrs) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.urelativelayout, this);
        tvTitle = v.findViewById(R.id.tvTitle);
        tvMsg = v.findViewById(R.id.tvMsg);
        v_top=v.findViewById(R.id.v_top);
        v_bottom = v.findViewById(R.id.v_bottom);
        etMsg = v.findViewById(R.id.etMsg);
        initData();
    }

    private void initData() {
        etMsg.setVisibility(isEtVisibility ? VISIBLE : GONE);
        tvMsg.setVisibility(isEtVisibility ? GONE : VISIBLE);
        v_top.setVisibility(isTopLineGone ? GONE : VISIBLE);
        v_bottom.setVisibility(isBottomGone ? GONE : VISIBLE);
        if (title != null)
            tvTitle.setText(title);
        if (isEtVisibility) {
            if (!TextUtils.isEmpty(etHint))
                etMsg.setHint(etHint);
            // Caps typed or pasted input at etMaxLength characters; setFilters replaces any
            // filters the EditText already had.
            etMsg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(etMaxLength)});
            etMsg.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (eTlistener != null)
                        eTlistener.afterTextChanged(editable);
                }
            });
        } else {
            if (isDrawRight) {
                // setCompoundDrawables draws nothing unless the drawable has bounds, so bounds
                // come from its minimum size; the padding of 15 is in pixels.
                Drawable nav_up = getResources().getDrawable(R.drawable.right);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                tvMsg.setCompoundDrawablePadding(15);
                tvMsg.setCompoundDrawables(null, null, nav_up, null);
            }
            if (!TextUtils.isEmpty(msgHint))
                tvMsg.setHint(msgHint);
            // View.OnClickListener is written out because this class's own OnClickListener
            // interface hides that name inside the class.
            tvMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.OnClick(view);
                    }
                }
            });
        }
    }
    /**
     * Null or empty text is ignored and the previous text stays.
     */
    public void setMsgText(String msg){
        if(!TextUtils.isEmpty(msg)){
            tvMsg.setText(msg);
        }
    }
    /**
     * Returns null rather than an empty string when nothing is shown.
     */
    public String getMsgText(){
        return !TextUtils.isEmpty(tvMsg.getText())?tvMsg.getText().toString():null;
    }

    /**
     * Takes this class's OnClickListener, not View.OnClickListener. tvMsg gets its click handler
     * only in text mode, so in edit mode this listener is never called.
     */
    public void setMsgClick(OnClickListener onClickListener) {
        listener = onClickListener;
    }

    public interface OnClickListener {
        void OnClick(View view);
    }

    public void addEditChangedListener(EditChangedListener editChangedListener) {
        eTlistener = editChangedListener;
    }

    public interface EditChangedListener {
        void afterTextChanged(Editable editable);
    }

    private EditChangedListener eTlistener;
    private OnClickListener listener;

    /**
     * Returns null when the field is empty, like getMsgText.
     */
    public String getEtText() {
        return !TextUtils.isEmpty(etMsg.getText()) ? etMsg.getText().toString() : null;
    }
}
