/*
 * Forwards the update dialog's choices to the checker's listener, building the onCheckResult
 * arguments from the version event that was shown.
 */
package com.landario.hj.snowman.update;

import com.landario.hj.snowman.event.VersionEvent;

class VersionCheckCallback implements UpdateDialogListener {
    final AppUpdater checker;
    final VersionEvent event;

    VersionCheckCallback(AppUpdater checker, VersionEvent event) {
        this.checker = checker;
        this.event = event;
    }

    @Override
    public void onUpdate() {
        if (null != checker.listener)
            checker.listener.onUpdate();
    }

    @Override
    public void onLater() {
        if (null != checker.listener) {
            // Reports later as true with no message; constraint is true only when the event data's
            // isConstraint equals 1.
            checker.listener.onCheckResult(event.getCode(), null,
                    (event.getData().getIsConstraint() == 1), true, checker.showDialog);
        }
    }
}
