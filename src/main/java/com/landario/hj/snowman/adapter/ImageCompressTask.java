/*
 * Runnable meant to run twice. On the first run, while compressedPath is still null, it
 * downsamples the image at path, writes it as JPEG to the activity's cache directory and posts
 * itself with runOnUiThread. The second run swaps path for the new file in the adapter's
 * imagePaths.
 */
package com.landario.hj.snowman.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 压缩选中的图片（缩小并转存为jpg），上传时用压缩后的文件
 */
class ImageCompressTask implements Runnable {
    final UploadImageGridAdapter adapter;
    final String path;
    private String compressedPath;

    ImageCompressTask(UploadImageGridAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void run() {
        // compressedPath tells the two runs apart, so it is set before runOnUiThread; without it
        // the UI run would compress the image again.
        if (compressedPath == null) {
            // 子线程：压缩
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sampleSize = 1;
            // Doubles sampleSize until the longer side fits in 1280. For a 4000×3000 image the
            // longer side goes 4000, 2000, 1000, giving sampleSize 4 and roughly a 1000×750
            // bitmap.
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > 1280) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return;
            }
            File file = new File(adapter.activity.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.close();
            } catch (IOException e) {
                return;
            }
            compressedPath = file.getPath();
            adapter.activity.runOnUiThread(this);
        } else {
            // 主线程：替换图片路径
            int index = adapter.imagePaths.indexOf(path);
            // If the path has been removed in the meantime, indexOf gives -1 and the list is left
            // as is; only the first matching entry is replaced.
            if (index >= 0) {
                adapter.imagePaths.set(index, compressedPath);
            }
        }
    }
}
