/*
 * Lets the user pick an address from places around a map point. initView takes the city and
 * coordinates from the person manager, or a fixed point when either coordinate is empty. It sets
 * up the map and the list, then simulates a map tap on that point. Every tap moves the marker and
 * camera and reruns the current tab's asynchronous search. onPoiSearched refills the shared
 * poiItems list and resets the selection index check to 0. showCheck mirrors that index into the
 * list tick and the summary texts. A confirmed pick, from the list or from the keyword search
 * screen, goes back to the caller as a PoiBean with result code 2.
 */
package com.privorix.ui.activity.poi.map;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.privorix.R;
import com.privorix.shop.PersonManager;
import com.privorix.shop.bean.PoiBean;
import com.privorix.ui.activity.SearchAddressActivity;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选址:列出所选位置附近的地点(全部/小区/写字楼/学校),点地图换位置,rl_search 进入关键字搜索。
 * 选中的地点以结果码 2 和 "address"(PoiBean)返回。
 */
public class PoiSearchActivity extends BaseActivity implements AMap.OnMapClickListener, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.id_gaode_location_map)
    MapView mapView;
    @BindView(R.id.id_gaode_location_list)
    ListView listView;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.v_all)
    View v_all;
    @BindView(R.id.rl_xq)
    RelativeLayout rl_xq;
    @BindView(R.id.tv_xq)
    TextView tv_xq;
    @BindView(R.id.v_xq)
    View v_xq;
    @BindView(R.id.rl_xzl)
    RelativeLayout rl_xzl;
    @BindView(R.id.tv_xzl)
    TextView tv_xzl;
    @BindView(R.id.v_xzl)
    View v_xzl;
    @BindView(R.id.rl_xx)
    RelativeLayout rl_xx;
    @BindView(R.id.tv_xx)
    TextView tv_xx;
    @BindView(R.id.tv_BuleStr)
    TextView tv_BuleStr;
    @BindView(R.id.et_door)
    EditText et_door;
    @BindView(R.id.tv_stree)
    TextView tv_stree;
    @BindView(R.id.tv_selectAddress)
    TextView tv_selectAddress;
    @BindView(R.id.tv_cityName)
    TextView tv_cityName;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.v_xx)
    View v_xx;
    @BindView(R.id.back)
    ImageView back;

    /**
     * Request code for the keyword search screen. onActivityResult acts only on results that carry
     * this code together with result code 2.
     */
    public static final int SEARCH_REQUEST_CODE = 1005;
    /**
     * 各标签的地点类别,顺序同 全部、小区、写字楼、学校
     */
    private static final String[] TYPES = {"", "住宅区", "商务写字楼", "学校"};
    /**
     * Kept from onCreate so that initView can pass it on to the map view's own onCreate.
     */
    private Bundle savedInstanceState;
    private AMap aMap;
    private Marker marker;
    /**
     * The point that searches are bounded around. It starts at the stored location or the fallback
     * point and is replaced on every map tap.
     */
    private LatLng center;
    private String city;
    /**
     * Index of the active tab into TYPES and into the tab text and underline arrays. 0 is 全部,
     * which searches with an empty category.
     */
    private int type = 0;
    /**
     * Index of the selected row in poiItems. It can be out of range when the list is empty, which
     * is why showCheck and selectAddress compare it with the list size.
     */
    private int check = 0;
    /**
     * Backing list shared with the ArrayAdapter. It is cleared and refilled in place, so the
     * adapter always sees the current results.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    private ArrayAdapter<PoiItem> adapter;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_poi_search);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        city = PersonManager.getIncetance().getCity();
        tv_cityName.setText(city);
        // Coordinates are stored as strings. Any value that is not empty is parsed with
        // Double.parseDouble.
        String lat = PersonManager.getIncetance().getLatitude();
        String lng = PersonManager.getIncetance().getLongtitude();
        // 没有定位时用默认位置
        center = TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng) ? new LatLng(22.546507, 113.886529)
                : new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        // The map view gets its onCreate before getMap is used, and it receives the saved state
        // captured in onCreate.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnMapClickListener(this);
        initList();
        // One listener sends clicks from the back arrow, the four tabs, the search bar and the
        // confirm text to onClick, which branches on the view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PoiSearchActivity.this.onClick(view);
            }
        };
        for (View v : new View[]{back, rl_all, rl_xq, rl_xzl, rl_xx, rl_search, tv_selectAddress}) {
            v.setOnClickListener(listener);
        }
        // A simulated tap on the starting point places the first marker, moves the camera and
        // starts the first search with tab 0.
        onMapClick(center);
    }

    private void initList() {
        // The adapter wraps poiItems directly. getView replaces the default text with the item's
        // title and also fills the detail line and the tick.
        adapter = new ArrayAdapter<PoiItem>(this, R.layout.item_address, R.id.tv_address, poiItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(R.id.tv_address)).setText(poiItems.get(position).getTitle());
                ((TextView) view.findViewById(R.id.tv_concreteness)).setText(poiItems.get(position).getSnippet());
                // Only the row at index check shows the tick. Every other row is set to GONE, so a
                // recycled row never keeps an old tick.
                view.findViewById(R.id.iv_check).setVisibility(position == check ? View.VISIBLE : View.GONE);
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row only moves the selection. Nothing is returned until the confirm
                // text is pressed.
                check = position;
                showCheck();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_all:
                selectType(0);
                break;
            case R.id.rl_xq:
                selectType(1);
                break;
            case R.id.rl_xzl:
                selectType(2);
                break;
            case R.id.rl_xx:
                selectType(3);
                break;
            case R.id.rl_search:
                // Opens keyword search limited to the same city. The chosen place comes back
                // through onActivityResult.
                Intent intent = new Intent(this, SearchAddressActivity.class);
                intent.putExtra("city", city);
                startActivityForResult(intent, SEARCH_REQUEST_CODE);
                break;
            case R.id.tv_selectAddress:
                selectAddress();
                break;
        }
    }

    /**
     * 切换标签:高亮标签并按类别重新搜索
     */
    private void selectType(int type) {
        // The tab is stored before searching so that search reads the new category. Example:
        // selectType(2) colours tv_xzl with home_select, shows v_xzl, hides the other underlines
        // and searches 商务写字楼 around center.
        this.type = type;
        TextView[] tvs = {tv_all, tv_xq, tv_xzl, tv_xx};
        View[] vs = {v_all, v_xq, v_xzl, v_xx};
        for (int i = 0; i < tvs.length; i++) {
            tvs[i].setTextColor(getResources().getColor(i == type ? R.color.home_select : R.color.black));
            vs[i].setVisibility(i == type ? View.VISIBLE : View.INVISIBLE);
        }
        search();
    }

    private void search() {
        // The keyword is always empty, so results depend only on the tab's category, the city and
        // the bound set below. For tab 0 the category is empty too.
        PoiSearch.Query query = new PoiSearch.Query("", TYPES[type], city);
        // Only the first page of up to 20 places is requested. Nothing here loads further pages.
        query.setPageSize(20);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // Results are limited to a 5000 metre circle around center, so the list follows the last
        // map tap.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(center.latitude, center.longitude), 5000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // center is updated before selectType runs, so the new search is bounded around the tapped
        // point.
        center = latLng;
        // Only one marker is kept: the previous one is removed before the new one is added.
        if (marker != null) {
            marker.remove();
        }
        marker = aMap.addMarker(new MarkerOptions().position(latLng));
        // Zoom level 15 is applied on every tap, which replaces any zoom the user set by hand.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        // Reruns the current tab's search. This also reapplies the tab colours and underlines.
        selectType(type);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The list is cleared even when the result or its place list is null, whatever the code i
        // is. An empty or missing result therefore shows no rows and blank summary texts.
        poiItems.clear();
        if (poiResult != null && poiResult.getPois() != null) {
            poiItems.addAll(poiResult.getPois());
        }
        // Each new set of results selects its first row.
        check = 0;
        showCheck();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 显示选中的地点
     */
    private void showCheck() {
        // Refreshes the rows so the tick follows check, then fills the summary. Example: with 20
        // places and check 3, the fourth place's title goes into tv_BuleStr, and its district name
        // followed by its snippet goes into tv_stree.
        adapter.notifyDataSetChanged();
        if (check < poiItems.size()) {
            tv_BuleStr.setText(poiItems.get(check).getTitle());
            tv_stree.setText(poiItems.get(check).getAdName() + poiItems.get(check).getSnippet());
        } else {
            // With an empty list even check 0 is out of range, so both summary texts are cleared.
            tv_BuleStr.setText("");
            tv_stree.setText("");
        }
    }

    private void selectAddress() {
        // With no valid row selected, the prompt toast is shown and the screen stays open.
        if (check >= poiItems.size()) {
            ToastUtils.show(context, "请选择地址");
            return;
        }
        PoiItem item = poiItems.get(check);
        // The constructor is given longitude before latitude, followed by the title and the
        // snippet.
        PoiBean bean = new PoiBean(item.getLatLonPoint().getLongitude(), item.getLatLonPoint().getLatitude(),
                item.getTitle(), item.getSnippet());
        bean.setCityName(item.getCityName());
        bean.setAdName(item.getAdName());
        bean.setAddress(item.getSnippet());
        // The street text is the district name joined directly to the snippet, with no separator,
        // the same text shown in tv_stree.
        bean.setStressStr(item.getAdName() + item.getSnippet());
        bean.setSpecific(item.getTitle());
        // The door number is attached exactly as typed, including when it is empty.
        bean.setDoor(et_door.getText().toString());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", bean);
        intent.putExtras(bundle);
        // Callers must check for result code 2 and read the bean as a Serializable extra under
        // "address".
        setResult(2, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 关键字搜索选中的地点补上表单读取的部分(同地图列表选中的:地址、名称、门牌号)后返回给调用方
        if (resultCode == 2 && requestCode == SEARCH_REQUEST_CODE) {
            PoiBean bean = (PoiBean) data.getSerializableExtra("address");
            // On this path the street text is the snippet alone, without the district name that
            // the list path puts in front.
            bean.setStressStr(bean.getSnippet());
            bean.setSpecific(bean.getTitle());
            bean.setDoor(et_door.getText().toString());
            // The search screen's own result intent is reused, with the completed bean replacing
            // its "address" extra.
            setResult(2, data.putExtra("address", bean));
            finish();
        }
    }

    /**
     * MapView has to be told about the activity's lifecycle. This method and the two below each
     * forward the matching call after the base class has handled it.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
