/*
 * Shows a list of strings as labels and highlights at most one of them. Each row sets tv_name to
 * the item text. convert then styles the rl_type layout and the label text by checking whether the
 * holder's position equals the index stored by setSelect. setSelect only stores that index and
 * does not redraw any rows itself.
 */
package com.privorix.help.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privorix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FreeHelpAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Selected row index, where -1 means no row is highlighted; only setSelect changes it.
     */
    private int select = -1;
    private List<String> data;
    private Context context;

    public FreeHelpAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView classify = helper.getView(R.id.tv_name);
        RelativeLayout relativeLayout = helper.getView(R.id.rl_type);

        classify.setText(item);
        // The select >= 0 test keeps every row in the plain style until a valid index has been
        // stored.
        if (select >= 0 && helper.getPosition() == select) {
            Log.e("helper.getPosition",helper.getPosition()+" ");
            relativeLayout.setBackgroundResource(R.drawable.corners_take_select);
            classify.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            Log.e("helper.getPosition",helper.getPosition()+"   -----");
            relativeLayout.setBackgroundResource(R.drawable.corners_take);
            classify.setTextColor(context.getResources().getColor(R.color.home_text));
        }
    }

    //根据position设置item的选中状态
    public void setSelect(int dex){
        // Indexes outside 0..size-1 are ignored and the previous selection is kept, so with 3
        // items setSelect(3) or setSelect(-1) changes nothing and a selection can never be cleared
        // back to -1.
        if (dex >= 0 && dex < data.size()){
            select = dex;
        }
    }

}
