// Stand-in for lzy ImagePicker's ImageItem: one chosen image (file path and size in bytes), passed
// between screens as an Intent extra.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public long size;
}
