/*
 * Callbacks for the update dialog's two choices: update now or later.
 */
package com.landario.hj.snowman.update;

public interface UpdateDialogListener {

    void onUpdate();

    void onLater();
}
