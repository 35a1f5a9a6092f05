/*
 * Shows a shop's customer evaluations, loaded from ShopManger for the shop id that the host
 * activity supplies, once per created view. The full result is kept in one list and the shown
 * subset in another. On load, per-grade counts and an average star rating are filled in. Tapping a
 * grade tab highlights it and refills the shown list with evaluations whose score lies in that
 * grade's range, then refreshes the adapter. Tapping a picture opens the full-size image viewer at
 * that position.
 */
package com.privorix.ui.activity.shopdetails;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.shop.ShopManger;
import com.privorix.shop.adapter.ShopCommentAdapter;
import com.privorix.shop.bean.MerchantEvaluatBean;
import com.privorix.ui.activity.BigImageActivity;
import com.privorix.ui.base.BaseFragment;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EvaluateFragment extends BaseFragment
{
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_good)
    TextView tv_good;
    @BindView(R.id.tv_well)
    TextView tv_well;
    @BindView(R.id.tv_pass)
    TextView tv_pass;
    @BindView(R.id.tv_range)
    TextView tv_range;
    @BindView(R.id.tv_bad)
    TextView tv_bad;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.bar_comment)
    RatingBar bar_comment;
    @BindView(R.id.evalueRecycleView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_gone)
    TextView tv_gone;
    private static EvaluateFragment fragment;
    private ShopCommentAdapter adapter;
    /**
     * Full result of the last successful load; filtering always reads from here, so one tab's
     * filter never narrows the next.
     */
    private ArrayList<MerchantEvaluatBean.Evaluat> allComments = new ArrayList<>();
    /**
     * List handed to the adapter; loading and filtering rewrite it in place and then notify the
     * adapter rather than building a new list.
     */
    private ArrayList<MerchantEvaluatBean.Evaluat> comments = new ArrayList<>();
    private String shopId;

    public EvaluateFragment()
    {
        //必须的空构造函数
    }

    public static EvaluateFragment newInstance()
    {
        // Each shop page gets a page of its own; it reads the shop from its host.
        fragment = new EvaluateFragment();
        return fragment;
    }


    @Override
    public int setLayoutView()
    {
        return R.layout.fragment_evaluate;
    }

    @Override
    public void initView(View view)
    {
        initRecycler();
    }

    private void initRecycler()
    {
        LinearLayoutManager manager = new LinearLayoutManager(getContext())
        {
            // Vertical scrolling is unconditionally enabled for this list.
            @Override
            public boolean canScrollVertically()
            {
                return true;
            }
        };
        recyclerView.setLayoutManager(manager);
        adapter = new ShopCommentAdapter(getContext(), R.layout.item_shop_comment, comments);
        recyclerView.setAdapter(adapter);
        adapter.setClickImagListener(new ShopCommentAdapter.ClickImagListener()
        {
            @Override
            public void onClickImag(List<String> list, int posion, RecyclerView picreGridView)
            {
                Log.d("点击了图片", "listSie->" + list.size() + ";posion-->" + posion);
                // The viewer gets a fresh ArrayList copy, left empty when the adapter passes a
                // null list, together with the tapped position.
                ArrayList<String> images = new ArrayList<String>();
                if (list != null)
                {
                    images.addAll(list);
                }
                BigImageActivity.showBigImage(getActivity(), images, posion);
            }
        });
    }

    //实例化评价界面信息
    private void initShopEvaluation()
    {
        // Any exception thrown while starting the request is swallowed, so the page stays as it
        // was.
        try
        {
            ShopManger.getInstance().getShopEvaluation(shopId, new ShopManger.MerchantEvaluatListener()
            {
                @Override
                public void onSucceed(MerchantEvaluatBean bean)
                {
                    comments.clear();
                    allComments.clear();
                    // Both lists get the same loaded items, so the shown list starts unfiltered.
                    comments.addAll(bean.getComments());
                    allComments.addAll(comments);
                    if (comments.size() > 0)
                    {
                        tv_gone.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // Counts and average are computed here, while comments still holds every
                        // item; size is above zero on this branch, so the average never divides by
                        // zero.
                        notifyEvaluate();
                        adapter.notifyDataSetChanged();
                    } else
                    {
                        // With no evaluations, neither the counts nor the adapter are updated, so
                        // the tab labels keep their layout text.
                        tv_gone.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                }
            });
        } catch (Exception e)
        {
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // shopId stays set until the view is destroyed, so the evaluations load once per view,
        // not on every resume. The host must be a ShopContentActivity.
        if (shopId == null)
        {
            shopId = ((ShopContentActivity) getActivity()).getShopId();
            initShopEvaluation();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        fragment = null;
    }

    //计算评价的分数
    private void notifyEvaluate()
    {
        tv_all.setText("全部(" + comments.size() + ")");
        int zf = 0;
        int good = 0;
        int well = 0;
        int pass = 0;
        int range = 0;
        int bad = 0;
        // Each score falls into exactly one grade: 90 and up, 80–89, 60–79, 40–59, else below 40;
        // for example 85 counts as 良好.
        for (MerchantEvaluatBean.Evaluat evaluat : comments)
        {
            int score = evaluat.getScore();
            zf = zf + score;
            if (score >= 90)
            {
                good = good + 1;
            } else if (score >= 80)
            {
                well = well + 1;
            } else if (score >= 60)
            {
                pass = pass + 1;
            } else if (score >= 40)
            {
                range = range + 1;
            } else
            {
                bad = bad + 1;
            }
        }
        // Locale.US forces '.' as the decimal separator, so Float.parseFloat can read the
        // formatted text back for the rating bar.
        DecimalFormat df = new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        // Dividing the mean score by 20 maps a 0–100 score onto 0–5 stars; scores 90 and 75 give
        // 165 / 2 / 20 = 4.125, shown as "4.1".
        String text = df.format((float) zf / comments.size() / 20);
        tv_number.setText(text);
        bar_comment.setRating(Float.parseFloat(text));
        tv_good.setText("好评(" + good + ")");
        tv_well.setText("良好(" + well + ")");
        tv_pass.setText("一般(" + pass + ")");
        tv_range.setText("较差(" + range + ")");
        tv_bad.setText("差评(" + bad + ")");


    }

    @OnClick({R.id.tv_all, R.id.tv_good, R.id.tv_well, R.id.tv_pass, R.id.tv_range, R.id.tv_bad})
    public void onClick(View view)
    {
        // The tapped tab is highlighted before filtering, whatever the filter finds.
        setDefaultBack(view);
        switch (view.getId())
        {
            case R.id.tv_all: //全部
                // Ranges are half-open, so the upper bound 101 lets a score of 100 through; each
                // tab's range mirrors a threshold used for the counts.
                notifyEvaluateAdapter(0, 101);
                break;
            case R.id.tv_good: //好评
                notifyEvaluateAdapter(90, 101);
                break;
            case R.id.tv_well: //良好
                notifyEvaluateAdapter(80, 90);
                break;
            case R.id.tv_pass: //一般
                notifyEvaluateAdapter(60, 80);
                break;
            case R.id.tv_range: //较差
                notifyEvaluateAdapter(40, 60);
                break;
            case R.id.tv_bad: //差评
                notifyEvaluateAdapter(0, 40);
                break;

        }
    }

    private void notifyEvaluateAdapter(int startFs, int endFs)
    {
        comments.clear();
        for (MerchantEvaluatBean.Evaluat evaluat : allComments)
        {
            // A score equal to startFs is included and one equal to endFs is not, e.g. 90 goes to
            // the 好评 tab, not 良好.
            if (evaluat.getScore() >= startFs && evaluat.getScore() < endFs)
            {
                Log.d("评价来了","getScore="+evaluat.getScore()+"   startFs="+startFs+"  endFs="+endFs);
                comments.add(evaluat);
            }
        }
        // Only the empty hint is toggled here; the list's own visibility is left as the load set
        // it.
        tv_gone.setVisibility(comments.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void setDefaultBack(View text)
    {
        // Dims all six tabs to 0.3 alpha, then restores the tapped one to full opacity.
        View[] views = {tv_all, tv_good, tv_well, tv_pass, tv_range, tv_bad};
        for (View view : views)
        {
            view.setAlpha(0.3f);
        }
        text.setAlpha(1f);

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        fragment = null;
        // Clearing shopId makes onResume load the evaluations again when a new view is created.
        shopId = null;
    }
}
