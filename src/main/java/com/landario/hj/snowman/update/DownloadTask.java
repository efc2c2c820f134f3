/*
 * Background job that copies the bytes at a URL into snowman.apk in the service's cache directory,
 * 8192 bytes at a time. On any failure it logs the message and deletes the file, so no partial
 * download is left behind. In every case it then asks the service to stop for its own start id.
 */
package com.landario.hj.snowman.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import core.base.kit.LogUtils;

class DownloadTask implements Runnable {
    final UpdateVersionService service;
    final String url;
    final int startId;

    DownloadTask(UpdateVersionService service, String url, int startId) {
        this.service = service;
        this.url = url;
        this.startId = startId;
    }

    @Override
    public void run() {
        // try-with-resources closes both streams before the catch block runs, so the delete below
        // acts on a closed file.
        try (InputStream in = new URL(url).openStream();
             OutputStream out = new FileOutputStream(new File(service.getCacheDir(), "snowman.apk"))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            LogUtils.errorWithTag("UpdateVersionService", "download error:" + e.getMessage());
            // Removes whatever part was written before the error.
            new File(service.getCacheDir(), "snowman.apk").delete();
        }
        // Runs on success and on failure. stopSelf(startId) stops the service only when startId is
        // its latest start, so a newer start keeps it running.
        service.stopSelf(startId);
    }
}
