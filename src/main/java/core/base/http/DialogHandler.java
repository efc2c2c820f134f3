/*
 * Animates the dots of a LoadingDialog. Each message whose what is 1 shows one more dot and
 * schedules the next step 300 ms later, for as long as the dialog is showing.
 */
package core.base.http;

import android.os.Handler;
import android.os.Message;

class DialogHandler extends Handler {

    final LoadingDialog owner;
    private int dotCount=0;

    DialogHandler(LoadingDialog loadingDialog) {
        super();
        this.owner = loadingDialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            StringBuilder sb = new StringBuilder();
            // The count cycles 1, 2, 3, 1: at three it is reset to zero before the increment,
            // giving '·', '··', '···', then '·' again.
            if(dotCount >= 3){
                dotCount=0;
            }
            dotCount++;
            for (int i=0 ;i< dotCount;i++){
                sb.append('·');
            }
            owner.pointView.setText(sb.toString());
            if (owner.isShowing()) {
                owner.animHandler.sendEmptyMessageDelayed(1, 300);
            }else{
                // The chain stops once the dialog is hidden, and the reset makes the next show
                // start at one dot.
                dotCount=0;
            }
        }
    }
}
