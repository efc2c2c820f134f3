/*
 * Drives the categories tab and the goods detail screen under Robolectric and checks what the user
 * sees and what is passed on. The data comes from the tables behind table(). Private helpers build
 * each step from smaller ones. tap finds a view by its text and clicks the nearest clickable view.
 * classify opens the categories tab. detail reaches a goods detail through the second-level popup.
 * listed and secondLevel wait until a later reply has reached the screen. Each test starts with
 * login and then only taps and clicks, so the steps follow the order a user would take.
 */
package com.landario.hj.snowman;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.landario.hj.snowman.event.PurchaseData;
import com.landario.hj.snowman.ui.GoodDetailActivity;
import com.landario.hj.snowman.ui.MainActivity;
import com.landario.hj.snowman.ui.PurchaseActivity;
import com.landario.hj.snowman.ui.fragment.ClassifyFragment;
import com.landario.hj.snowman.ui.fragment.ShopCarFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14-J17: categories, goods detail, add to cart or box, buy now. */
public class GoodsJobsTest extends ShopTest {


    /** Taps the view showing this text (or its clickable parent) once it shows. */
    private static void tap(View root, String text) {
        // Screens fill from replies that arrive later, so tap waits for the text first. The
        // lambda's result is not kept, so find runs again after the wait.
        waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // The condition is true at once. The call is made for what waitFor does around its check,
        // not for the check itself.
        waitFor(() -> true);
    }

