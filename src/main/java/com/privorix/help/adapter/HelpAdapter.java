/*
 * Shows a list of strings as labels and highlights at most one of them. Unlike the other adapters
 * here, it colours the TextView background directly rather than using a drawable. The selected
 * position is stored by setSelect and compared in convert, and rows are redrawn only when the list
 * refreshes them.
 */
package com.privorix.help.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;

import com.privorix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Selected row index, where -1 means no row is highlighted; only setSelect changes it.
     */
    private int select = -1;
    private List<String> data;
    private Context context;

    public HelpAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView classify = helper.getView(R.id.tv_name);

        classify.setText(item);
        // Rows stay in the plain colours while select is still -1, because the select >= 0 test
        // fails.
        if (select >= 0 && helper.getPosition() == select) {
            Log.e("helper.getPosition",helper.getPosition()+" ");
            classify.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            classify.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            Log.e("helper.getPosition",helper.getPosition()+"   -----");
            classify.setBackgroundColor(context.getResources().getColor(R.color.entirety));
            classify.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    //根据position设置item的选中状态
    public void setSelect(int dex){
        // Indexes outside 0..size-1 are ignored, so for 2 items setSelect(5) keeps the old value
        // and no call can reset select to -1.
        if (dex >= 0 && dex < data.size()){
            select = dex;
        }
    }

}
