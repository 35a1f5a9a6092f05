/*
 * Collects a review for the entry passed in under the "store" extra: a star rating, free text, up
 * to 8 photos, and label chips that can be toggled. initView configures the picker and both grids,
 * then initData loads the store's name, logo and labels from ShopManger. Photos are added through
 * a bottom-sheet panel that opens ImageGridActivity. Tapping a photo opens a preview where photos
 * can be deleted, and onActivityResult merges either result into selImageList. On submit every
 * selected photo is uploaded first, and pingjia sends the id, rating, note and collected URLs only
 * after the last upload succeeds.
 */
package com.privorix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.net.bean.MakeBean;
import com.privorix.picture.ImagePickerAdapter;
import com.privorix.shop.ShopManger;
import com.privorix.shop.bean.PJBean;
import com.privorix.ui.base.BaseActivity;
import com.privorix.ui.bottomsheet.PictureSelectPanel;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;
import java.util.List;

public class YDEvaluateActivity extends BaseActivity {
    @BindView(R.id.back)          ImageView back;
    @BindView(R.id.title)         TextView  title;
    @BindView(R.id.iv_shopHead)     RoundAngleImageView iv_shopHead;
    @BindView(R.id.tv_shopName)     TextView  tv_shopName;
    @BindView(R.id.shopRatingBar)   RatingBar shopRatingBar;
    @BindView(R.id.pictureRecyclerView) RecyclerView pictureRecyclerView;
    @BindView(R.id.storeRecyclerView)   RecyclerView storeRecyclerView;
    @BindView(R.id.bottom_sheet_layout) BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.et_shopEvaluate)     EditText et_shopEvaluate;
    private MakeBean.Make make;
    private ImagePickerAdapter adapter;
    /**
     * Caps the total photo count. Each picker launch may add only the remainder, so with 3 already
     * selected the picker allows 5 more.
     */
    private int maxImgCount = 8;//允许选择图片最大数
    /**
     * Created in initPictureRecycle and shared with the adapter, so showPicturePanel and
     * onActivityResult depend on that method having run first.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private PictureSelectPanel pictureSelectPanel;
    /**
     * Backing list of stroeAdapter. It is changed in place with clear and addAll because the
     * adapter keeps this exact reference.
     */
    private List<PJBean.DLabel> s_List =new ArrayList<>();
    BaseQuickAdapter stroeAdapter;
    /**
     * URL list that pingjia sends. onPingjia points it at a fresh list on every submit.
     */
    private List<String> list=new ArrayList<>();
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_yd_evaluate);
    }

    @Override
    public void initView() {
        initImagePicker(maxImgCount);
        pictureSelectPanel = new PictureSelectPanel(context);
        title.setText("评价");
        // The launching intent must carry extras. If no "store" value is present, make stays null,
        // and initData and onPingjia then close the screen.
        make= (MakeBean.Make) getIntent().getExtras().getSerializable("store");
        // The rating bar starts at 2 stars, so a user who never touches it submits "2.0".
        shopRatingBar.setRating(2);
        shopRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingBar.setRating(rating);
            }
        });
        initPictureRecycle();
        // stroeAdapter must exist before initData runs, because the load callback calls
        // notifyDataSetChanged on it.
        initStroeRecycle();
        initData();
    }

    private void initData() {
        if (make==null) {finish(); return;}
        ShopManger.getInstance(context).onPingJia(make.getId(), new ShopManger.PJListener() {
            @Override
            public void onSuccess(PJBean bean,String psname,String pslogo) {
                   tv_shopName.setText(bean.getStore().getTitle());
                   if (!TextUtils.isEmpty(bean.getStore().getLogo())) {
                       Glide.with(context).load(bean.getStore().getLogo()).into(iv_shopHead);
                   }
                   // Clearing first keeps labels from piling up if the load callback runs more
                   // than once.
                   s_List.clear();
                   s_List.addAll(bean.getS_labels());
                   stroeAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Holds the most recent list returned by the picker or the preview screen.
     */
    ArrayList<ImageItem> images=null;
    @OnClick({R.id.back, R.id.bt_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_sub:
                onPingjia();
                break;
        }
    }

    private void onPingjia() {
        if (make==null) {finish(); return;}
        // Each submit gets its own URL list, and list is repointed to it. Upload callbacks from an
        // earlier tap fail the urls==list test and so cannot trigger a second submission.
        final List<String> urls=new ArrayList<>();
        list=urls;
        if (selImageList!=null&&selImageList.size()>0) {
            // Uploads run per photo. With 3 photos, pingjia runs on the success that brings urls
            // to size 3.
            for (ImageItem item:selImageList) {
                ShopManger.getInstance(context).upImag(item.path, new ShopManger.UpImagListener() {
                    @Override
                    public void onUpError() {
                        // A failed upload only shows a toast. urls then never reaches the
                        // selection size, so this round never submits.
                        ToastUtils.show(context,"上传头像失败");
                    }
                    @Override
                    public void onSuccess(String msg) {
                        urls.add(msg);
                        if (selImageList!=null) {
                            Log.d("上传图片","list 长度=="+list.size()+"    selImageList长度="+selImageList.size());
                        }
                        // submit once every selected image has been uploaded
                        if (urls==list&&selImageList!=null&&selImageList.size()==urls.size()) {
                            pingjia();
                        }
                    }
                });
            }
        }else{
            // With no photos, the review is sent at once with the empty URL list.
            pingjia();
        }
    }

    private void pingjia() {
        String note="";
        if (!TextUtils.isEmpty(et_shopEvaluate.getText())) {
            note=et_shopEvaluate.getText().toString();
        }
        // The rating is sent as float text, so 4 stars becomes "4.0". The note is an empty string
        // when the field is blank.
        ShopManger.getInstance(context).onYuDingPingJia(make.getId(),
                "" + shopRatingBar.getRating(), note, list,
                new ShopManger.YDPingJiaListener() {
            @Override
            public void onSuccess() {
                Intent intent=new Intent();
                intent.putExtra("evaluateResult",true);
                // On success this returns result code 2 with evaluateResult=true. On failure the
                // screen closes without setting a result.
                setResult(2,intent);
                finish();
            }
            @Override
            public void onFailure() {
                finish();
            }

        });
    }

    private void initStroeRecycle() {
        // Label chips are laid out four per row.
        GridLayoutManager layoutManager =new GridLayoutManager(context,4);
        storeRecyclerView.setLayoutManager(layoutManager);
        stroeAdapter= new BaseQuickAdapter<PJBean.DLabel, BaseViewHolder>(R.layout.item_pj, s_List) {
            @Override
            protected void convert(final BaseViewHolder helper, PJBean.DLabel item) {
                helper.setText(R.id.tv_status,item.getTitle());
                helper.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // toggle between selected and unselected label style
                        boolean b=((TextView)helper.getView(R.id.tv_status)).getCurrentTextColor()==getResources().getColor(R.color.shop_cat_noneText);
                        ((TextView)helper.getView(R.id.tv_status)).setTextColor(b?getResources().getColor(R.color.home_select):getResources().getColor(R.color.shop_cat_noneText));
                        ((TextView)helper.getView(R.id.tv_status)).setBackgroundResource(b?R.drawable.corners_evaluate_select:R.drawable.corners_none_bg);
                    }
                });
            }
        };
        storeRecyclerView.setAdapter(stroeAdapter);
    }

    private void showPicturePanel() {
        // Each call toggles the sheet, showing it if hidden and dismissing it if shown.
        if (!mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.showWithSheetView(pictureSelectPanel);
        } else {
            mBottomSheetLayout.dismissSheet();
        }
        // A new listener is attached on every call and replaces the previous one.
        pictureSelectPanel.setListener(new PictureSelectPanel.OnPictureListener() {
            @Override
            public void onTakePhoto() {
                mBottomSheetLayout.dismissSheet();
                //打开选择,本次允许选择的数量
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(YDEvaluateActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void onAlbum() {
                mBottomSheetLayout.dismissSheet();
                //打开选择,本次允许选择的数量
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(YDEvaluateActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void onCancel() {
                mBottomSheetLayout.dismissSheet();
            }

        });
    }

    private void initPictureRecycle() {
        selImageList = new ArrayList<>();
        GridLayoutManager layoutManager =new GridLayoutManager(context,4);
        pictureRecyclerView.setLayoutManager(layoutManager);
        adapter= new ImagePickerAdapter(this, selImageList, maxImgCount);
        pictureRecyclerView.setHasFixedSize(true);
        pictureRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position -1 opens the photo source panel. Any other position opens that photo in
                // the preview-and-delete screen.
                switch (position) {
                    case -1:
                        showPicturePanel();
                        break;
                    default:
                        Intent intentPreview = new Intent(YDEvaluateActivity.this, ImagePreviewDelActivity.class);
                        // The preview gets the adapter's full image list plus the tapped index, so
                        // it can return the trimmed list.
                        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                        intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                        intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS,true);
                        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS from the picker appends the new photos to the current ones.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }
}
