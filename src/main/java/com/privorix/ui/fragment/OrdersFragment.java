/*
 * Shows the user's orders as two tabs, takeout and errand, each a child fragment inside a
 * ViewPager. It reuses the all-orders activity layout, setting the title and hiding the back
 * button.
 */
package com.privorix.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.privorix.R;
import com.privorix.ui.activity.order.RunOrdersFargment;
import com.privorix.ui.activity.order.TakeOutAllFragment;
import com.privorix.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import me.weyye.library.colortrackview.ColorTrackTabLayout;

public class OrdersFragment extends BaseFragment {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tab)
    ColorTrackTabLayout tabLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab titles in page order; getCount uses this length, so it must match the fragments list
     * built in initTab.
     */
    protected String[] titles = {"外卖", "跑腿"};

    /**
     * Unlike the other fragments here, this returns a new object on each call.
     */
    public static OrdersFragment getInstance() {
        return new OrdersFragment();
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_allorder;
    }

    @Override
    public void initView(View view) {
        Log.d("OrdersFragment", "-----------initView--");
        title.setText("全部订单");
        back.setVisibility(View.GONE);
        initTab();
    }

    private void initTab() {
        tabLayout.setTabPaddingLeftAndRight(20, 20);
        tabLayout.setSelectedTabIndicatorHeight(10);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TakeOutAllFragment.getInstance());
        fragments.add(RunOrdersFargment.newInstance());

        // Uses the child fragment manager because the pages are nested inside this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
        // With only two pages, a limit of 2 keeps both pages alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("全部订单onResume", "============>");
    }
}
