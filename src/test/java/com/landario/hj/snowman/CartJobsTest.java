/*
 * Runs cart and checkout through the real screens. Helpers fill the cart with direct join
 * requests, open the cart tab of the main screen and select rows. From there each test follows the
 * checkout screen to the order success screen or to the payment screen. Shown price strings are
 * checked first, then the order the server recorded, fetched from the order list by state. Online
 * payment goes through WXPayEntryActivity, whose result is handed back to checkout by hand;
 * setNextResult decides whether it reports success.
 */
package com.landario.hj.snowman;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.event.PurchaseData;
import com.landario.hj.snowman.ui.AddressManageActivity;
import com.landario.hj.snowman.ui.GoodDetailActivity;
import com.landario.hj.snowman.ui.MainActivity;
import com.landario.hj.snowman.ui.OrderSuccessActivity;
import com.landario.hj.snowman.ui.PurchaseActivity;
import com.landario.hj.snowman.ui.fragment.ShopCarFragment;
import com.landario.hj.snowman.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18 cart, J19 checkout, J20 another address at checkout, J21 payment. */
public class CartJobsTest extends ShopTest {


    /** Logs in and fills the cart (apple box and bags, spinach bag) and the box list (orange box), through the join calls GoodDetailActivity makes. */
    private static MainActivity loginWithCart() {
        // Two join calls put goods 1 (counts 2 and 3 on two price entries) and goods 5 into the
        // cart, and one puts goods 3 into the box list, giving the three rows the cart tests
        // expect.
        MainActivity main = login();
        post(ApiConfig.joinShopCartUrl, "goodsId", 1, "parameterList", "[{\"count\":2,\"parameterId\":101},{\"count\":3,\"parameterId\":102}]");
        post(ApiConfig.joinShopCartUrl, "goodsId", 5, "parameterList", "[{\"count\":1,\"parameterId\":502}]");
        post(ApiConfig.joinBoxUrl, "goodsId", 3, "parameterList", "[{\"count\":1,\"parameterId\":301}]");
        return main;
    }

