// Stand-in for lzy ImagePicker's ImageGridActivity: lists the device's images from the MediaStore in
// a grid, lets the user pick up to the selection limit (or take one photo when EXTRAS_TAKE_PICKERS is
// set) and returns them as ImagePicker.EXTRA_RESULT_ITEMS with RESULT_CODE_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final int REQUEST_TAKE = 1001;
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private TextView done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent take = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false) && take.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(take, REQUEST_TAKE);
            return;
        }
        final ArrayList<ImageItem> images = queryImages();
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new TextView(this);
        done.setGravity(Gravity.CENTER);
        done.setPadding(0, 30, 0, 30);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnItems(selected);
            }
        });
        root.addView(done);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<ImageItem>(this, 0, images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView iv = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageItem item = getItem(position);
                iv.setAlpha(selected.contains(item) ? 0.5f : 1f);
                ImagePicker.getInstance().getImageLoader().displayImage(ImageGridActivity.this, item.path, iv, size, size);
                return iv;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem item = images.get(position);
                int limit = ImagePicker.getInstance().getSelectLimit();
                if (selected.remove(item)) {
                    view.setAlpha(1f);
                } else if (selected.size() < limit) {
                    selected.add(item);
                    view.setAlpha(0.5f);
                    // With a limit of one, a tap returns the image at once, because this stub has
                    // no crop step, whereas lzy ImagePicker can open its crop screen first when
                    // crop is on.
                    if (limit == 1) returnItems(selected);
                }
                showCount();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    private void showCount() {
        done.setText("完成(" + selected.size() + "/" + ImagePicker.getInstance().getSelectLimit() + ")");
    }

    private ArrayList<ImageItem> queryImages() {
        ArrayList<ImageItem> list = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (c == null) return list;
        while (c.moveToNext()) {
            ImageItem item = new ImageItem();
            item.path = c.getString(0);
            item.size = c.getLong(1);
            list.add(item);
        }
        c.close();
        return list;
    }

    private void returnItems(ArrayList<ImageItem> items) {
        if (items.isEmpty()) return;
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照：相机只回一张缩略图，存成文件再返回
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        if (photo == null) {
            finish();
            return;
        }
        // Unlike lzy ImagePicker, which hands the camera a file to write the full-size photo to,
        // this stub saves the small bitmap from the result as a JPEG, so the returned image has
        // low resolution.
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            finish();
            return;
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.size = file.length();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        returnItems(items);
    }
}
