// Stand-in for liyi ImageViewer's ImageLoader: shows the image source of one page in its view.
package com.liyi.viewer.factory;

import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(int position, Object src, ImageView view);
}