    /** The cart tab (third tab of the main screen), chosen as a user taps it. */
    private static View cartTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(2).performClick();
        // Finds the cart fragment among those the manager holds and returns its view; the test
        // fails if none is the cart.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ShopCarFragment) return f.getView();
        throw new AssertionError("no cart tab");
    }

    /** The cart tab once its lists are shown. */
    private static View cart(MainActivity main) {
        View cart = cartTab(main);
        // Waits on the orange box entry, which every caller has put into the box list, as the sign
        // the cart has loaded.
        waitFor(() -> find(cart, "砂糖橘") != null);
        return cart;
    }

    /** The list item (child of a RecyclerView or a grid list) showing the text. */
    private static View row(View root, String text) {
        // Box items sit in a GridLayout and goods in a RecyclerView, so the climb stops at either
        // parent.
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView || v.getParent() instanceof GridLayout)) v = (View) v.getParent();
        return v;
    }



    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Selects everything in the cart and checks out: the checkout screen, its server data loaded. */
    private static PurchaseActivity checkoutAll(MainActivity main) {
        View cart = cart(main);
        // Select-all first, then the option button, which outside edit mode starts checkout.
        click(cart, R.id.cb_select_goods);
        click(cart, R.id.tv_option);
        PurchaseActivity buy = next(main, PurchaseActivity.class);
        // Waits until the points count has text, taken as the sign the checkout data has arrived.
        waitFor(() -> text(buy.getWindow().getDecorView(), R.id.tv_integral_num).length() > 0);
        return buy;
    }

    /** Chooses a delivery time in the dialog, the pay type and a note. */
    private static void fill(PurchaseActivity buy, String time, int payType) {
        click(buy, R.id.ll_selected_time);
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), time).performClick();
        // payType is the view id of the payment option to tap.
        click(buy, payType);
        type(buy, R.id.tv_note_content, "放在门口");
    }

    private static JSONObject lastOrder(int state) {
        // The first entry of the order list for that state, taken as the order just placed.
        return post(ApiConfig.orderListUrl, "state", state).getJSONArray("data").getJSONObject(0);
    }

    @Test
    public void cartListsGoodsAndBoxesAndItsTotalFollowsTheSelection() {
        MainActivity main = loginWithCart();
        View cart = cart(main);
        // Each row lists the name, a 箱 label for boxed goods, then for each price entry two price
        // texts and its count.
        assertEquals(List.of("红富士苹果", "箱", "￥88/箱", "￥98/箱", "2", "￥25/袋", "￥0/袋", "3"), texts(row(cart, "红富士苹果")));
        assertEquals(List.of("菠菜", "￥6/袋", "￥8/袋", "1"), texts(row(cart, "菠菜")));
        assertEquals(List.of("砂糖橘", "箱", "￥60/箱", "￥70/箱", "1"), texts(row(cart, "砂糖橘")));
        // With nothing selected, checkout is refused with a toast.
        click(cart, R.id.tv_option);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        click(row(cart, "红富士苹果"), R.id.cbSelectGoods);
        // Apple alone: 2 boxes at 88 plus 3 bags at 25 gives 176 + 75 = 251.
        assertEquals("￥251.00", text(cart, R.id.tv_all_price));
        // The box list's select checkbox sits two levels above the grid item; ticking it adds the
        // orange box: 251 + 60 = 311.
        View boxes = (View) row(cart, "砂糖橘").getParent().getParent();
        click(boxes, R.id.checkbox_select_goods);
        assertEquals("￥311.00", text(cart, R.id.tv_all_price));
        // Cart-wide select-all adds spinach at 6, giving 317; unticking spinach returns the total
        // to 311.
        click(cart, R.id.cb_select_goods);
        assertEquals("￥317.00", text(cart, R.id.tv_all_price));
        click(row(cart, "菠菜"), R.id.cbSelectGoods);
        assertEquals("￥311.00", text(cart, R.id.tv_all_price));

        click(cart, R.id.tv_option);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), intent.getComponent().getClassName());
        // The total is passed without the currency sign, with two decimals.
        assertEquals("311.00", intent.getStringExtra("allPrice"));
        List<String> picked = new ArrayList<>();
        for (PurchaseData d : (ArrayList<PurchaseData>) intent.getSerializableExtra("goodsList"))
            picked.add(d.goodsName + " " + d.shopCarType + " " + d.priceList.size());
        // Only ticked goods are passed: apple as cart type 1 with its two price entries, and the
        // orange box as type 2 with one.
        assertEquals(List.of("红富士苹果 1 2", "砂糖橘 2 1"), picked);
    }

    @Test
    public void emptyCartSaysSoAndABoxOnlyCartSelectsItsBoxes() {
        MainActivity main = login();
        View empty = cartTab(main);
        waitFor(() -> texts(empty).contains("暂无数据"));
        // The box is joined after the empty cart has shown; switching to the first tab and back
        // makes the cart show it.
        post(ApiConfig.joinBoxUrl, "goodsId", 3, "parameterList", "[{\"count\":1,\"parameterId\":301},{\"count\":2,\"parameterId\":302}]");
        ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(0).performClick();
        View cart = cart(main);
        assertFalse(texts(cart).contains("暂无数据"));
        click((View) row(cart, "砂糖橘").getParent().getParent(), R.id.checkbox_select_goods);
        // Ticking the box list alone selects its boxes: one of entry 301 and two of entry 302
        // together cost 96.
        assertEquals("￥96.00", text(cart, R.id.tv_all_price));
    }

    @Test
    public void editModeChangesCountsAndDeletesTheSelectionAfterConfirm() {
        MainActivity main = loginWithCart();
        View cart = cart(main);
        // Edit mode turns the title button into 完成 and the option button into delete, which is
        // refused while nothing is selected.
        click(cart, R.id.title_bar_right);
        assertEquals("完成", text(cart, R.id.title_bar_right));
        assertEquals("删除", text(cart, R.id.tv_option));
        click(cart, R.id.tv_option);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        View apple = row(cart, "红富士苹果");
        click(apple, R.id.ivGoodsBoxAdd);
        // The box count goes from 2 to 3 and the bag count from 3 to 2; both are checked on the
        // server after edit mode ends.
        click(apple, R.id.ivGoodsBagSub);
        assertEquals("3", text(apple, R.id.tvGoodsBoxCount));
        assertEquals("2", text(apple, R.id.tvGoodsBagCount));
        click(row(cart, "菠菜"), R.id.cbSelectGoods);
        click(cart, R.id.tv_option);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog counts the selected kinds of goods, here one.
        assertEquals(List.of("确定要删除这1种商品吗？", "取消", "确定"), texts(confirm.getWindow().getDecorView()));
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> find(cart, "菠菜") == null);

        click(cart, R.id.title_bar_right);
        assertEquals("编辑", text(cart, R.id.title_bar_right));
        JSONObject[] cartNow = new JSONObject[1];
        // Polls the server cart until the deletion shows there, keeping the last answer in the
        // array because a lambda cannot assign a local.
        waitFor(() -> (cartNow[0] = post(ApiConfig.shopCartBrandUrl).getJSONObject("data")).getJSONArray("goodsList").size() == 1);
        JSONObject now = cartNow[0];
        JSONArray goods = now.getJSONArray("goodsList");
        assertEquals(1, goods.size());
        // The edit-mode counts are stored (box 3, bag 2), and the box list is untouched.
        assertEquals(3, goods.getJSONObject(0).getJSONArray("priceList").getJSONObject(0).getIntValue("count"));
        assertEquals(2, goods.getJSONObject(0).getJSONArray("priceList").getJSONObject(1).getIntValue("count"));
        assertEquals("砂糖橘", now.getJSONArray("boxList").getJSONObject(0).getString("goodsName"));
        // The cart view itself must also show the new state.
        waitFor(() -> find(cart, "菠菜") == null && "3".equals(text(row(cart, "红富士苹果"), R.id.tvGoodsBoxCount)));
    }

    @Test
    public void cartCheckoutWithDefaultAddressTimeAndPointsPaidOnDelivery() {
        PurchaseActivity buy = checkoutAll(loginWithCart());
        View screen = buy.getWindow().getDecorView();
        // Checkout lists every selected good with unit price and count, 500 available points, and
        // a 317.00 total with no deduction yet.
        assertEquals(List.of("确认下单", "张三", "联系电话：13800138000", "默认", "收货地址：广东省广州市天河区体育西路100号",
                "红富士苹果", "￥88/箱", "x 2", "￥25/袋", "x 3", "菠菜", "￥6/袋", "x 1", "砂糖橘", "￥60/箱", "x 1", "配送时间",
                "货到付款", "支付宝", "微信支付", "(可用积分500)", "￥317.00", "-￥0.00", "￥317.00", "￥317.00", "提交订单"), texts(screen));
        click(buy, R.id.gotoPayTv);
        // Submitting checks delivery time, then payment type, then note, each refused with a toast
        // until set.
        assertEquals("请选择配送时间", ShadowToast.getTextOfLatestToast());
        click(buy, R.id.ll_selected_time);
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "14:00-16:00").performClick();
        assertEquals("14:00-16:00", text(screen, R.id.tv_selected_time));
        click(buy, R.id.gotoPayTv);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        click(buy, R.id.ll_selected_pay);
        click(buy, R.id.gotoPayTv);
        assertEquals("请填写备注信息", ShadowToast.getTextOfLatestToast());
        click(buy, R.id.checkbox_integral);
        // Using the points deducts 5.00, taking the total from 317.00 to 312.00.
        assertEquals("-￥5.00", text(screen, R.id.tv_integralValue));
        assertEquals("￥312.00", text(screen, R.id.tv_allPrice));
        type(buy, R.id.tv_note_content, "放在门口");

        click(buy, R.id.gotoPayTv);
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        OrderSuccessActivity done = next(buy, OrderSuccessActivity.class);
        JSONObject order = lastOrder(2);
        // The order appears under state 2 with the number shown on the success screen.
        assertEquals(List.of("下单成功", "下单成功", "订单编号：" + order.getString("orderNo")), texts(done.getWindow().getDecorView()).subList(0, 3));
        // The stored order keeps the points deduction, the default address, the chosen time and
        // note, and all three goods.
        assertEquals("312.00", order.getString("actualFee"));
        assertEquals(List.of("张三", "广东省广州市天河区体育西路100号", "14:00-16:00", "放在门口", 3),
                List.of(order.getString("consignee"), order.getString("receiptName"), order.getString("sendName"), order.getString("note"), order.getJSONArray("goodsList").size()));
        // Ordering empties the server cart's goods.
        assertTrue(post(ApiConfig.shopCartBrandUrl).getJSONObject("data").getJSONArray("goodsList").isEmpty());

        // Continue returns to the main screen at position 0; the title's left button only closes
        // the success screen.
        click(done, R.id.continue_btn);
        Intent home = shadowOf(done).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("position", -1));
        click(done, R.id.title_bar_left);
        assertTrue(done.isFinishing());
    }

    @Test
    public void directPurchaseFromGoodsDetailIsSubmitted() {
        MainActivity main = login();
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent(main, GoodDetailActivity.class).putExtra("goodsId", 2)).setup().get();
        waitFor(() -> find(detail.getWindow().getDecorView(), "进口蛇果") != null);
        click(detail, R.id.assist_purchase);
        click(detail, R.id.iv_plus);
        click(detail, R.id.iv_plus);
        click(detail, R.id.tv_add_goods);
        click(detail, R.id.tv_add_box);
        // Buying here skips the cart; the server order must match the checkout total of 275.00 for
        // 3 items of the one good.
        PurchaseActivity buy = next(detail, PurchaseActivity.class);
        waitFor(() -> text(buy.getWindow().getDecorView(), R.id.tv_integral_num).length() > 0);
        assertEquals("￥275.00", text(buy.getWindow().getDecorView(), R.id.tv_allPrice));
        fill(buy, "尽快送达", R.id.ll_selected_pay);
        click(buy, R.id.gotoPayTv);
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        next(buy, OrderSuccessActivity.class);
        JSONObject order = lastOrder(2);
        assertEquals("275.00", order.getString("actualFee"));
        assertEquals(3, order.getIntValue("amount"));
        assertEquals("进口蛇果", order.getJSONArray("goodsList").getJSONObject(0).getString("goodsName"));
    }

    @Test
    public void checkoutWithoutAnAddressIsRefusedAndAnAddressPickedThereIsShownAndUsed() {
        MainActivity main = loginWithCart();
        // Deletes receipt 1, so checkout opens with the address picker row instead of the address
        // block.
        post(ApiConfig.deleteAddressUrl, "receiptId", 1);
        PurchaseActivity buy = checkoutAll(main);
        View screen = buy.getWindow().getDecorView();
        assertTrue(screen.findViewById(R.id.ll_selected_address).isShown());
        assertFalse(screen.findViewById(R.id.layout_address).isShown());
        fill(buy, "尽快送达", R.id.ll_selected_pay);
        click(buy, R.id.gotoPayTv);
        // With time, payment and note set, only the missing address stops the order.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // Adds an address while checkout is open; the list opened from checkout then shows it.
        post(ApiConfig.editAddressUrl, "userName", "李四", "phone", "13900139000", "areaId", 20102, "address", "中关村1号");
        click(buy, R.id.ll_selected_address);
        AddressManageActivity pick = next(buy, AddressManageActivity.class);
        waitFor(() -> find(pick.getWindow().getDecorView(), "李四") != null);
        // Tapping a row in the list opened from checkout picks that address, closes the list and
        // fills checkout's address block.
        row(pick.getWindow().getDecorView(), "李四").performClick();
        assertTrue(pick.isFinishing());
        assertTrue(screen.findViewById(R.id.layout_address).isShown());
        assertEquals(List.of("李四", "联系电话：13900139000", "收货地址：北京市北京市海淀区中关村1号"),
                List.of(text(screen, R.id.user_name), text(screen, R.id.address_phone), text(screen, R.id.address_detail_text)));
        click(buy, R.id.gotoPayTv);
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        // The order uses the picked address, not the empty state checkout opened with.
        JSONObject order = lastOrder(2);
        assertEquals(List.of("李四", "13900139000", "北京市北京市海淀区中关村1号"),
                List.of(order.getString("consignee"), order.getString("consigneePhone"), order.getString("receiptName")));
    }

    /** Submits the whole cart for online payment (Alipay); returns the charge handed to the payment stand-in, after its answer came back. */
    private static JSONObject payOnline(PurchaseActivity buy) {
        // Online payment starts WXPayEntryActivity with the charge as an extra, instead of the
        // success screen.
        fill(buy, "尽快送达", R.id.ll_zhifu_selected);
        click(buy, R.id.gotoPayTv);
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Intent pay = shadowOf(buy).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen is built from the same intent and must finish during setup.
        Activity payment = Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup().get();
        assertTrue(payment.isFinishing());
        // Delivers the payment screen's result code and intent back to checkout as its activity
        // result.
        shadowOf(buy).receiveResult(pay, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        return JSON.parseObject(pay.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE"));
    }

    @Test
    public void unpaidOnlinePaymentShowsTheFailure() {
        PurchaseActivity buy = checkoutAll(loginWithCart());
        JSONObject charge = payOnline(buy);
        JSONObject order = lastOrder(1);
        // The charge belongs to the newest state 1 order, with 317.00 given in hundredths: 31700.
        assertEquals(order.getString("orderNo"), charge.getString("order_no"));
        assertEquals(31700, charge.getIntValue("amount"));
        // Without setNextResult the result ends in the failure toast, checkout finishes and no
        // other screen opens.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(buy.isFinishing());
        assertNull(shadowOf(buy).getNextStartedActivity());
    }

    @Test
    public void paidOnlinePaymentOpensTheSuccessScreen() {
        PurchaseActivity buy = checkoutAll(loginWithCart());
        // Set before payOnline, so the payment screen built there reports success.
        WXPayEntryActivity.setNextResult("success");
        JSONObject charge = payOnline(buy);
        OrderSuccessActivity done = next(buy, OrderSuccessActivity.class);
        // Success opens the success screen with the payment title and the charge's order number.
        assertEquals(List.of("支付成功", "支付成功", "订单编号：" + charge.getString("order_no")), texts(done.getWindow().getDecorView()).subList(0, 3));
        assertEquals("返回首页", text(done.getWindow().getDecorView(), R.id.continue_btn));
        assertTrue(buy.isFinishing());
    }
}
