/*
 * Shows the picked images in a RecyclerView and adds an extra add-button cell while fewer than
 * maxImgCount are picked. setImages copies the given list and refreshes the view; getImages
 * returns that internal copy. Each cell is a plain ImageView built in code. It is bound either to
 * a Glide load for an image or to the system add icon. Each click goes to the listener with the
 * image index, or -1 for the add cell.
 */
package com.privorix.picture;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片的列表，未选满 maxImgCount 张时最后一格是添加按钮（点击回调的 position 为 -1）
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    private Context mContext;
    private ArrayList<ImageItem> mData;
    private int maxImgCount;
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        // The list is copied, so later changes to the caller's list do not show until setImages
        // runs again; a null list throws.
        mData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public ArrayList<ImageItem> getImages() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // For example, with a maximum of 3, two images give 3 cells, the last an add button, while
        // three images give 3 cells and no add button.
        return mData.size() < maxImgCount ? mData.size() + 1 : mData.size();
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = mContext.getResources().getDisplayMetrics().density;
        ImageView imageView = new ImageView(mContext);
        // The cell is 80 dp tall with 4 dp padding, turned into pixels through density; at density
        // 2 that is 160 px and 8 px.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (80 * density)));
        imageView.setPadding((int) (4 * density), (int) (4 * density), (int) (4 * density), (int) (4 * density));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new SelectedPicViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        final int clickPosition = position < mData.size() ? position : -1;
        if (clickPosition == -1) {
            // Clears any Glide load still bound to a recycled view, so that load cannot later
            // replace the add icon.
            Glide.with(mContext).clear(holder.iv_img);
            holder.iv_img.setImageResource(android.R.drawable.ic_input_add);
            holder.iv_img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            holder.iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(mData.get(position).path).into(holder.iv_img);
        }
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, clickPosition);
                }
            }
        });
    }

    static class SelectedPicViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;

        SelectedPicViewHolder(ImageView itemView) {
            super(itemView);
            iv_img = itemView;
        }
    }
}
