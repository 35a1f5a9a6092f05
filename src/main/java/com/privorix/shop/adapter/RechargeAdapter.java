/*
 * Lists recharge options, each showing its charge and bonus, and highlights the option at the
 * selected position. setSelect stores a new position and redraws every row, which clears the old
 * highlight. The first row is selected until setSelect is called.
 */
package com.privorix.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.privorix.R;
import com.privorix.shop.bean.RecgargeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RecgargeBean.Recgar, BaseViewHolder> {
    private Context mContext;
    /**
     * Adapter position of the highlighted option.
     */
    int selecct = 0;

    public RechargeAdapter(Context context, int layoutResId, @Nullable List<RecgargeBean.Recgar> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecgargeBean.Recgar item) {
        helper.setText(R.id.tv_pice, "￥" + item.getCharge());
        // Type "credit1" means the bonus is in points; any other type shows it in yuan.
        if (item.getType().equals("credit1")) {
            helper.setText(R.id.tv_data, "送" + item.getBack() + "积分");
        } else {
            helper.setText(R.id.tv_data, "送" + item.getBack() + "元");
        }
        // Both backgrounds are set explicitly so recycled rows don't keep a stale highlight.
        if (helper.getPosition() == selecct) {
            helper.getView(R.id.rl_recharge).setBackgroundResource(R.drawable.corners_recharge_select);
        } else {
            helper.getView(R.id.rl_recharge).setBackgroundResource(R.drawable.corners_recharge);
        }
    }

    public void setSelect(int select) {
        this.selecct = select;
        notifyDataSetChanged();
    }
}
