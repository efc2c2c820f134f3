/*
 * Turns JPush delivery on or off to match a switch, then records the same choice through
 * UserSession.setMessageNotify.
 */
package com.landario.hj.snowman.ui;

import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;
import com.landario.hj.snowman.util.UserSession;

class SettingPushSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final SettingActivity activity;

  SettingPushSwitchListener(SettingActivity settingActivity) {
    this.activity = settingActivity;
  }

  @Override public void onCheckedChanged(CompoundButton button, boolean checked) {
    // A checked switch resumes the push service with the activity as context and stores true.
    if (checked) {
      JPushInterface.resumePush(activity);
      UserSession.setMessageNotify(true);
    } else {
      // An unchecked switch stops the push service and stores false, so the saved flag always
      // follows the last toggle.
      JPushInterface.stopPush(activity);
      UserSession.setMessageNotify(false);
    }
  }
}
