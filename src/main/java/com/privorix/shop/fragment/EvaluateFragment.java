/*
 * Shows a store's reviews. On the first onResume it reads the shop id from the host and loads the
 * reviews through ShopManger. The full list is kept in allComments, and comments is the filtered
 * list the adapter displays. notifyEvaluate counts reviews per score band and shows the average on
 * a five-point scale. The band tabs refilter comments from allComments using half-open score
 * ranges and dim the tabs that are not selected. Tapping a review image opens BigImageActivity,
 * and one static instance is shared through newInstance.
 */
package com.privorix.shop.fragment;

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
import com.privorix.shop.stroe.interfaces.Stroe;
import com.privorix.ui.base.BaseFragment;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EvaluateFragment extends BaseFragment {
    @BindView(R.id.evalueRecycleView)
    RecyclerView recyclerView;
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
    @BindView(R.id.tv_gone)
    TextView tv_gone;
    @BindView(R.id.bar_comment)
    RatingBar bar_comment;
    private static EvaluateFragment fragment;
    private ShopCommentAdapter adapter;
    /**
     * Complete result of the last load and the source for every tab filter.
     */
    private ArrayList<MerchantEvaluatBean.Evaluat> allComments = new ArrayList<>();
    /**
     * List object owned by the adapter. It is always cleared and refilled in place.
     */
    private  ArrayList<MerchantEvaluatBean.Evaluat> comments = new ArrayList<>();
    private String shopId;

    public static EvaluateFragment newInstance() {
        if (fragment == null) {
            synchronized (EvaluateFragment.class) { // 保证多线程安全
                if (fragment == null) {
                    fragment = new EvaluateFragment();
                }
            }
        }
        return fragment;
    }

    @Override
    public int setLayoutView() {
        return R.layout.fragment_evaluate;
    }

    @Override
    public void initView(View view) {
        initRecycler();
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recyclerView.setLayoutManager(manager);
        adapter = new ShopCommentAdapter(getContext(), R.layout.item_shop_comment, comments);
        recyclerView.setAdapter(adapter);

        adapter.setClickImagListener(new ShopCommentAdapter.ClickImagListener() {
            @Override
            public void onClickImag(List<String> list, int posion, RecyclerView picreGridView) {
                Log.d("点击了图片", "listSie->" +list.size()+";posion-->"+posion);
                ArrayList<String> images = new ArrayList<>();
                if (list!=null){
                    images.addAll(list);
                }
                // Opens the image viewer at the tapped position, with the images passed as an
                // ArrayList.
                BigImageActivity.showBigImage(EvaluateFragment.this.getActivity(), images, posion);
            }
        });
    }

    private void initShopEvaluation() {
        ShopManger.getInstance().getShopEvaluation(shopId, new ShopManger.MerchantEvaluatListener() {
            @Override
            public void onSucceed(MerchantEvaluatBean bean) {
                    // allComments copies comments right after loading so that later tab filters
                    // start from the full set. An empty result skips notifyEvaluate, so the
                    // average is never computed over zero reviews.
                    comments.clear();
                    allComments.clear();
                    comments.addAll(bean.getComments());
                    allComments.addAll(comments);
                    if (comments.size() > 0) {
                        tv_gone.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        notifyEvaluate();
                        adapter.notifyDataSetChanged();
                    }else {
                        tv_gone.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads once per instance; the host is a store page (Stroe.StroeHost).
        if (shopId==null){
            shopId = ((Stroe.StroeHost) getActivity()).getShopId();
            initShopEvaluation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragment = null;
    }


    private void notifyEvaluate() {
        tv_all.setText("全部(" + comments.size() + ")");
        // Bands: 90 and above is good, 80 to 89 well, 60 to 79 pass, 40 to 59 range and below 40
        // bad. zf sums every score.
        int good = 0, well = 0, pass = 0, range = 0, bad = 0,zf=0;
        for (MerchantEvaluatBean.Evaluat comment : comments) {
            int score = comment.getScore();
            zf +=score;
            if (score >= 90) {
                good++;
            } else if (score >= 80) {
                well++;
            } else if (score >= 60) {
                pass++;
            } else if (score >= 40) {
                range++;
            } else  {
                bad++;
            }
        }
        // The US symbols make the decimal separator a dot, which lets Float.parseFloat read the
        // text back.
        DecimalFormat df = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        // Average score divided by 20 gives a 0 to 5 scale. Example: scores 95, 80 and 60 give zf
        // 235, 235 / 3 = 78.33, and 78.33 / 20 = 3.92, formatted half-up as "3.9". A value below 1
        // is written like ".8", which parseFloat still accepts.
        String text = df.format( ((float) zf / comments.size()/20));
        tv_number.setText(text);
        // Parsed from the rounded text, so the stars match the number shown.
        bar_comment.setRating(Float.parseFloat(text));
        tv_good.setText("好评(" + good + ")");
        tv_well.setText("良好(" + well + ")");
        tv_pass.setText("一般(" + pass + ")");
        tv_range.setText("较差(" + range + ")");
        tv_bad.setText("差评(" + bad + ")");
    }

    @OnClick({R.id.tv_pass, R.id.tv_all, R.id.tv_good, R.id.tv_well, R.id.tv_range, R.id.tv_bad})
    public void onClick(View view) {
        setDefaultBack(view);
        switch (view.getId()) {
            case R.id.tv_all:
                notifyEvaluateAdapter(0, 101);
                break;
            case R.id.tv_good:
                notifyEvaluateAdapter(90, 101);
                break;
            case R.id.tv_well:
                notifyEvaluateAdapter(80, 90);
                break;
            case R.id.tv_pass:
                notifyEvaluateAdapter(60, 80);
                break;
            case R.id.tv_range:
                notifyEvaluateAdapter(40, 60);
                break;
            case R.id.tv_bad:
                notifyEvaluateAdapter(0, 40);
                break;


        }
    }

    /**
     * Only changes the visible list. The band counts and average from notifyEvaluate stay as
     * computed at load time.
     */
    private void notifyEvaluateAdapter(int startFs, int endFs) {
        comments.clear();
        for (MerchantEvaluatBean.Evaluat comment : allComments) {
            if (comment.getScore() >= startFs && comment.getScore() < endFs) {
                Log.d("评价来了","getScore="+comment.getScore()+"   startFs="+startFs+"  endFs="+endFs);
                comments.add(comment);
            }
        }
         // Shows the empty message when a band has no reviews.
         tv_gone.setVisibility(comments.size()==0?View.VISIBLE:View.GONE);
        adapter.notifyDataSetChanged();

    }

    private void setDefaultBack(View text) {
         // All six tabs are dimmed to 0.3, then the tapped one is set back to full opacity.
         TextView[] texts = {tv_all,tv_good, tv_well, tv_pass, tv_range, tv_bad};
        for (TextView item : texts) {
            item.setAlpha(0.3f);
        }
        text.setAlpha(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared instance both here and in onDestroy, so newInstance builds a new
        // fragment afterwards.
        fragment = null;
    }
}
