/*
 * Tests the order screens reached from the mine tab: lists by state with paging, the order detail,
 * comments with photos, and after-sales. Each test logs in, taps a mine-tab entry, and reads a
 * tab's rows through texts. Rows are found by order number, and the first text of a row is its
 * number. The tall screen set in Config lets every row of a page be a laid-out child, so
 * getChildCount covers them all. Payment goes through pay, which answers the payment activity the
 * app starts for a result. placeOrder posts straight to the server with the session's params.
 */
package com.landario.hj.snowman;

import android.app.Activity;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.landario.hj.snowman.adapter.OrderAdapter;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.ui.ApplyGoodActivity;
import com.landario.hj.snowman.ui.MainActivity;
import com.landario.hj.snowman.ui.OrderActivity;
import com.landario.hj.snowman.ui.OrderCommentActivity;
import com.landario.hj.snowman.ui.OrderDetailActivity;
import com.landario.hj.snowman.ui.OrderReturnedDetailActivity;
import com.landario.hj.snowman.ui.OrderSuccessActivity;
import com.landario.hj.snowman.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import core.base.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22-J25: orders, order detail, comments, after-sales. A tall screen: every row of a list is laid out. */
@Config(qualifiers = "h2000dp")
public class OrderJobsTest extends ShopTest {

