package com.landario.hj.snowman.ui.dialog;

class AutoDismissRunnable implements Runnable {
    final DialogHelper owner;

    AutoDismissRunnable(DialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }
}
