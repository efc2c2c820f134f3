/*
 * Callbacks an update checker reports to: update start, check result, and URL check.
 */
package com.landario.hj.snowman.update;

public interface UpdateListener {
    void onUpdate();

    void onCheckResult(int code, String msg, boolean constraint, boolean later, boolean showDialog);

    void onUrlChecked(boolean enableDirectDownload);
}
