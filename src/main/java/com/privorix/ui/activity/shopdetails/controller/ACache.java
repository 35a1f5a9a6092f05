/*
 * Stores string values in files, one file per key, behind a single shared instance. get creates
 * the cache directory once, and every put, read and remove finds the key's file by the same naming
 * rule. A write replaces the whole file. A read loads the whole file, splits it at the first
 * newline and compares the stored deadline with the current time.
 */
package com.privorix.ui.activity.shopdetails.controller;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件缓存：每个 key 一个文件，放在应用缓存目录的 ACache 文件夹。
 * 文件第一行是过期时间（毫秒，0 为永不过期），其余是内容；过期后读取返回 null 并删除文件。
 */
public class ACache {
    private static ACache instance;
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    /**
     * Synchronized so that simultaneous first calls create only one instance. Contexts passed on
     * later calls are ignored, and the first context's cache directory stays in use.
     */
    public static synchronized ACache get(Context context) {
        if (instance == null) {
            instance = new ACache(new File(context.getCacheDir(), "ACache"));
        }
        return instance;
    }

    public void put(String key, String value) {
        // A deadline of 0 marks a value that never expires.
        write(key, 0, value);
    }

    /**
     * saveTime 为保存的秒数
     */
    public void put(String key, String value, int saveTime) {
        // Example: saveTime 60 at time T stores T + 60000. The 1000L makes the multiplication
        // happen in long, so large second counts do not overflow int.
        write(key, System.currentTimeMillis() + saveTime * 1000L, value);
    }

    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int len; (len = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, len);
            }
            String text = out.toString("UTF-8");
            int n = text.indexOf('\n');
            // Only the first newline is a separator, so the value itself may contain further
            // newlines.
            long deadline = Long.parseLong(text.substring(0, n));
            // An expired entry is deleted when read and reported as absent. Example: an entry with
            // deadline 5000 read at time 5001 returns null.
            if (deadline != 0 && System.currentTimeMillis() > deadline) {
                file.delete();
                return null;
            }
            return text.substring(n + 1);
        } catch (IOException e) {
            // Any I/O failure reads as a missing value.
            return null;
        }
    }

    public boolean remove(String key) {
        // Returns false when there was no file or it could not be deleted.
        return file(key).delete();
    }

    public void clear() {
        File[] files = cacheDir.listFiles();
        // listFiles returns null when the directory cannot be listed, so clear then does nothing.
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File file(String key) {
        // The file name is the decimal hashCode of the key. Example: the key "a" is stored in a
        // file named 97.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    private void write(String key, long deadline, String value) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write((deadline + "\n" + value).getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
