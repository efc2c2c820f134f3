/*
 * WebChromeClient for the member sign screen that keeps its activity and overrides nothing.
 */
package com.landario.hj.snowman.ui;

import android.webkit.WebChromeClient;

class MemberSignChromeClient extends WebChromeClient {
    final MemberSignActivity activity;

    MemberSignChromeClient(MemberSignActivity activity) {
        this.activity = activity;
    }
}
