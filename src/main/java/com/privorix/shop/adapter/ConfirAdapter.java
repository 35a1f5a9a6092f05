/*
 * Binds one confirm-order block per store: store name, box, pack and delivery fees, discount, the
 * final amount, a nested ConfirmItemAdapter list of the store's cart lines, and a note field. Taps
 * on rl_yh and rl_distribution go to the adapter's child-click listener, for the screen to handle.
 * Typed notes are kept per adapter position in notes and reported through the optional
 * EditextLister.
 */
package com.privorix.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.widget.EditText;

import com.privorix.R;
import com.privorix.shop.bean.ConFirmOrderBean;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ConfirAdapter extends BaseQuickAdapter<ConFirmOrderBean.ConfirmOder,BaseViewHolder> {
    private Context context;
    RequestOptions options;
    public ConfirAdapter(Context context, int layoutResId, @Nullable List<ConFirmOrderBean.ConfirmOder> data) {
        super(layoutResId, data);
        this.context=context;
        options=new RequestOptions().override(60,60).centerCrop();
    }

    @Override
    protected void convert(BaseViewHolder helper, ConFirmOrderBean.ConfirmOder oder) {
        helper.setText(R.id.tv_stroeName,oder.getStore_title());
        helper.setText(R.id.tv_boxFree,"￥"+oder.getOrder().getBox_price());
        helper.setText(R.id.tv_packFree,"￥"+oder.getOrder().getPack_fee());
        helper.setText(R.id.tv_psFree,"￥"+oder.getOrder().getDelivery_fee());
        helper.setText(R.id.tv_allInCost,"￥"+oder.getOrder().getDiscount_fee());
        // The final fee is shown with two decimals, e.g. 12.5 becomes "12.50" and 3 becomes
        // "3.00".
        DecimalFormat df=new DecimalFormat("#.00");
        helper.setText(R.id.tv_finalFree,"实付: ￥"+df.format(oder.getOrder().getFinal_fee()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
      ConfirmItemAdapter adapter=new   ConfirmItemAdapter(context,R.layout.item_arrivalorder, oder.getCart().getData());
     RecyclerView shop_recyclerView = helper.getView(R.id.shop_recyclerView);
        shop_recyclerView.setLayoutManager(linearLayoutManager);
        shop_recyclerView.setAdapter(adapter);
       helper.addOnClickListener(R.id.rl_yh);
       helper.addOnClickListener(R.id.rl_distribution);
       EditText editText = helper.getView(R.id.et_note);
        // The watcher from an earlier bind is removed before this row's note is shown.
        TextWatcher oldWatcher = (TextWatcher) editText.getTag(R.id.et_note);
        if (oldWatcher != null) editText.removeTextChangedListener(oldWatcher);
        // Restores the note saved for this position, or "" if there is none, before the new
        // watcher is attached, so the restore itself is neither stored nor reported.
        editText.setText(notes.get(helper.getPosition(), ""));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                String note = TextUtils.isEmpty(edit)?"":edit.toString();
                // The position is read when the text changes rather than captured at bind time, so
                // it matches whichever row the recycled holder shows now.
                notes.put(helper.getPosition(), note);
                if (lister != null)lister.onEditextListener(helper.getPosition(),note);
            }
        };
        editText.addTextChangedListener(watcher);
        // The watcher is kept in the view's tag so that the next bind of this holder can detach
        // it.
        editText.setTag(R.id.et_note, watcher);
    }

    /**
     * Notes keyed by adapter position; they live only in this adapter instance.
     */
    private final SparseArray<String> notes = new SparseArray<>();
    /**
     * Optional; when it is null, notes are still stored but nobody is notified.
     */
    private EditextLister lister;
    public void setLister(EditextLister lis){
         this.lister=lis;
     }
    public interface EditextLister{
        void onEditextListener(int position, String message);
    }
}
