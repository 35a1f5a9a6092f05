// Stand-in for liyi ImageViewer's OnWatchStatusListener: told when watching starts, is dragged,
// resets and ends.
package com.liyi.viewer.listener;

import android.widget.ImageView;

public interface OnWatchStatusListener {
    void onWatchStart(int position, int startPosition, ImageView origin);

    void onWatchDragging(ImageView origin);

    void onWatchReset(int position, ImageView origin);

    void onWatchEnd(int position);
}
