/*
 * A frame view that inflates the photo, album and cancel layout into itself. Each tap is forwarded
 * to a single OnPictureListener.
 */
package com.privorix.ui.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privorix.R;

/**
 * 选择图片的底部面板:拍照、相册、取消。点击交给唯一的监听。
 */
public class PictureSelectPanel extends FrameLayout {

    /**
     * Only one listener is held: setListener replaces it, and taps are ignored while it is null.
     */
    OnPictureListener listener;
    @BindView(R.id.tv_takePhoto)
    TextView tv_takePhoto;
    @BindView(R.id.tv_album)
    TextView tv_album;
    @BindView(R.id.cancel)
    TextView cancel;

    public PictureSelectPanel(Context context) {
        // Delegates with null attributes, so both constructors inflate and bind the same way.
        this(context, null);
    }

    public PictureSelectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this panel as the root, the layout is added to the panel and the panel itself is
        // returned. Binding the returned view therefore binds this panel's fields and click
        // handlers.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_picture_panel, this);
        ButterKnife.bind(view);
    }

    @OnClick({R.id.tv_takePhoto, R.id.tv_album, R.id.cancel})
    public void onClick(View view) {
        if (null == listener) {
            return;
        }
        // Each option id maps to exactly one callback. The panel never hides or dismisses itself.
        switch (view.getId()) {
            case R.id.tv_takePhoto:
                listener.onTakePhoto();
                break;
            case R.id.tv_album:
                listener.onAlbum();
                break;
            case R.id.cancel:
                listener.onCancel();
                break;
        }
    }

    public void setListener(OnPictureListener listener) {
        this.listener = listener;
    }

    public interface OnPictureListener {
        void onTakePhoto(); //拍照
        void onAlbum(); //相册
        void onCancel(); //取消
    }
}
