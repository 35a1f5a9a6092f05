/*
 * Full-screen preview of a list of image URLs passed in the intent, opened at a given index.
 * showBigImage packs the list and the index into extras. initView reads them back and closes at
 * once when the list is null or empty. Otherwise it builds one ViewData per image and hands the
 * URLs, view data and a Glide-based loader to the ImageViewer. Each loaded image writes its
 * intrinsic size back into the matching ViewData, and ending the preview inside the viewer
 * finishes the activity.
 */
package com.privorix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import com.privorix.R;
import com.privorix.ui.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.liyi.viewer.data.ViewData;
import com.liyi.viewer.factory.ImageLoader;
import com.liyi.viewer.listener.OnWatchStatusListener;
import com.liyi.viewer.widget.ImageViewer;

import java.util.ArrayList;
import java.util.List;

public class BigImageActivity extends BaseActivity {
    @BindView(R.id.imagePreivew)
    ImageViewer imageViewer;
    /**
     * URLs read from the "imags" extra. posion is the start index from the "posion" extra, default
     * 0.
     */
    ArrayList<String> list;
    int posion;
    /**
     * Shared by every load, so each image uses the same placeholder and error drawable.
     */
    private RequestOptions mOptions;

    /**
     * One entry per URL, index-aligned with list; the loader writes each image's size into the
     * entry at its position.
     */
    List<ViewData> mViewDatas;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_bigimage);
    }

    @Override
    public void initView() {
        mOptions = new RequestOptions()
                .placeholder(R.drawable.icon_search_map)
                .error(R.drawable.icon_search_map);

       list= getIntent().getStringArrayListExtra("imags");
        posion= getIntent().getIntExtra("posion",0);

        // With nothing to show, the activity closes instead of starting an empty viewer; return
        // keeps initPerView from running.
        if(list==null||list.size()==0){
            finish();
            return;
        }

        initPerView();
    }

    private void initPerView(){
        //创建并储存每个图片的ViewData
        mViewDatas = new ArrayList<>();
        // Entries are created here one per URL, so list and mViewDatas have the same size.
        for(int i=0,count=list.size();i<count;i++){
            ViewData viewData = new ViewData();
            mViewDatas.add(viewData);
        }
        // Every entry gets the same fixed start point and a width and height of zero. The opening
        // animation therefore starts from one point rather than from a thumbnail's bounds.
        if(mViewDatas.get(posion).getWidth()==0){
            //第一次是小图所在的位置
            for(int i=0;i<list.size();i++){
                int[] location=new int[2];
                ViewData viewData = mViewDatas.get(i);
                viewData.setX(540);
                viewData.setY(980);
                Log.d("图片预览","location[0]"+location[0]+"---"+location[1]);
                //小图缩略图的长宽
                viewData.setWidth(0);
                viewData.setHeight(0);
                mViewDatas.set(i,viewData);
            }
        }

        // Start position, images and view data are all set before watch(), which opens the preview
        // with them.
        imageViewer.setStartPosition(posion);
        imageViewer.setImageData(list);
        imageViewer.setViewData(mViewDatas);
        imageViewer.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(final int position, Object src, final ImageView view) {
                // SimpleTarget hands the drawable back by callback, so each callback must put it
                // on the viewer's ImageView itself: the placeholder while loading, the error
                // drawable on failure, and the result when ready.
                Glide.with(BigImageActivity.this)
                        .load(src)
                        .apply(mOptions)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                super.onLoadStarted(placeholder);
                                view.setImageDrawable(placeholder);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                view.setImageDrawable(errorDrawable);
                            }

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                view.setImageDrawable(resource);
                                Log.d("图片预览","resource.getIntrinsicWidth()"+resource.getIntrinsicWidth()+"---"+resource.getIntrinsicHeight());
                                // position is the index of the image being shown, so its size
                                // lands in that image's ViewData. For an 800x600 drawable, that
                                // entry gets imageWidth 800 and imageHeight 600.
                                mViewDatas.get(position).setImageWidth(resource.getIntrinsicWidth());
                                mViewDatas.get(position).setImageHeight(resource.getIntrinsicHeight());
                            }


                        });
            }

        });

        imageViewer.watch();

        // Only onWatchEnd acts: closing the preview inside the viewer also closes this activity,
        // returning the user to the caller.
        imageViewer.setOnWatchStatusListener(new OnWatchStatusListener() {
            @Override
            public void onWatchStart(int position, int startPosition, ImageView origin) {

            }

            @Override
            public void onWatchDragging(ImageView origin) {

            }

            @Override
            public void onWatchReset(int position, ImageView origin) {

            }

            @Override
            public void onWatchEnd(int position) {
                finish();
            }
        });
    }


    /**
     * The extra keys "imags" and "posion" must match those read in initView; posionn becomes the
     * start index.
     */
    public static void showBigImage(Activity activity, ArrayList<String> list,int posionn){
        Intent intent=new Intent(activity,BigImageActivity.class);
        for(String url1:list){
            Log.d("评价图片地址",url1);
        }
        intent.putStringArrayListExtra("imags",list);
        intent.putExtra("posion",posionn);
        activity.startActivity(intent);
    }
}
