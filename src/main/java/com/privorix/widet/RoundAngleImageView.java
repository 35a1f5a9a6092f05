/*
 * Clips the image's drawing to a rounded rectangle the size of the view. The corner radius is 6dp,
 * converted to pixels once at construction.
 */
package com.privorix.widet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片：绘制时裁掉四个角
 */
public class RoundAngleImageView extends ImageView {
    private final Path path = new Path();
    private final float radius;

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 6 * context.getResources().getDisplayMetrics().density;//圆角半径 6dp
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so a change of view size is picked up. save and
        // restore keep the clip to this image's own drawing.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
