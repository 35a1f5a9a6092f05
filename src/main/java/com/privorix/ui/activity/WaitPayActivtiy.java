/*
 * Shows unpaid orders in a two-page pager, take-out first and errand second, with tab labels taken
 * from titles. initView sets the screen title, reads the "current" extra (default 0) as the page
 * to open, then builds the pager.
 */
package com.privorix.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.ui.base.BaseActivity;
import com.privorix.ui.orderfragment.RunWaitPayFargment;
import com.privorix.ui.orderfragment.TakeOutWatiPayFargment;

import java.util.ArrayList;
import java.util.List;

import me.weyye.library.colortrackview.ColorTrackTabLayout;

/**
 * 待付款订单
 */
public class WaitPayActivtiy extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tab)
    ColorTrackTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Index of the page opened first; given the order of the fragments, 0 is take-out and 1 is
     * errand.
     */
    int current;

    protected String[] titles = {"外卖", "跑腿"};

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_allorder);
    }

    @Override
    public void initView() {
        title.setText("待付款");
        current = getIntent().getIntExtra("current", 0);
        initTab();

    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
        }
    }

    private void initTab() {
        tabLayout.setTabPaddingLeftAndRight(20, 20);
        tabLayout.setSelectedTabIndicatorHeight(10);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TakeOutWatiPayFargment.newInstance());
        fragments.add(RunWaitPayFargment.newInstance());
        // The count comes from titles, so titles and fragments must keep the same length and
        // order; an extra title without a page would make getItem throw.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

        });
        tabLayout.setupWithViewPager(viewPager);
        // Runs once the adapter and tabs are attached, so there are pages to move to; ViewPager
        // clamps an index outside 0..1.
        viewPager.setCurrentItem(current);
    }

}
