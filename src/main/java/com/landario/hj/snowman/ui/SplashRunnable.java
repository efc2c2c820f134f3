/*
 * A task that only calls SplashActivity.checkLogin when run.
 */
package com.landario.hj.snowman.ui;

class SplashRunnable implements Runnable {
  final SplashActivity activity;
  SplashRunnable(SplashActivity splashActivity) {
    this.activity = splashActivity;
  }

  @Override public void run() {
    activity.checkLogin();
  }
}
