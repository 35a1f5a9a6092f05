/*
 * Shows recharge offers in a horizontal list, lets the user pick one or type a custom amount, and
 * submits that amount as a recharge order. The amount lives only in the text of tv_pice, as "￥"
 * followed by a number. List taps, the custom box and its text watcher all write it, and the
 * recharge button reads it back with the prefix stripped. Once the order is created, an
 * OrderBean.Order is built from the reply and handed to PayOrderActivity. initView loads the
 * offers asynchronously into recgars, the list the adapter shares.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.shop.ShopManger;
import com.privorix.net.bean.SubmitOrderBean;
import com.privorix.shop.adapter.RechargeAdapter;
import com.privorix.shop.bean.OrderBean;
import com.privorix.shop.bean.RecgargeBean;
import com.privorix.ui.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值优惠
 */
public class RechargeActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Created in initRecycleView over the same recgars list, so refilling that list and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    RechargeAdapter rechargeAdapter;

    @BindView(R.id.rl_other)
    RelativeLayout rl_other;
    @BindView(R.id.et_other)
    EditText et_other;
    @BindView(R.id.tv_other)
    TextView tv_other;

    @BindView(R.id.tv_pice)
    TextView tv_pice;

    @BindView(R.id.bt_recharge)
    Button bt_recharge;

    /**
     * Backing list shared with rechargeAdapter; it is cleared and refilled in place and never
     * reassigned, since the adapter holds this reference.
     */
    private List<RecgargeBean.Recgar> recgars = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_recharge);
    }

    @Override
    public void initView() {
        title.setText("充值优惠");

        initData();

        initRecycleView();

        et_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the custom amount into the price label on every edit, e.g. typing "50"
                // shows "￥50"; an empty box leaves just "￥".
                tv_pice.setText("￥" + et_other.getText().toString());
            }
        });
    }

    @OnClick({R.id.back, R.id.rl_other, R.id.bt_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();

                break;
            case R.id.rl_other:
                // Passes -1 as the selected index, which matches no list position, so only the
                // custom box appears chosen.
                rechargeAdapter.setSelect(-1);

                rl_other.setBackground(getResources().getDrawable(R.drawable.corners_recharge_select));

                et_other.setVisibility(View.VISIBLE);
                tv_other.setVisibility(View.GONE);

                // The price falls back to the bare prefix until the user types; submitting now
                // sends an empty string, since replacing "￥" in "￥" leaves "".
                tv_pice.setText("￥");
                break;
            case R.id.bt_recharge:
                // The amount shown is submitted; the order it makes is paid on the shared pay screen.
                ShopManger.getInstance(context).onRechargeSubmit(tv_pice.getText().toString().replace("￥", ""), new ShopManger.SubmitOrderListener() {
                    @Override
                    public void onSucced(SubmitOrderBean bean) {
                        // The returned order_id serves as both id and order number, the title is
                        // this screen's title, and the fee is the displayed amount without the "￥"
                        // prefix.
                        OrderBean.Order order = new OrderBean.Order();
                        order.setId(bean.getOrder_id());
                        order.setOrdersn(bean.getOrder_id());
                        order.setTitle(title.getText().toString());
                        order.setFinal_fee(tv_pice.getText().toString().replace("￥", ""));
                        // PayOrderActivity.STROE goes in the "payType" extra and the order travels
                        // under the "store" extra.
                        startActivity(new Intent(context, PayOrderActivity.class).putExtra("payType", PayOrderActivity.STROE).putExtra("store", order));
                    }
                });
                break;
        }
    }

    private void initRecycleView() {
        // Horizontal and not reversed, so offers scroll sideways in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recycleView.setLayoutManager(layoutManager);
        rechargeAdapter = new RechargeAdapter(context, R.layout.item_recharge, recgars);
        recycleView.setAdapter(rechargeAdapter);

        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting an offer marks its row, puts the custom box back on its unselected
                // background and hides its input, so only one source of amount is active at a
                // time.
                rechargeAdapter.setSelect(position);

                rl_other.setBackground(getResources().getDrawable(R.drawable.corners_recharge));

                // Clearing the text fires afterTextChanged, which sets tv_pice to "￥"; the
                // assignment below must come after it to overwrite that with the offer's charge.
                et_other.setText("");
                et_other.setVisibility(View.GONE);
                tv_other.setVisibility(View.VISIBLE);

                // E.g. an offer whose getCharge() is "100" shows "￥100", and "100" is what
                // bt_recharge then submits.
                tv_pice.setText("￥"+recgars.get(position).getCharge());
            }
        });
    }

    private void initData() {
        ShopManger.getInstance(context).onRechargeShow(new ShopManger.RechargerShowListener() {
            @Override
            public void onSucced(ArrayList<RecgargeBean.Recgar> recgars) {
                // Old offers are removed before adding so a repeated load does not duplicate rows;
                // the callback parameter shadows the field, hence the qualified
                // RechargeActivity.this.recgars.
                if (RechargeActivity.this.recgars.size() > 0) {
                    RechargeActivity.this.recgars.clear();
                }
                RechargeActivity.this.recgars.addAll(recgars);
                rechargeAdapter.notifyDataSetChanged();
            }
        });
    }
}
