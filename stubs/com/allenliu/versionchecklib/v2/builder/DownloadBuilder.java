// Stand-in for versionchecklib v2's DownloadBuilder: asks in a dialog with the UIData's title and
// text, and on yes downloads the URL on a background thread into a file in the app's external (or
// internal) cache dir.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DownloadBuilder {
    private final UIData uiData;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public void executeMission(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.title)
                .setMessage(uiData.content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
                        String name = Uri.parse(uiData.downloadUrl).getLastPathSegment();
                        download(new File(dir, name != null ? name : "update.apk"));
                    }
                })
                .show();
    }

    private void download(final File file) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(uiData.downloadUrl).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    // When the download completes, this stub only logs the file, whereas
                    // versionchecklib goes on to offer the downloaded APK for installation.
                    Log.i("AllenVersionChecker", "downloaded " + file);
                } catch (Exception e) {
                    Log.e("AllenVersionChecker", "download failed: " + uiData.downloadUrl, e);
                }
            }
        }).start();
    }
}
