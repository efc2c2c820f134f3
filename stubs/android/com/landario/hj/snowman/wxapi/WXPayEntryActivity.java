// Stand-in for the payment service (Ping++ pay activity, started by util.PayHelper under this name with the
// extra "com.pingplusplus.android.PaymentActivity.CHARGE"). It never pays: it answers RESULT_OK with
// pay_result "cancel", unless a test has set the next answer with setNextResult (used once).
package com.landario.hj.snowman.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXPayEntryActivity extends Activity {
    private static String nextResult;

    /** the pay_result of the next payment only */
    public static void setNextResult(String payResult) {
        nextResult = payResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String payResult = nextResult != null ? nextResult : "cancel";
        nextResult = null;
        Intent data = new Intent();
        data.putExtra("pay_result", payResult);
        setResult(RESULT_OK, data);
        finish();
    }
}
