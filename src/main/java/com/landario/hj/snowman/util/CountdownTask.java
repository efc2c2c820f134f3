/*
 * One countdown tick, run on the button after a one-second delay: above zero it decrements, shows
 * the seconds left and schedules the next tick; at zero it restores the label and enables the
 * button.
 */
package com.landario.hj.snowman.util;

class CountdownTask implements Runnable {
    final VerifyCodeTimer owner;

    CountdownTask(VerifyCodeTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.countdown == 0) {
            owner.sendButton.setText("获取验证码");
            owner.sendButton.setEnabled(true);
        } else {
            owner.sendButton.setEnabled(false);
            owner.countdown--;
            owner.sendButton.setText(owner.countdown + "s后获取");
            owner.scheduleTick();
        }
    }
}
