/*
 * Custom RelativeLayout that shows up to eight image tiles from a list of cubes, plus a horizontal
 * recommendation strip, inflated from R.layout.picturelayout. The constructors only inflate the
 * layout and look up its views. init must then be called with both lists: it loads each cube's
 * thumb with Glide, wires the tile clicks and builds the strip adapter. A tile tap maps the view
 * id to a cube index and opens ShopContentActivity with the shop id taken from that cube's link. A
 * strip tap is handed to the YouXuanOnClick listener set through addOnClick.
 */
package com.privorix.widet;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privorix.R;
import com.privorix.net.bean.ShopPageBean;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PictureLayout extends RelativeLayout implements View.OnClickListener {
    /**
     * Tiles in display order; the ids skip 4 and 5, so iv_6 is the fourth tile and maps to cube
     * index 3.
     */
    private ImageView iv_1,iv_2,iv_3,iv_6,iv_7,iv_8,iv_9,iv_10;
    /**
     * Used to build the shop Intent; the XML constructor leaves it unset, so it is only reliable
     * after init assigns it.
     */
    private Context context;
    private RecyclerView youXuanRecycleView;
    /**
     * Cube index of the last tapped tile; it persists between taps, so a click from an id outside
     * the switch reuses the previous value.
     */
    int selectedIndex = 0;
    /**
     * Set by init and read by onClick, so init must run before any tile is tapped.
     */
    private ArrayList<ShopPageBean.Cube> cubes;

    public PictureLayout(Context context) {
        super(context);
        this.context = context;
        initview(null);
    }

    /**
     * Inflation constructor used from layout XML; the context field stays unset here until init
     * supplies one.
     */
    public PictureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(attrs);
    }
    
    private void initview(AttributeSet attrs) {
        // Inflating with this as root attaches the layout's children to the panel, so the lookups
        // below search the panel's own hierarchy.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.picturelayout,this);
        iv_1 = v.findViewById(R.id.iv_1);
        iv_2 = v.findViewById(R.id.iv_2);
        iv_3 = v.findViewById(R.id.iv_3);
        iv_6 = v.findViewById(R.id.iv_6);
        iv_7 = v.findViewById(R.id.iv_7);
        iv_8 = v.findViewById(R.id.iv_8);
        iv_9 = v.findViewById(R.id.iv_9);
        iv_10 = v.findViewById(R.id.iv_10);
        youXuanRecycleView = v.findViewById(R.id.youXuanRecycleView);
    }

    /**
     * Cube i is drawn into imageViews[i], so cubes must be non-null and hold at most eight
     * entries; with fewer, the trailing tiles get no image but still get listeners.
     */
    public void init(Context mcontext,ArrayList<ShopPageBean.Cube> cubes,
                     ArrayList<ShopPageBean.Recommend> recommends){
        context = mcontext;
        this.cubes = cubes;
        ImageView imageViews[] = {iv_1, iv_2, iv_3, iv_6, iv_7, iv_8, iv_9, iv_10};
        initRecycle(recommends);
        for (int i = 0; i < cubes.size(); i++) {
            Glide.with(mcontext).load(cubes.get(i).getThumb()).into(imageViews[i]);
        }
        // Listeners go on all eight tiles whatever the cube count; the size check in onClick
        // covers tiles that have no cube.
        iv_1.setOnClickListener(this);
        iv_2.setOnClickListener(this);
        iv_3.setOnClickListener(this);
        iv_6.setOnClickListener(this);
        iv_7.setOnClickListener(this);
        iv_8.setOnClickListener(this);
        iv_9.setOnClickListener(this);
        iv_10.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Maps the tapped id to its position in the imageViews order used by init, e.g. iv_7 to 4,
        // so each tile opens the cube it shows.
        switch (v.getId()){
            case R.id.iv_1:
                selectedIndex = 0;
                break;
            case R.id.iv_2:
                selectedIndex = 1;
                break;
            case R.id.iv_3:
                selectedIndex = 2;
                break;
            case R.id.iv_6:
                selectedIndex = 3;
                break;
            case R.id.iv_7:
                selectedIndex = 4;
                break;
            case R.id.iv_8:
                selectedIndex = 5;
                break;
            case R.id.iv_9:
                selectedIndex = 6;
                break;
            case R.id.iv_10:
                selectedIndex = 7;
                break;
        }
        // With three cubes, tapping iv_6 gives index 3, which is not below 3, so nothing opens.
        if (selectedIndex >= cubes.size()) {
            return;
        }
        String link = cubes.get(selectedIndex).getLink();
        if (link != null) {
            if (!link.equals("")) {
                // links of the form "<shopId>_..." carry the shop id before the underscore
                if (link.indexOf("_") != -1) {
                    // Splits on every underscore and keeps the first piece, e.g. "15_2" opens shop
                    // "15".
                    String shopId[] = link.split("_");
                    onOnClick(shopId[0],context);
                } else {
                    // A link without an underscore is used whole as the shop id.
                    onOnClick(link,context);
                }
            }
        }
    }
    /**
     * The Intent is built from the context field but started through mcontext, with the id stored
     * under the extra key "id".
     */
    public void onOnClick(String id,Context mcontext) {
        Intent intent1 = new Intent(context, ShopContentActivity.class);
        intent1.putExtra("id", id);
        mcontext.startActivity(intent1);
    }
    public interface YouXuanOnClick{
        void onYouXuanOnClick(String id);
    }
    YouXuanOnClick youXuanListener;
    /**
     * Holds a single listener; a later call replaces the earlier one, and a strip tap with none
     * set does nothing.
     */
    public void addOnClick(YouXuanOnClick youXuanOnClick){
            youXuanListener = youXuanOnClick;
    }
    /**
     * With null recommendations the strip gets no layout manager or adapter, so it stays empty.
     */
    private void initRecycle(ArrayList<ShopPageBean.Recommend> recommends) {
        if (recommends != null) {
            LinearLayoutManager ms = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            youXuanRecycleView.setLayoutManager(ms);
            BaseQuickAdapter<ShopPageBean.Recommend, BaseViewHolder> adapter = new BaseQuickAdapter<ShopPageBean.Recommend, BaseViewHolder>(R.layout.item_youxuan, recommends) {
                @Override
                protected void convert(BaseViewHolder helper, ShopPageBean.Recommend item) {
                    Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_mer));
                    helper.setText(R.id.tv_mer, item.getTitle());
                }
            };
            youXuanRecycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the item from the adapter's own data at the tapped position, and
                    // forwards its id only when both the item and a listener are present.
                    final ShopPageBean.Recommend recommend = (ShopPageBean.Recommend) adapter.getData().get(position);
                    if (recommend != null){
                        if (youXuanListener != null){
                            youXuanListener.onYouXuanOnClick(recommend.getId());
                        }
                    }
                }
            });
        }
    }
}
