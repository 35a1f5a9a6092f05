/*
 * Shows orders waiting for evaluation on two swipeable tabs, 外卖 and 跑腿, each backed by its own
 * fragment. initView sets the title and builds the pager, whose adapter returns fragments by
 * position and takes both its page count and its tab labels from titles.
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
import com.privorix.ui.orderfragment.RunNoEvaluaFargment;
import com.privorix.ui.orderfragment.TakeNotEvaluaFargment;

import java.util.ArrayList;
import java.util.List;

import me.weyye.library.colortrackview.ColorTrackTabLayout;

public class NotEvaluationActivtiy extends BaseActivity {
    @BindView(R.id.back)
    ImageView back ;
    @BindView(R.id.title)
    TextView title ;

    /**
     * Tab labels. Index i labels fragment i in initTab, and the array's length sets the page
     * count, so it must match the fragment list.
     */
    protected String[] titles = new String[]{"外卖","跑腿"};
    @BindView(R.id.tab)
    ColorTrackTabLayout tabLayout ;
    @BindView(R.id.viewPager)
    ViewPager viewPager ;



    @Override
    public void setContentView() {
        setContentView(R.layout.activity_allorder);

    }

    @Override
    public void initView() {
        title.setText("待评价");
        initTab();
    }

    @OnClick({R.id.back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                this.finish();
                break;
        }
    }

    private void initTab() {
       tabLayout.setTabPaddingLeftAndRight(20,20);
        tabLayout.setSelectedTabIndicatorHeight(10);
        // Both fragments are created once and kept in this list, which the adapter returns by
        // position. TakeNotEvaluaFargment is page 0 and RunNoEvaluaFargment is page 1.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(TakeNotEvaluaFargment.newInstance());
        fragments.add(RunNoEvaluaFargment.newInstance());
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
        // Linked after the adapter is set, so the tab layout can read the page count and titles
        // from it.
        tabLayout.setupWithViewPager(viewPager);
    }
}
