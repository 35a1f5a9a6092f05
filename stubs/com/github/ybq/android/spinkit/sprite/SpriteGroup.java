// Stand-in for SpinKit's SpriteGroup: an animated Drawable, here a ring of dots that light up in turn;
// each style only picks how many dots it has.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Draws every style as a ring of count dots, one fully opaque in turn every 120 ms and the rest
 * faint, where the library's styles each draw their own shapes and animations.
 */
public class SpriteGroup extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int count;
    private boolean running;

    public SpriteGroup(int count) {
        this.count = count;
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f;
        float dot = r / 5f;
        int lit = (int) (SystemClock.uptimeMillis() / 120 % count);
        for (int i = 0; i < count; i++) {
            double a = 2 * Math.PI * i / count;
            paint.setAlpha(i == lit ? 255 : 90);
            canvas.drawCircle(b.exactCenterX() + (float) Math.sin(a) * (r - dot), b.exactCenterY() - (float) Math.cos(a) * (r - dot), dot, paint);
        }
        if (running) invalidateSelf();
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