    @Test
    public void j22TabsListOrdersByStateWithPagingPayAndConfirmFromTheList() throws Exception {
        MainActivity main = mine();
        // With the one seeded unpaid order, 21 more make 22. That is more than the 20 of the first
        // page, so paging is needed.
        for (int i = 0; i < 21; i++) placeOrder(4, 401, 1);   // 22 unpaid orders with the seeded one
        OrderActivity orders = orders(main, R.id.btn_order_todo);
        RecyclerView list = list(orders, 0);
        // Only the first page has loaded so far: 20 rows.
        assertEquals(20, list.getAdapter().getItemCount());
        // Reaching the last row of the first page makes the list ask for the next page. The
        // remaining 2 orders bring it to 22.
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        list.scrollToPosition(0);
        // An always-true condition just runs the main looper once, so the scrolled list gets laid
        // out.
        waitFor(() -> true);
        List<String> first = texts(list.getChildAt(0));
        // Index 0 is the order number, kept in first.get(0) to match it on the success screen. The
        // other seven texts are the row's state, goods and the action button.
        assertEquals(List.of("待付款", "赣南脐橙", "￥75/箱", "x 1", "共1件商品", "￥75.00", "立即支付"), first.subList(1, 8));

        click(list.getChildAt(0), R.id.btnStatusOption);               // unpaid: the stand-in's default answer
        // null leaves WXPayEntryActivity's own default result, which the app reports as a failed
        // payment.
        pay(orders, null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        click(list.getChildAt(0), R.id.btnStatusOption);
        pay(orders, "success");
        assertEquals(List.of("支付成功", "支付成功", "订单编号：" + first.get(0)), texts(next(orders, OrderSuccessActivity.class)
                .getWindow().getDecorView()).subList(0, 3));

        // Tab 1 lists the orders waiting for delivery. Confirming one there moves it to tab 2.
        View toReceive = row(orders, 1, "SN201703050001");
        assertEquals("待收货（在线支付）", texts(toReceive).get(1));
        click(toReceive, R.id.btnStatusOption);
        waitFor(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        // The success screen reports the points the server gave for completing the order.
        assertTrue(texts(next(orders, OrderSuccessActivity.class).getWindow().getDecorView()).contains("恭喜获得176积分"));
        View done = row(orders, 2, "SN201703050001");
        assertEquals("已完成（在线支付）", texts(done).get(1));
        click(done, R.id.btnStatusOption);                             // delete from the list
        waitFor(() -> "删除订单成功".equals(ShadowToast.getTextOfLatestToast()));
        // A freshly opened OrderActivity asks the server again, so the deleted order must be gone
        // from tab 2.
        assertFalse(numbers(orders(main, R.id.btn_order_all), 2).contains("SN201703050001"));
    }

    @Test
    public void j23DetailShowsTheOrderAndPaysCancelsDeletesOrConfirmsIt() throws Exception {
        MainActivity main = mine();
        OrderActivity orders = orders(main, R.id.btn_order_all);
        // Tab 0 holds the unpaid order, with pay and cancel buttons.
        View unpaid = row(orders, 0, "SN201703070006");
        unpaid.performClick();
        OrderDetailActivity detail = detail(orders);
        List<String> shown = texts(detail.getWindow().getDecorView());
        for (String s : List.of("SN201703070006", "张三", "联系电话：13800138000", "收货地址：广东省广州市天河区体育西路100号",
                "赣南脐橙", "￥75/箱", "x 1", "支付宝支付", "尽快送达", "2017-03-07 09:00", "尽快", "￥75.00", "-￥0.00", "取消订单", "立即支付"))
            assertTrue(s + " in " + shown, shown.contains(s));
        click(detail, R.id.right_button);                              // pay, unpaid: the detail closes
        pay(detail, null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The detail closes even after a failed payment.
        assertTrue(detail.isFinishing());
        // The row view is still on the list behind the detail, so clicking it opens the same order
        // again.
        unpaid.performClick();
        detail = detail(orders);
        click(detail, R.id.left_button);
        waitFor(detail::isFinishing);
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(next(detail, OrderSuccessActivity.class).getWindow().getDecorView()).contains("取消成功"));
        // The list has not been refreshed since the cancel. The row still offers payment, and the
        // server's refusal arrives as a toast.
        click(unpaid, R.id.btnStatusOption);                           // the list shown before: the server refuses
        waitFor(() -> "该订单不是待付款状态".equals(ShadowToast.getTextOfLatestToast()));

        // Order 0002 has two goods and is paid on delivery. Its detail offers delete and comment
        // instead of pay.
        row(orders, 2, "SN201703030002").performClick();               // two goods, paid on delivery
        detail = detail(orders);
        shown = texts(detail.getWindow().getDecorView());
        for (String s : List.of("砂糖橘", "￥60/箱", "菠菜", "￥6/袋", "x 3", "货到付款", "2017-03-04 10:00", "78", "￥78.00", "删除订单", "评价"))
            assertTrue(s + " in " + shown, shown.contains(s));
        click(detail, R.id.left_button);
        waitFor(detail::isFinishing);
        assertEquals("删除订单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(next(detail, OrderSuccessActivity.class).getWindow().getDecorView()).contains("删除成功"));

        row(orders, 1, "SN201703050001").performClick();
        detail = detail(orders);
        // The right button changes with the order's state: here it confirms receipt.
        assertEquals("确认收货", ((TextView) detail.findViewById(R.id.right_button)).getText().toString());
        click(detail, R.id.right_button);
        waitFor(detail::isFinishing);
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());

        OrderActivity again = orders(main, R.id.btn_order_complete);
        // After the changes, tab 2 holds the confirmed 0001 and 0003 (0002 was deleted). Tab 1
        // holds only 0005, and tab 0 is empty since 0006 was cancelled.
        assertEquals(List.of("SN201703050001", "SN201703020003"), numbers(again, 2));
        assertEquals(List.of("SN201703060005"), numbers(again, 1));
        assertEquals(List.of(), numbers(again, 0));
    }

    @Test
    public void j24CommentWithTextAndPhotosMarksTheGoodsCommented() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The picker lists files by name, so a few bytes are enough. The contents are compared
        // only through what the server stores.
        Files.write(new File(pictures, "a.png").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(pictures, "b.jpg").toPath(), new byte[]{4, 5});
        OrderActivity orders = orders(mine(), R.id.btn_order_complete);
        row(orders, 2, "SN201703030002").performClick();
        OrderDetailActivity detail = detail(orders);
        click(detail, R.id.right_button);
        OrderCommentActivity comment = next(detail, OrderCommentActivity.class);
        RecyclerView goods = find(comment.findViewById(R.id.adv_refresh), RecyclerView.class);
        // One row for each of the order's two goods.
        waitFor(() -> goods.getChildCount() == 2);
        View first = goods.getChildAt(0);
        // An empty comment is refused before anything is sent.
        click(first, R.id.right_button);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        ((EditText) first.findViewById(R.id.good_comment)).setText("很甜");
        ViewGroup images = (ViewGroup) first.findViewById(R.id.comment_image_list);
        // The first child of the image list is the slot that opens the picker.
        images.getChildAt(0).findViewById(R.id.ivUploadImg).performClick();
        PhotoPickerActivity picker = next(comment, PhotoPickerActivity.class);
        ListView photos = find(picker.getWindow().getDecorView(), ListView.class);
        // Two photos are chosen, and the picker's button confirms the choice.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        photos.performItemClick(photos.getChildAt(1), 1, 1);
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        // The two picked photos bring the image list to 3 children.
        waitFor(() -> ((ViewGroup) goods.getChildAt(0).findViewById(R.id.comment_image_list)).getChildCount() == 3);
        click(goods.getChildAt(0), R.id.right_button);
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> texts(goods).contains("已评论"));
        // The whole comment list after sending: the text, the commented mark, and the row's
        // labels.
        assertEquals(List.of("很甜", "已评论", "添加图片", "评论"), texts(goods));
        click(goods.getChildAt(0), R.id.right_button);
        // The same goods cannot be commented twice.
        assertEquals("该商品已经评论过了", ShadowToast.getTextOfLatestToast());

        // The server's comments for goods 3. Splitting on the upload path gives 3 pieces, so the
        // path appears twice: once for each photo.
        String sent = post(ApiConfig.goodsCommentUrl, "goodsId", 3).toJSONString();
        assertTrue(sent, sent.contains("很甜") && sent.split("upload/comment/").length == 3);
    }

