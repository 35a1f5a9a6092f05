/*
 * Shows a list of strings as labels and highlights at most one of them. The highlight swaps the
 * TextView background between the selected and plain corner drawables and changes the text colour.
 * setSelect stores the index that convert compares against each holder's position.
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

public class HelpBuyClassifyAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * Selected row index, where -1 means no row is highlighted; only setSelect changes it.
     */
    private int select = -1;
    private List<String> data;
    private Context context;

    public HelpBuyClassifyAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView classify = helper.getView(R.id.tv_name);

        classify.setText(item);
        // Until setSelect succeeds, select stays -1, so every row gets the plain drawable and text
        // colour.
        if (select >= 0 && helper.getPosition() == select) {
            Log.e("helper.getPosition",helper.getPosition()+" ");
            classify.setBackgroundResource(R.drawable.corners_take_select);
            classify.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            Log.e("helper.getPosition",helper.getPosition()+"   -----");
            classify.setBackgroundResource(R.drawable.corners_take);
            classify.setTextColor(context.getResources().getColor(R.color.home_text));
        }
    }

    //根据position设置item的选中状态
    public void setSelect(int dex){
        // Indexes outside 0..size-1 are ignored, so for 4 items setSelect(4) leaves select as it
        // was and it can never return to -1.
        if (dex >= 0 && dex < data.size()){
            select = dex;
        }
    }
}
