/*
 * Lets the user rate an errand order, write a note and attach up to eight pictures, then submits
 * them through ShopManger keyed by the intent's "id" extra. Pictures picked in the image picker or
 * changed in its preview come back through onActivityResult and are kept in selImageList, which
 * the grid adapter displays. On submit, each picture is uploaded first; only when every upload has
 * returned a URL for the current attempt is the rating request sent, with the list field carrying
 * those URLs. Without pictures the rating goes out at once.
 */
package com.privorix.ui.activity;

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
import com.privorix.picture.ImagePickerAdapter;
import com.privorix.shop.ShopManger;
import com.privorix.ui.base.BaseActivity;
import com.privorix.ui.bottomsheet.PictureSelectPanel;
import com.privorix.utils.ToastUtils;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;
import java.util.List;

public class RunEvaluateActivity extends BaseActivity{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_shopEvaluate)
    EditText et_shopEvaluate;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mBottomSheetLayout;

    // 调用系统相册-选择图片
    public static final int REQUEST_CODE_SELECT = 100;
    // 预览
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Caps the picture count: passed to the picker setup and the adapter, and used to compute the
     * remaining picker limit each time the panel offers a choice.
     */
    private  int maxImgCount = 8;

    private PictureSelectPanel pictureSelectPanel;
    @BindView(R.id.pictureRecyclerView)
    RecyclerView pictureRecyclerView;
    @BindView(R.id.shopRatingBar)
    RatingBar shopRatingBar;

    /**
     * Created in initPictureRecycle and shared with the adapter; it must exist before
     * showPicturePanel or onActivityResult run.
     */
    private ArrayList<ImageItem> selImageList; // 当前选择的所有图片
    private ImagePickerAdapter adapter;
    /**
     * Holds the uploaded picture URLs that pingjia sends; replaced by a fresh list on every
     * submit.
     */
    private List<String> list=new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_runevaluate);
    }

    @Override
    public void initView() {
        initImagePicker(maxImgCount);
        pictureSelectPanel=new PictureSelectPanel(context);
        title.setText("评价");
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                ratingBar.setRating(v);

            }
        });
        initPictureRecycle();
    }
    /**
     * Reused by both result branches to hold the items the picker or preview returns.
     */
    ArrayList<ImageItem> images = null;
    @OnClick({R.id.back,R.id.bt_sub})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.bt_sub:
                onPingjia();//评价
                break;
        }
    }



    private void onPingjia() {
        final List<String> urls=new ArrayList<>();
        // Pointing list at the new urls lets callbacks from an earlier submit detect, by the
        // identity check below, that they no longer belong to the current attempt.
        list=urls;
        if(selImageList!=null&&selImageList.size()>0){
            // Uploads start for every picture at once and replies may arrive in any order, so URL
            // order need not match selImageList.
            for(ImageItem image:selImageList)ShopManger.getInstance(context).upImag(image.path, new ShopManger.UpImagListener() {
                @Override
                public void onUpError() {
                    // A failed upload only shows a toast; the rating is then never sent for this
                    // attempt, and the user must tap submit again.
                    ToastUtils.show(context, "上传头像失败");
                }
                @Override
                public void onSuccess(String msg) {
                    urls.add(msg);
                    if(selImageList!=null) Log.d("上传图片","list 长度=="+list.size()+"    "+"selImageList长度="+selImageList.size());
                    // Fires pingjia once, on the reply that brings urls up to the selected count,
                    // e.g. with three pictures after the third success; callbacks from a stale
                    // attempt fail the urls==list test.
                    if(urls==list&&selImageList!=null&&selImageList.size()==urls.size()){
                        pingjia();
                    }
                }
            });
        }else{
            pingjia();
        }

    }


    private void pingjia() {

        String note="";
        if(!TextUtils.isEmpty(et_shopEvaluate.getText())) note=et_shopEvaluate.getText().toString();
        // The star value goes as text, e.g. 4.5 becomes "4.5"; note stays empty when the field is
        // empty.
        ShopManger.getInstance(context).onPaoTuiPingJia(getIntent().getStringExtra("id"), shopRatingBar.getRating() + "", note, list, new ShopManger.YDPingJiaListener() {
            @Override
            public void onSuccess() {
                ToastUtils.show(context, "评价成功");
                finish();
            }
            @Override
            public void onFailure() {
                // Failure also closes the screen, just without the success toast.
                finish();
            }
        });
    }


    private void showPicturePanel() {
        //这里是弹出actionSheet的地方
        if (!mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.showWithSheetView(pictureSelectPanel);
        } else {
            mBottomSheetLayout.dismissSheet();
        }

        // The listener is set again on every call, replacing the previous one.
        pictureSelectPanel.setListener(new PictureSelectPanel.OnPictureListener() {
            //选择拍照的点击事件
            @Override
            public void onTakePhoto() {
                mBottomSheetLayout.dismissSheet();
                // Lets the picker add only the remaining slots, e.g. 8 minus 3 already selected
                // leaves 5.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(RunEvaluateActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            //选择相册的点击事件
            @Override
            public void onAlbum() {
                mBottomSheetLayout.dismissSheet();
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent1 = new Intent(RunEvaluateActivity.this, ImageGridActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }

            @Override
            public void onCancel() {
                mBottomSheetLayout.dismissSheet();
            }
        });
    }



    private void initPictureRecycle(){
        selImageList = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        pictureRecyclerView.setLayoutManager(layoutManager);
        adapter = new ImagePickerAdapter(RunEvaluateActivity.this,selImageList,maxImgCount);
        pictureRecyclerView.setHasFixedSize(true);
        pictureRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Position -1 opens the picture panel; any other position previews the current
                // images starting at that index.
                switch (position) {
                    case -1:
                        showPicturePanel();
                        break;
                    default:
                        //预览图片
                        Intent intentPreview = new Intent(RunEvaluateActivity.this, ImagePreviewDelActivity.class);
                        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                        intentPreview.putExtra("selected_image_position", position);
                        intentPreview.putExtra("extra_from_items", true);
                        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);

                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended to the selection, while preview results replace it with the
        // list the preview returns.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//选择图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//点击预览接收图片集合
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
