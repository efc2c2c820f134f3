/*
 * Shows the outcome of an order action: title, headline, order or after-sales number, thank-you
 * text and optional points, all chosen by the static orderState. start passes no extras, so
 * callers set the static orderState, orderNo and score before calling it, and onCreate reads them
 * once after the views are bound. The continue button opens MainActivity, and the title bar's left
 * view closes the screen.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ResponseChecker;

import core.base.application.BaseActivity;
import core.base.http.ResponseCallback;

/**
 * 订单操作结果界面
 */
public class OrderSuccessActivity extends BaseActivity implements ResponseCallback {

    /** 结果类型：1 取消，2 支付，3 完成，4 删除，5 售后申请，6 下单 */
    public static int orderState;
    /**
     * Points earned; they are read only for orderState 3, where zero hides the points line.
     */
    public static int score;
    public static String orderNo;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_order_text)
    TextView tvOrderText;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.order_message)
    TextView orderMessage;
    @Bind(R.id.continue_btn)
    Button continueBtn;
    @Bind(R.id.tv_order_score)
    TextView tvOrderScore;

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        // Binding must come before the branches below, since every branch writes to the bound
        // views.
        ButterKnife.bind(this);
        // An orderState outside 1 to 6 matches no branch and leaves the layout's own texts in
        // place; states 1, 4 and 5 also keep the layout's button text.
        if (orderState == 1) {
            orderNum.setText("订单编号：" + orderNo);
            tvOrderText.setText("取消成功");
            title.setText("取消订单");
            orderMessage.setText("感谢您的信任与支持！");
        } else if (orderState == 2) {
            orderNum.setText("订单编号：" + orderNo);
            tvOrderText.setText("支付成功");
            title.setText("支付成功");
            continueBtn.setText("返回首页");
            orderMessage.setText("感谢您的信任与支持，我们会及时按照您的要求发货，请您耐心等待我们的送货大哥们送货。");
        } else if (orderState == 6) {
            orderNum.setText("订单编号：" + orderNo);
            tvOrderText.setText("下单成功");
            title.setText("下单成功");
            continueBtn.setText("继续购买");
            orderMessage.setText("感谢您的信任与支持，我们会及时按照您的要求发货，请您耐心等待我们的送货大哥们送货。");
        } else if (orderState == 3) {
            orderNum.setText("订单编号：" + orderNo);
            tvOrderText.setText("完成订单");
            title.setText("完成订单");
            // For example, a score of 20 shows the points line with 20 in it, while 0 hides the
            // line entirely.
            if (score!=0) {
                tvOrderScore.setText("恭喜获得" + score + "积分");
                tvOrderScore.setVisibility(View.VISIBLE);
            }else{
                tvOrderScore.setVisibility(View.GONE);
            }
            orderMessage.setText("感谢您的信任与支持，我们将提供更为细致的服务和急您所需的产品。如果有什么需要可以随时联系我们。");
        } else if (orderState == 4) {
            // A deleted order gets no number line, so the view is hidden rather than filled from
            // orderNo.
            orderNum.setVisibility(View.GONE);
            tvOrderText.setText("删除成功");
            title.setText("删除订单");
            orderMessage.setText("感谢您的信任与支持，我们在以后的服务中，更为细心的服务您。");
        } else if (orderState == 5) {
            orderNum.setText("售后编号：" + orderNo);
            tvOrderText.setText("申请成功");
            title.setText("申请订单");
            orderMessage.setText("感谢您的信任与支持，我们将尽快的联系到您。");
        }

    }

    @Override
    public void onResult(String response, int errorNo, String[] tags, String strMsg) {
        boolean checkResult = true;
        // Only responses tagged "get" are checked; ResponseChecker.check receives the raw
        // response, error number and message and returns whether the response passed.
        if (tags[0].equals("get")) {
            checkResult = ResponseChecker.check(this, response, errorNo, strMsg);
            if (checkResult) {

            }
        }
    }

    @OnClick({R.id.title_bar_left, R.id.continue_btn})
    public void onClickListener(View view) {
        switch (view.getId()) {
            // 继续：回到主界面
            case R.id.continue_btn:
                // Opens MainActivity with 0 as its second argument, whatever orderState was shown.
                MainActivity.start(this,0);
                break;
            // 返回
            case R.id.title_bar_left:
                finish();
                break;
        }
    }
}