    @Test
    public void j25AfterSalesAppliedListedShownAndDeleted() throws Exception {
        MainActivity main = mine();
        OrderActivity orders = orders(main, R.id.btn_order_complete);
        View order = row(orders, 2, "SN201703030002");
        ((ViewGroup) order.findViewById(R.id.listView_goods)).getChildAt(0).findViewById(R.id.btn_apply).performClick();
        ApplyGoodActivity apply = next(orders, ApplyGoodActivity.class);
        assertEquals(List.of("申请售后", "SN201703030002", "砂糖橘", "￥60/箱", "x 1"), texts(apply.getWindow().getDecorView()).subList(0, 5));
        click(apply, R.id.submit_btn);
        // The phone is checked first, then the type, so each missing field gets its own message in
        // turn.
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.et_phone, "13900139000");
        click(apply, R.id.submit_btn);
        assertEquals("请选择售后类型", ShadowToast.getTextOfLatestToast());
        click(apply, R.id.return_order_type2);
        type(apply, R.id.cause_content, "压坏了");
        click(apply, R.id.submit_btn);
        waitFor(apply::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(next(apply, OrderSuccessActivity.class).getWindow().getDecorView()).contains("申请成功"));
        ((ViewGroup) order.findViewById(R.id.listView_goods)).getChildAt(0).findViewById(R.id.btn_apply).performClick();
        // The list behind has not been refreshed, so applying again reaches the server, which
        // refuses the same goods twice.
        apply = next(orders, ApplyGoodActivity.class);                 // the list shown before: the server refuses
        type(apply, R.id.et_phone, "13900139000");
        click(apply, R.id.return_order_type1);
        click(apply, R.id.submit_btn);
        waitFor(() -> "该商品已申请售后".equals(ShadowToast.getTextOfLatestToast()));

