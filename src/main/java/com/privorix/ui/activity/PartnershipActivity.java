/*
 * Shows a fixed layout with no further setup: setContentView inflates partial_shop_header_view and
 * initView does nothing.
 */
package com.privorix.ui.activity;

import com.privorix.R;
import com.privorix.ui.base.BaseActivity;

public class PartnershipActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setContentView(R.layout.partial_shop_header_view);
    }

    @Override
    public void initView() {

    }
}
