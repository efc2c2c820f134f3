/*
 * Click handler that leaves the guide pages for the login screen.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.view.View;

import com.landario.hj.snowman.ui.LoginActivity;

class GuideEnterListener implements View.OnClickListener{
    final GuidVpAdapter adapter;

    GuideEnterListener(GuidVpAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        // The next cast needs adapter.context to be an Activity; any other Context throws
        // ClassCastException after login has already been started.
        LoginActivity.start(adapter.context);
        ((Activity) adapter.context).finish();
    }
}
