// Stand-in for liyi ImageViewer's ViewData: where a thumbnail sits on screen and the image's size.
package com.liyi.viewer.data;

public class ViewData {
    private float x, y, width, height, imageWidth, imageHeight;

    public float getWidth() {
        return width;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setImageWidth(float imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(float imageHeight) {
        this.imageHeight = imageHeight;
    }
}