    /** The categories tab of the main screen, shown. */
    private static View classify(MainActivity main) {
        // The tab is matched by its label, not by its position in the strip. tap then climbs from
        // the label up to the clickable tab item.
        tap(main.findViewById(R.id.indicator), "分类");
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ClassifyFragment) return f.getView();
        // This is reached when the manager holds no ClassifyFragment after the tab was tapped.
        throw new AssertionError("no categories tab");
    }

    /** The texts of the goods list of the categories tab, once it starts with the first goods. */
    private static List<String> listed(View tab, String first) {
        // The whole swipe-refresh container is searched, so texts collects the texts of every row
        // in view order.
        View list = tab.findViewById(R.id.adv_swiperefresh);
        // The first goods must be at index 0, not just present. This keeps an older list that
        // holds it further down from passing the check.
        waitFor(() -> texts(list).indexOf(first) == 0);
        return texts(list);
    }

    /** Opens the second-level popup (its label shows the current choice) once it holds the item. */
    private static void secondLevel(View tab, String label, String item) {
        // The tap sits inside the condition because the popup can open before the second level has
        // arrived. Each round taps the label again, so the popup is rebuilt from whatever has come
        // in by then.
        waitFor(() -> {   // the second level of the chosen first level comes with its own reply
            tap(tab.findViewById(R.id.ll_category), label);
            return texts(popup()).contains(item);
        });
    }

    private static View popup() {
        // Robolectric keeps the latest popup window the application showed. Its content view is
        // only the right one just after a popup has opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Opens the detail of the goods from the categories tab (fruit, then the second level). */
    private static GoodDetailActivity detail(MainActivity main, String second, String goods) {
        View tab = classify(main);
        // Unlike secondLevel, this clicks the category bar directly and waits only for some popup
        // to exist. It then relies on tap to wait for the second-level name inside that popup.
        waitFor(() -> {   // the second level comes with the first level's reply
            tab.findViewById(R.id.ll_category).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        tap(popup(), second);
        tap(tab.findViewById(R.id.adv_swiperefresh), goods);
        GoodDetailActivity d = next(main, GoodDetailActivity.class);
        // The name is set from the detail reply. Waiting for it means the data has arrived before
        // any assertion reads the screen.
        waitFor(() -> goods.equals(text(d, R.id.good_name)));
        return d;
    }


    @Test
    public void categoriesListTheGoodsOfTheChoiceAndOpenTheirDetail() {
        MainActivity main = login();
        View tab = classify(main);
        // The data has two first levels, so the row texts are only compared once both rows exist.
        waitFor(() -> texts(tab.findViewById(R.id.rcy_classify)).size() == 2);
        assertEquals(List.of("水果", "蔬菜"), texts(tab.findViewById(R.id.rcy_classify)));
        // Fruit is the first level chosen by default, so the list starts with its first goods.
        listed(tab, "红富士苹果");

        tap(tab.findViewById(R.id.rcy_classify), "蔬菜");
        // Each goods row gives its name, its brand line and then its prices, so the first five
        // texts belong to the first row.
        assertEquals(List.of("菠菜", "品牌：绿野鲜蔬", "￥40/箱", "￥6/袋", "￥8/袋"), listed(tab, "菠菜").subList(0, 5));
        // The label still shows the default word because no second level has been picked for
        // vegetables yet.
        secondLevel(tab, "分类", "叶菜");
        assertEquals(List.of("全部分类", "叶菜", "根茎"), texts(popup()));
        tap(popup(), "根茎");
        assertEquals("根茎", ((TextView) tab.findViewById(R.id.tv_category)).getText().toString());
        // Each listed call waits again, so both checks read the list of the new second level.
        assertTrue(listed(tab, "黄心土豆").contains("胡萝卜"));
        assertFalse(listed(tab, "黄心土豆").contains("菠菜"));

        tap(tab.findViewById(R.id.rcy_classify), "水果");
        listed(tab, "红富士苹果");
        secondLevel(tab, "分类", "柑橘");
        tap(popup(), "柑橘");
        listed(tab, "砂糖橘");
        tap(tab.findViewById(R.id.ll_brand), "品牌");
        assertEquals(List.of("全部品牌", "雪人农场", "阳光果园"), texts(popup()));
        tap(popup(), "雪人农场");
        // After the brand filter only one goods is left, so the whole list equals its five texts.
        assertEquals(List.of("赣南脐橙", "品牌：雪人农场", "￥75/箱", "￥85/箱", "￥22/袋"), listed(tab, "赣南脐橙"));

        tap(tab.findViewById(R.id.adv_swiperefresh), "赣南脐橙");
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The goods id travels in the goodsId extra. The default of 0, used when the extra is
        // missing, never matches 4.
        assertEquals(4, intent.getIntExtra("goodsId", 0));

        // a new first level drops the second level and the brand chosen before
        tap(tab.findViewById(R.id.rcy_classify), "蔬菜");
        assertEquals(List.of("菠菜", "品牌：绿野鲜蔬"), listed(tab, "菠菜").subList(0, 2));
        // Both filter labels are back to their default words, which shows that the second level
        // and the brand were cleared.
        assertEquals(List.of("分类", "品牌"), texts(tab.findViewById(R.id.ll_brand_category)));
    }

    @Test
    public void aFirstLevelWithoutSecondLevelsOrBrandsOffersNoneOfTheLastOnes() {
        // A third first level with no children is added before login, so the tab loads it together
        // with the others.
        table("goodsTypes").add(JSON.parseObject("{\"goodsTypeId\":3,\"goodsTypeName\":\"干货\",\"parentId\":0}"));
        MainActivity main = login();
        View tab = classify(main);
        for (int id : new int[]{R.id.ll_category, R.id.ll_brand})
            waitFor(() -> {   // the second level and the brands of fruit came: a popup, no toast
                // The toast is reset before each click. A null latest toast then means this click
                // showed no toast.
                ShadowToast.reset();
                click(tab, id);
                return ShadowToast.getTextOfLatestToast() == null;
            });
        tap(tab.findViewById(R.id.rcy_classify), "干货");
        // The empty-list text shows that the reply for the new first level has arrived before its
        // filters are tried.
        waitFor(() -> find(tab, "暂无数据") != null);
        waitFor(() -> {
            // The click is repeated until the reply for the empty first level turns it into the
            // no-category toast.
            click(tab, R.id.ll_category);
            return "暂无类别".equals(ShadowToast.getTextOfLatestToast());
        });
        waitFor(() -> {
            click(tab, R.id.ll_brand);
            return "暂无品牌".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void goodsDetailShowsPricesStandardsDescriptionAndComments() throws Exception {
        MainActivity main = login();
        GoodDetailActivity d = detail(main, "苹果", "红富士苹果");
        // The first six texts are the name, the brand, the origin and the three prices of the
        // first standard.
        assertEquals(List.of("红富士苹果", "雪人农场", "山东烟台", "88", "98", "25"),
                texts(d.findViewById(R.id.scroll_change)).subList(0, 6));
        waitFor(() -> ((ImageView) d.findViewById(R.id.goods_ico_image)).getDrawable() != null);
        click(d, R.id.tv_standard);
        assertEquals(List.of("80#", "70#"), texts(d.findViewById(R.id.model_grid_list)));
        tap(d.findViewById(R.id.model_grid_list), "70#");
        // Picking the second standard replaces the panel prices with its own numbers, and the
        // current box price follows them.
        assertEquals(List.of("68", "78", "19"), texts(d.findViewById(R.id.ll_standard_view)).subList(1, 4));
        assertEquals("68", text(d, R.id.tv_price_box_current));

        // The description is a page loaded into the WebView. Its URL carries the goods id.
        String page = shadowOf((WebView) d.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page.endsWith("/snowman/home/goodsIntroduce.do?goodsId=1"));
        // The same URL is fetched directly to check the text the server sends back for it.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("产自山东烟台的红富士苹果"));
        }
        click(d, R.id.tv_good_comment);
        // Showing the comments hides the detail part of the screen.
        assertEquals(View.GONE, d.findViewById(R.id.fragment_detail).getVisibility());
        waitFor(() -> !texts(d.findViewById(R.id.fragment_comment)).isEmpty());
        assertEquals(List.of("老王水果店", "2017-02-20 18:00", "苹果很甜，回头再买。"), texts(d.findViewById(R.id.fragment_comment)));

        // special goods: one price, settled offline
        d.finish();
        GoodDetailActivity special = detail(main, "车厘子", "智利车厘子");
        // Special goods show two prices per unit and no bag price.
        assertEquals(List.of("智利车厘子", "阳光果园", "智利", "45/斤", "55/斤"), texts(special.findViewById(R.id.scroll_change)));
        assertEquals(View.GONE, special.findViewById(R.id.model_grid_list).getVisibility());
        assertEquals(View.GONE, special.findViewById(R.id.layout_bag).getVisibility());
        // The total shows a fixed text instead of a sum, because these goods are settled offline.
        assertEquals("以线下结算为准", text(special, R.id.tv_allPrice));
        click(special, R.id.tv_good_comment);
        // Goods without comments give an empty comment list, not a placeholder text.
        assertEquals(List.of(), texts(special.findViewById(R.id.fragment_comment)));
    }

    @Test
    public void addToCartAndAddABoxShowInTheCart() {
        MainActivity main = login();
        GoodDetailActivity d = detail(main, "苹果", "红富士苹果");
        click(d, R.id.gotoPayTv);   // nothing chosen yet: the standard panel opens
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_standard_view).getVisibility());
        // Minus at zero keeps the box count at 0, so the next add-box click has nothing to add.
        click(d, R.id.iv_minus);
        click(d, R.id.tv_add_box);   // no count: refused, the panel stays
        assertEquals("0", text(d, R.id.tv_box_num));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_standard_view).getVisibility());
        click(d, R.id.iv_plus);
        click(d, R.id.iv_plus);
        // tv_add_goods adds one bag, so the 80# line holds 2 boxes and 1 bag.
        click(d, R.id.tv_add_goods);
        click(d, R.id.tv_add_box);
        assertTrue(text(d, R.id.tv_standard_text).startsWith("红富士苹果  80#  2"));
        // 2 boxes at 88 plus 1 bag at 25 gives 176 + 25 = 201.00.
        assertEquals("201.00", text(d, R.id.tv_allPrice));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);   // the cart took it

        click(d, R.id.tv_standard);
        tap(d.findViewById(R.id.model_grid_list), "70#");   // another standard: counts start again
        click(d, R.id.tv_add_to_list);
        // With every count of the new standard still at zero, add-to-list answers with this toast
        // and adds nothing.
        assertEquals("该商品没有规格", ShadowToast.getTextOfLatestToast());
        click(d, R.id.iv_plus);
        click(d, R.id.tv_add_box);
        waitFor(() -> !d.findViewById(R.id.tv_add_to_list).isEnabled());   // the box took it
        // Tip dialogs are told apart from other dialogs by their back view. One tip came from the
        // cart and one from the box.
        List<Dialog> tips = ShadowDialog.getShownDialogs().stream()
                .filter(t -> t.findViewById(R.id.back) != null).collect(Collectors.toList());
        assertEquals(2, tips.size());
        // Moving the main looper's clock on by two seconds runs the tips' delayed closing without
        // any real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // each tip closes itself
        for (Dialog tip : tips) assertFalse(tip.isShowing());
        d.finish();

        tap(main.findViewById(R.id.indicator), "购物车");
        View cart = null;
        // Unlike classify, this loop does not stop early, so cart ends as the view of the last
        // ShopCarFragment found.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ShopCarFragment) cart = f.getView();
        View list = cart.findViewById(R.id.adv_swiperefresh);
        // More than ten texts means both lines of the cart have shown.
        waitFor(() -> texts(list).size() > 10);
        List<String> shown = texts(list);   // the cart line (80#: 2 boxes, 1 bag), then the box line (70#: 1 box)
        // Prices are dropped by their currency sign. What is left is the name, the unit and the
        // counts of each line.
        assertEquals(List.of("红富士苹果", "箱", "2", "1", "红富士苹果", "箱", "1"),
                shown.stream().filter(t -> !t.startsWith("￥")).collect(Collectors.toList()));
        // Indexes 2, 5 and 10 are the price texts: the box and bag prices of the 80# line and the
        // box price of the 70# line.
        assertEquals(List.of("￥88/箱", "￥25/袋", "￥68/箱"), List.of(shown.get(2), shown.get(5), shown.get(10)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void buyNowOpensTheCheckoutWithTheChosenGoods() {
        MainActivity main = login();
        GoodDetailActivity d = detail(main, "柑橘", "砂糖橘");
        click(d, R.id.assist_purchase);
        click(d, R.id.iv_plus);
        click(d, R.id.tv_add_goods);
        click(d, R.id.tv_add_goods);
        // Setting counts alone starts no screen. Only the box button goes on to checkout.
        assertNull(shadowOf(d).peekNextStartedActivity());
        click(d, R.id.tv_add_box);
        PurchaseActivity p = next(d, PurchaseActivity.class);
        assertEquals(PurchaseActivity.TYPE_DIRECT, p.getIntent().getIntExtra("orderType", 0));
        assertEquals("96.00", p.getIntent().getStringExtra("allPrice"));
        PurchaseData goods = ((List<PurchaseData>) p.getIntent().getSerializableExtra("goodsList")).get(0);
        assertEquals(3, goods.goodsId);
        // Each price entry holds one parameter, written as id x count. The result, 301 once and
        // 302 twice, matches the one plus click and the two add-goods clicks.
        assertEquals(List.of("301x1", "302x2"), goods.priceList.stream()
                .map(x -> x.parameterList.get(0).parameterId + "x" + x.parameterList.get(0).count).collect(Collectors.toList()));
        waitFor(() -> find(p.getWindow().getDecorView(), "提交订单") != null);
        List<String> shown = texts(p.getWindow().getDecorView());
        // Only membership is checked, because the order of texts in the decor view is not fixed by
        // the test.
        assertTrue(shown.containsAll(List.of("砂糖橘", "x 1", "x 2", "￥96.00")));
    }
}