        OrderActivity afterSales = orders(main, R.id.btn_order_comment);
        // Tab 3 lists after-sales requests. The newest one, just made, is the first row.
        View refund = list(afterSales, 3).getChildAt(0);
        assertEquals(List.of("申请中（货到付款）", "砂糖橘", "￥60.0/箱", "x 1", "共1件商品", "￥60.00", "删除订单"),
                texts(refund).subList(1, 8));
        // The refund number is the row's first text and must appear on its detail.
        String refundNo = texts(refund).get(0);
        refund.performClick();
        OrderReturnedDetailActivity detail = next(afterSales, OrderReturnedDetailActivity.class);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("压坏了"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        for (String s : List.of(refundNo, "SN201703030002", "张三", "砂糖橘", "货到付款", "2017-03-04 10:00", "￥60.00"))
            assertTrue(s + " in " + shown, shown.contains(s));
        click(detail, R.id.submit);
        waitFor(() -> "删除订单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(next(detail, OrderSuccessActivity.class).getWindow().getDecorView()).contains("删除成功"));

        click(list(afterSales, 3).getChildAt(1), R.id.btn_status_option);   // delete from the list
        // The wait is on the started activity, because a toast with the same text is already left
        // over from the delete above.
        waitFor(() -> shadowOf(afterSales).peekNextStartedActivity() != null);
        assertEquals("删除订单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(next(afterSales, OrderSuccessActivity.class).getWindow().getDecorView()).contains("删除成功"));
        // A fresh list shows only the two requests left.
        assertEquals(List.of("RF201703080001", "RF201703020003"), numbers(orders(main, R.id.btn_order_comment), 3));
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in and opens the mine tab. */
    private static MainActivity mine() {
        MainActivity main = login();
        ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(3).performClick();
        // The order entries exist only once the tab's content is shown.
        waitFor(() -> main.findViewById(R.id.btn_order_all) != null);
        return main;
    }

    /** Taps one of the mine tab's order entries. */
    private static OrderActivity orders(MainActivity main, int entry) {
        click(main, entry);
        return next(main, OrderActivity.class);
    }

    private static OrderDetailActivity detail(Activity from) {
        OrderDetailActivity detail = next(from, OrderDetailActivity.class);
        // The detail is loaded once the order number is filled in.
        waitFor(() -> ((TextView) detail.findViewById(R.id.order_num)).length() > 0);
        return detail;
    }

    /** Answers the payment screen the app started for a result, as the stand-in does. */
    private static void pay(Activity from, String result) {
        ShadowActivity.IntentForResult[] sent = new ShadowActivity.IntentForResult[1];
        // Each call removes the next started intent. Plain starts have request code -1 and are
        // skipped until the one started for a result appears.
        waitFor(() -> (sent[0] = shadowOf(from).getNextStartedActivityForResult()) != null && sent[0].requestCode != -1);
        assertEquals(WXPayEntryActivity.class.getName(), sent[0].intent.getComponent().getClassName());
        if (result != null) WXPayEntryActivity.setNextResult(result);
        // setup runs WXPayEntryActivity's creation, which sets the result code and intent read
        // next.
        WXPayEntryActivity stand = Robolectric.buildActivity(WXPayEntryActivity.class, sent[0].intent).setup().get();
        // The result goes back to the activity that started the payment, as the system would
        // deliver it.
        shadowOf(from).receiveResult(sent[0].intent, shadowOf(stand).getResultCode(), shadowOf(stand).getResultIntent());
        waitFor(() -> true);
    }

    /** Places an order for the logged-in account straight on the server (input for the paging). */
    private static void placeOrder(int goodsId, int parameterId, int count) {
        // parameterList is a JSON array in a string: one entry with the goods option and its
        // count, for example 401 and 1.
        post(ApiConfig.submitOrderUrl, "goodsId", goodsId, "parameterList",
                "[{\"parameterId\":" + parameterId + ",\"count\":" + count + "}]", "sendId", "1", "payType", "1",
                "consignee", "张三", "consigneePhone", PHONE, "receiptName", "体育西路100号", "isSpecial", "0");
    }


    /** The numbers of the orders a tab lists. */
    private static List<String> numbers(OrderActivity orders, int tab) {
        List<String> out = new ArrayList<>();
        for (List<String> row : rows(orders, tab)) out.add(row.get(0));
        return out;
    }

    /** The list of a tab (selected first), once its first page has come. */
    private static RecyclerView list(OrderActivity orders, int tab) {
        ((TabLayout) orders.findViewById(R.id.tablayout)).getTabAt(tab).select();
        ViewPager pager = (ViewPager) orders.findViewById(R.id.order_viewpager);
        // The tab's fragment view holds the list. The adapter's item at the tab's index is that
        // fragment.
        View page = ((OrderAdapter) pager.getAdapter()).getItem(tab).getView();
        RecyclerView list = find(page, RecyclerView.class);
        // A tab with no orders shows an empty-list text instead of rows, so either ends the wait.
        waitFor(() -> list.getAdapter().getItemCount() > 0 || texts(page).contains("暂无数据"));
        return list;
    }

    /** The texts of each row of a tab's list. */
    private static List<List<String>> rows(OrderActivity orders, int tab) {
        RecyclerView list = list(orders, tab);
        List<List<String>> out = new ArrayList<>();
        // Only the rows laid out as children are read. The tall screen makes this every row
        // loaded.
        for (int i = 0; i < list.getChildCount(); i++) out.add(texts(list.getChildAt(i)));
        return out;
    }

    private static View row(OrderActivity orders, int tab, String text) {
        RecyclerView list = list(orders, tab);
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        // On a miss, the error lists each row so the failure shows what the tab held.
        throw new AssertionError(text + " not in " + rows(orders, tab));
    }

}
