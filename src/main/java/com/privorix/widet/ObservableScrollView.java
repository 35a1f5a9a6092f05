/*
 * Forwards each change of scroll position to one optional listener, after ScrollView's own
 * handling. The new and old horizontal and vertical offsets are passed on unchanged.
 */
package com.privorix.widet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可以监听滚动位置的 ScrollView
 */
public class ObservableScrollView extends ScrollView {
    private OnObservableScrollViewScrollChanged mOnObservableScrollViewScrollChanged;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is held: a new call replaces the old one, and null stops the callbacks.
     */
    public void setOnObservableScrollViewScrollChanged(OnObservableScrollViewScrollChanged listener) {
        mOnObservableScrollViewScrollChanged = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnObservableScrollViewScrollChanged != null) {
            mOnObservableScrollViewScrollChanged.onObservableScrollViewScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnObservableScrollViewScrollChanged {
        /**
         * l and t are the new horizontal and vertical scroll offsets; oldl and oldt are the
         * previous ones.
         */
        void onObservableScrollViewScrollChanged(int l, int t, int oldl, int oldt);
    }
}
