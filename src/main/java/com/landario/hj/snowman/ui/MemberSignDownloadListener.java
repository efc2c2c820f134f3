/*
 * When a download starts, the URL goes to an ACTION_VIEW intent so another app opens it; if no app
 * can, startActivity throws ActivityNotFoundException.
 */
package com.landario.hj.snowman.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class MemberSignDownloadListener implements DownloadListener {
    final MemberSignActivity activity;

    MemberSignDownloadListener(MemberSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
