/*
 * Lets the user rate a finished delivery order. It shows the shop and the delivery person, two
 * rating bars, two text notes, two grids of tag labels loaded from the server, and a grid of up to
 * eight attached pictures. initView reads the order from the intent's "store" extra and builds the
 * three lists before initData asks ShopManger for the tag lists, name and logo. Picking or
 * previewing pictures goes through ImageGridActivity and ImagePreviewDelActivity, whose results
 * update selImageList, the list the picture adapter shows. Submitting uploads those pictures, then
 * sends the ratings, notes and returned urls, and reports success to the caller with result code
 * 2.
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
import com.privorix.picture.ImagePickerAdapter;
import com.privorix.shop.ShopManger;
import com.privorix.shop.bean.OrderBean;
import com.privorix.shop.bean.PJBean;
import com.privorix.ui.base.BaseActivity;
import com.privorix.ui.bottomsheet.PictureSelectPanel;
import com.privorix.utils.DateUtil;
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

public class EvaluateActivity extends BaseActivity {
    @BindView(R.id.shopRatingBar)
    RatingBar shopRatingBar;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.PsRecyclerView)
    RecyclerView PsRecyclerView;  //配送人
    @BindView(R.id.storeRecyclerView)
    RecyclerView storeRecyclerView;  //商家
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_shopEvaluate)
    EditText et_shopEvaluate;
    @BindView(R.id.d_note)
    EditText d_note;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.iv_head)
    RoundAngleImageView iv_head;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.iv_shopHead)
    RoundAngleImageView iv_shopHead;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.pictureRecyclerView)
    RecyclerView pictureRecyclerView;
    private ImagePickerAdapter adapter;
    /**
     * Upper bound on attached pictures. The picker adapter gets it as a whole, and each picker
     * launch subtracts the pictures already selected.
     */
    private int maxImgCount = 8;               //允许选择图片最大数

    /**
     * onActivityResult tells the two screens apart by these codes: 100 for picking new images and
     * 101 for the preview screen, which may remove some.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;


    private PictureSelectPanel pictureSelectPanel;
    /**
     * The urls sent by pingjia. onPingjia replaces it with a fresh list on every tap, so it also
     * marks which tap's uploads are current; before any tap it is empty.
     */
    List<String> list = new ArrayList<>();
    /**
     * Backing lists of psAdapter and stroeAdapter. initData refills them in place, so the adapters
     * keep their references.
     */
    private List<PJBean.DLabel> d_List=new ArrayList<>();
    private List<PJBean.DLabel> s_List=new ArrayList<>();
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_evaluate);
    }

    @Override
    public void initView() {
        initImagePicker(maxImgCount);
        pictureSelectPanel = new PictureSelectPanel(context);
        // getExtras() must be non-null and carry an OrderBean.Order under "store"; initData and
        // pingjia both use its id.
        orderBean= (OrderBean.Order) getIntent().getExtras().getSerializable("store");

        title.setText("评价");
        shopRatingBar.setRating(2.2f);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                Log.d("设置评分","===>"+v);
                ratingBar.setRating(v);
            }
        });
        shopRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                ratingBar.setRating(v);
            }
        });
         // The adapters must exist before initData runs, because its callback notifies psAdapter
         // and stroeAdapter.
         initPictureRecycle();
        initRecycle();
        initStroeRecycle();
        initData();
    }
    private OrderBean.Order orderBean;
    private void initData() {
        // In the callback, the name and logo from the server are shown only when they are
        // non-empty, so the layout's defaults stay in place otherwise.
        ShopManger.getInstance(context).onPingJia(orderBean.getId(), new ShopManger.PJListener() {
            @Override
            public void onSuccess(PJBean bean,String psName,String psLogo) {
                if (orderBean!=null){
                    // delivery_success_time goes through Long.parseLong, so it must be a numeric
                    // string or NumberFormatException is thrown; the value is then formatted by
                    // DateUtil.getHHmmss and the arrival text is appended.
                    textView2.setText(DateUtil.getHHmmss(Long.parseLong(orderBean.getDelivery_success_time()))+"送达");
                    tv_shopName.setText(orderBean.getTitle());
                    if (!TextUtils.isEmpty(orderBean.getLogo()))
                        Glide.with((Context) context).load(orderBean.getLogo()).into(iv_shopHead);
                }

                // Clearing and adding keeps the same list objects the adapters hold; assigning new
                // lists would not reach the adapters.
                d_List.clear();
                d_List.addAll (bean.getD_labels());
                s_List.clear();
                s_List.addAll(bean.getS_labels());
                Log.d("商品titl",s_List.size()+"====");
                psAdapter.notifyDataSetChanged();
                stroeAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(psName)){
                    tv_name.setText(psName);
                }
                if (!TextUtils.isEmpty(psLogo)){
                    Glide.with((Context) context).load(psLogo).into(iv_head);
                }
            }
        });
    }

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

    /**
     * Toggles a label by its text colour alone. A label drawn in shop_cat_noneText switches to
     * home_select with the selected background, and any other colour switches back to the none
     * style. This method keeps no other record of the choice.
     */
    public void onEvaluationChange(View view) {
        TextView textView = (TextView) view;
        boolean isNone = textView.getCurrentTextColor() == getResources().getColor(R.color.shop_cat_noneText);
        textView.setTextColor(isNone ? getResources().getColor(R.color.home_select) : getResources().getColor(R.color.shop_cat_noneText));
        textView.setBackgroundResource(isNone ? R.drawable.corners_evaluate_select : R.drawable.corners_none_bg);
    }

    /**
     * With images, each one is uploaded and submission starts once the returned count equals the
     * selection size. A failed upload only shows a toast, so the counts never match and pingjia is
     * not called. Each tap collects into a list of its own, and only the latest tap's uploads
     * submit. With no images, it submits at once with an empty list.
     */
    private void onPingjia() {
        if (orderBean==null)finish();
        final List<String> urls = new ArrayList<>();
        list = urls;
        if (selImageList!=null&&selImageList.size()>0){
            for (ImageItem item : selImageList) {
                ShopManger.getInstance(context).upImag(item.path, new ShopManger.UpImagListener() {
                    @Override
                    public void onUpError() { ToastUtils.show(context, "上传头像失败"); }

                    @Override
                    public void onSuccess(String msg) {
                        urls.add(msg);
                        if (selImageList!=null) Log.d("上传图片","list 长度=="+list.size()+"    selImageList长度="+selImageList.size());
                        if (urls==list&&selImageList!=null&&selImageList.size()==urls.size())pingjia();
                    }
                });
            }
            }else {
                pingjia();
            }

    }

    private void pingjia() {
        // Empty notes are sent as "" and never as null. Ratings go as the text of their float
        // value, so a rating of 3.5 is sent as "3.5".
        String note="";
        if (!TextUtils.isEmpty(et_shopEvaluate.getText())) note=et_shopEvaluate.getText().toString();
        String dn="";
        if (!TextUtils.isEmpty(d_note.getText())) dn=d_note.getText().toString();
        // The arguments follow the call's order: the order id, shopRatingBar's rating, ratingBar's
        // rating, the shop note, d_note's text, and list, which holds the urls from the latest
        // tap.
        ShopManger.getInstance(context).onWaiMaiPingJia(orderBean.getId(),""+shopRatingBar.getRating(),""+ratingBar.getRating(),note, dn, list, new ShopManger.PingJiaListener() {
            @Override
            public void onSuccess() {
                Intent intent=new Intent();
                intent.putExtra("evaluateResult",true);
                // Result code 2 with evaluateResult set to true tells the caller the evaluation
                // was saved. The failure path finishes without setting a result, so the caller
                // gets Android's default cancelled result.
                setResult(2,intent);
                finish();
            }

            @Override
            public void onFailure() {
                finish();
            }
        });
    }

    private void showPicturePanel() {
        // Each call toggles the sheet: it shows the panel when hidden and dismisses it when
        // showing.
        if (!mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.showWithSheetView(pictureSelectPanel);
        } else {
            mBottomSheetLayout.dismissSheet();
        }
        // The listener is replaced on every call, and each option dismisses the sheet before
        // acting.
        pictureSelectPanel.setListener(new PictureSelectPanel.OnPictureListener() {
            @Override
            public void onTakePhoto() {
                mBottomSheetLayout.dismissSheet();
                // The picker may add only the free slots; with 8 allowed and 3 already chosen, the
                // limit is 5.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(EvaluateActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void onAlbum() {
                mBottomSheetLayout.dismissSheet();
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(EvaluateActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void onCancel() {
                mBottomSheetLayout.dismissSheet();
            }
        });
    }

    private ArrayList<ImageItem> selImageList;

    private void initPictureRecycle() {
        // selImageList is created here and handed to the adapter, so onPingjia and the picker
        // limits work on the same list the grid shows. It stays null until this method runs.
        selImageList = new ArrayList<>(); //当前选择的所有图片
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        pictureRecyclerView.setLayoutManager(layoutManager);
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        pictureRecyclerView.setHasFixedSize(true);
        pictureRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position of -1 opens the picture source panel. Any other position opens a
                // preview of the adapter's images starting at that index.
                switch (position) {
                    case -1:
                        showPicturePanel();
                        break;
                    default:
                        //打开预览
                        Intent intentPreview = new Intent(EvaluateActivity.this, ImagePreviewDelActivity.class);
                        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                        intentPreview.putExtra("selected_image_position", position);
                        intentPreview.putExtra("extra_from_items", true);
                        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                        break;
                }
            }
        });
    }

    private void initRecycle() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        PsRecyclerView.setLayoutManager(layoutManager);
         // Both label adapters use item_pj and the same colour-based toggle as onEvaluationChange,
         // applied to each item's tv_status; this one shows d_List.
         psAdapter = new BaseQuickAdapter<PJBean.DLabel, BaseViewHolder>(R.layout.item_pj, d_List) {
            @Override
            protected void convert(final BaseViewHolder helper, PJBean.DLabel item) {
                helper.setText(R.id.tv_status,item.getTitle());

                // A new click listener is set on every bind and replaces the one the view had for
                // its previous item.
                helper.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean isNone = ((TextView) helper.getView(R.id.tv_status)).getCurrentTextColor() == getResources().getColor(R.color.shop_cat_noneText);
                        ((TextView) helper.getView(R.id.tv_status)).setTextColor(isNone ? getResources().getColor(R.color.home_select) : getResources().getColor(R.color.shop_cat_noneText));
                        ((TextView) helper.getView(R.id.tv_status)).setBackgroundResource(isNone ? R.drawable.corners_evaluate_select : R.drawable.corners_none_bg);

                    }
                });
            }
        };
        PsRecyclerView.setAdapter(psAdapter);
    }
    BaseQuickAdapter stroeAdapter;

    private void initStroeRecycle() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        storeRecyclerView.setLayoutManager(layoutManager);
       // Shows s_List; it is notified from initData along with psAdapter.
       stroeAdapter = new BaseQuickAdapter<PJBean.DLabel, BaseViewHolder>(R.layout.item_pj, s_List) {
            @Override
            protected void convert(final BaseViewHolder helper, PJBean.DLabel item) {
                helper.setText(R.id.tv_status,item.getTitle());

               helper.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean isNone = ((TextView) helper.getView(R.id.tv_status)).getCurrentTextColor() == getResources().getColor(R.color.shop_cat_noneText);
                        ((TextView) helper.getView(R.id.tv_status)).setTextColor(isNone ? getResources().getColor(R.color.home_select) : getResources().getColor(R.color.shop_cat_noneText));
                        ((TextView) helper.getView(R.id.tv_status)).setBackgroundResource(isNone ? R.drawable.corners_evaluate_select : R.drawable.corners_none_bg);

                    }
                });
            }
        };
        storeRecyclerView.setAdapter(stroeAdapter);
    }
    ArrayList<ImageItem> images = null;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS with REQUEST_CODE_SELECT appends the newly picked images.
        // RESULT_CODE_BACK with REQUEST_CODE_PREVIEW brings back the whole remaining list.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                Log.d("图片大小--->", images.get(0).size / 1024L + "kb");
                if (images != null) {
                    // New picks are appended to the selection. Because the picker limit was the
                    // number of free slots, the total stays within maxImgCount.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // The preview's list replaces the selection wholesale, so deletions made in
                    // the preview take effect here.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }
    /**
     * Shows d_List; it is created in initRecycle and notified from initData.
     */
    BaseQuickAdapter psAdapter;
}
