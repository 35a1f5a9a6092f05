/*
 * Lets ImagePicker show images through Glide, which loads the path into the ImageView and ties the
 * request to the given activity's lifecycle.
 */
package com.privorix.picture.imageloader;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * ImagePicker 的图片加载器：用 Glide 显示本地路径或网址的图片
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(path).into(imageView);
    }
}
