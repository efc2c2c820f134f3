/*
 * Runs each start request as a DownloadTask on its own new thread, given the service, the "url"
 * extra and the startId; binding is refused, and a killed service is not restarted.
 */
package com.landario.hj.snowman.update;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Description：后台下载新版本安装包
 */

public class UpdateVersionService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            new Thread(new DownloadTask(this, intent.getStringExtra("url"), startId)).start();
        }
        return START_NOT_STICKY;
    }
}
