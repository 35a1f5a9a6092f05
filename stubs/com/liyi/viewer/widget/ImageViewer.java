// Stand-in for liyi ImageViewer's ImageViewer: watch() shows the images (through the given loader)
// in a ViewPager from the start position; a tap on an image ends watching and tells the listener.
package com.liyi.viewer.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.liyi.viewer.data.ViewData;
import com.liyi.viewer.factory.ImageLoader;
import com.liyi.viewer.listener.OnWatchStatusListener;

import java.util.ArrayList;
import java.util.List;

public class ImageViewer extends FrameLayout {
    private final ViewPager pager;
    private final List<Object> imageData = new ArrayList<>();
    private int startPosition;
    private ImageLoader imageLoader;
    private OnWatchStatusListener listener;

    public ImageViewer(Context context) {
        this(context, null);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setImageData(List<?> list) {
        imageData.clear();
        imageData.addAll(list);
    }

    public void setViewData(List<ViewData> list) {
        // 只做翻页查看，不做从缩略图位置放大的动画，所以不需要这些位置数据
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnWatchStatusListener(OnWatchStatusListener listener) {
        this.listener = listener;
    }

    public void watch() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageData.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView iv = new ImageView(getContext());
                // A tap hides the viewer and reports onWatchEnd at once. This stub has no
                // drag-to-close, so onWatchDragging and onWatchReset are never called.
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setVisibility(GONE);
                        if (listener != null) listener.onWatchEnd(position);
                    }
                });
                container.addView(iv);
                imageLoader.displayImage(position, imageData.get(position), iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(startPosition);
        setVisibility(VISIBLE);
        if (listener != null) listener.onWatchStart(startPosition, startPosition, null);
    }
}
