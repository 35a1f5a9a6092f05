/*
 * Connects the banner library's image loader hook to Glide. Each call starts a load of the given
 * path into the view, tied to the given context.
 */
package com.privorix.ui.fragment.bannder;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 的图片加载器：path 是图片网址或图片资源 id，用 Glide 加载
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
