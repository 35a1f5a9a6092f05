/*
 * Shows a selectable list of address rows and starts a nearby point-of-interest search when the
 * view is built. initView builds the query, creates the PoiSearch with it, registers this fragment
 * as its listener, sets up the list and then starts the asynchronous search. Results arrive in
 * onPoiSearched, which only logs how many were found. The list shows seven fixed string items; the
 * row whose position equals check shows a check icon, and tapping a row moves the check there.
 */
package com.privorix.ui.address;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.privorix.R;
import com.privorix.ui.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AllAddressFragment extends BaseFragment implements PoiSearch.OnPoiSearchListener {
  @BindView(R.id.recycleView) RecyclerView recyclerView;
  BaseQuickAdapter adapter;
  /**
   * Not used for caching; every call to newInstance returns a new instance.
   */
  private static AllAddressFragment fragment;

  public static AllAddressFragment newInstance() {
    return new AllAddressFragment();
  }

  /**
   * Adapter position of the checked row; starting at 0 checks the first row.
   */
  int check = 0;

  @Override public int setLayoutView() {
    return R.layout.fragment_addressall;
  }

  @Override public void initView(View view) {
    // initQuery must run before the PoiSearch is created, because the query is passed to its
    // constructor. The listener is set before searchPOIAsyn so the callback has a receiver.
    initQuery();
    poiSearch = new PoiSearch(getContext(), query);
    poiSearch.setOnPoiSearchListener(this);
    initRecyclerView();
    poiSearch.searchPOIAsyn();
  }

  private void initRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(linearLayoutManager);
    List<String> list = new ArrayList<>();
    list.add("1");
    list.add("2");
    list.add("5");
    list.add("6");
    list.add("7");
    list.add("8");
    list.add("9");
    adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_address, list) {
      @Override protected void convert(BaseViewHolder helper, String item) {
        // Every row is rebound when the selection changes, so rows that don't match check are
        // hidden explicitly. Otherwise recycled views could keep a stale icon.
        if (helper.getPosition() == check) {
          helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
        } else {
          helper.getView(R.id.iv_check).setVisibility(View.GONE);
        }
      }
    };
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: tapping the fourth row sets check to 3, and the full refresh leaves only
        // position 3 showing iv_check.
        check = position;
        adapter.notifyDataSetChanged();
      }
    });
    recyclerView.setAdapter(adapter);
  }

  @Override public void onResume() {
    super.onResume();
  }

  PoiSearch poiSearch;
  PoiSearch.Query query;

  @Override public void onPoiSearched(PoiResult poiResult, int i) {
    // a failed search delivers no result
    if (poiResult == null || poiResult.getPois() == null) {
      return;
    }
    Log.e("onPoiSearched", poiResult.getPois().size() + "");
  }

  @Override public void onPoiItemSearched(PoiItem poiItem, int i) {

  }

  private int page = 0;

  private void initQuery() {
    query = new PoiSearch.Query("附近", "深圳");
    // Requests at most 10 results per page, starting from the page field, which is 0 here.
    query.setPageSize(10);
    query.setPageNum(page);//设置查询页码
  }
}
