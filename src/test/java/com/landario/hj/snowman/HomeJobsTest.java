/*
 * Checks the main screen, the home tab and the screens reached from it under Robolectric. These
 * are the push question, area picking, search, check-in and the wish wall, driven against the data
 * behind table(). Tests act through real views. row scrolls a RecyclerView position into sight and
 * returns its item view, tapGoods taps that row and reads the goodsId of the detail it starts, and
 * fragment finds a tab's fragment by its type. Many steps idle the main looper after a click, so
 * posted work such as list updates or finishing screens is done before the next assertion.
 * addGoods and picturesOnDevice prepare data before a screen loads it.
 */
package com.landario.hj.snowman;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.ui.AreaSelectActivity;
import com.landario.hj.snowman.ui.CitySelectActivity;
import com.landario.hj.snowman.ui.GoodDetailActivity;
import com.landario.hj.snowman.ui.MemberSignActivity;
import com.landario.hj.snowman.ui.ProvinceSelectActivity;
import com.landario.hj.snowman.ui.SearchActivity;
import com.landario.hj.snowman.ui.WallActivity;
import com.landario.hj.snowman.ui.WallSuccessActivity;
import com.landario.hj.snowman.ui.MainActivity;
import com.landario.hj.snowman.ui.WebViewActivity;
import com.landario.hj.snowman.ui.fragment.IndexFragment;
import com.landario.hj.snowman.ui.fragment.MineFragment;
import com.landario.hj.snowman.ui.fragment.ShopCarFragment;
import com.landario.hj.snowman.util.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import core.base.photopicker.PhotoPickerActivity;
import core.base.views.convenientbanner.ConvenientBanner;
import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7-J13: the main screen, home and what home leads to. */
public class HomeJobsTest extends ShopTest {

    // J7 main screen

    @Test
    public void mainScreenSwitchesTabsAndOpensTheTabANewIntentAsksFor() {
        login();
        // A MainActivity built through an ActivityController is used here, because only the
        // controller can send it newIntent.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.indicator);
        assertEquals(List.of("首页", "分类", "购物车", "我的"), texts(tabs));
        // Right after setup, the first tab's fragment is visible and its indicator item is
        // selected.
        assertTrue(fragment(main, IndexFragment.class).isVisible() && tabs.getChildAt(0).isSelected());

        tabs.getChildAt(3).performClick();
        // Waiting for the mine tab's content means its reply has arrived before the pager position
        // is read.
        waitFor(() -> texts(fragment(main, MineFragment.class).getView()).contains("雪人便利店"));
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected() && !tabs.getChildAt(0).isSelected());

        // An intent with position 2 must move the pager to the cart tab and move the selection
        // with it.
        c.newIntent(new Intent(main, MainActivity.class).putExtra("position", 2));
        // Idling runs the posted page change before the pager and the tabs are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected() && !tabs.getChildAt(3).isSelected());
        // A FragmentPagerAdapter-style pager sets the user-visible hint on its current page, so
        // this confirms the cart fragment is the page being shown.
        assertTrue(fragment(main, ShopCarFragment.class).getUserVisibleHint());
    }

    // J8 home

    @Test
    public void homeShowsBannersAndWeeklyGoodsWhoseTapsOpenWhatTheCodeSays() {
        MainActivity main = login();
        RecyclerView list = homeList(main);
        waitFor(() -> list.getAdapter().getItemCount() == 3 + 3);   // banner, entries, tabs + weekly goods 1, 4, 7
        // weekly goods: prices of the first standard; a tap opens its detail
        assertEquals(List.of("￥88/箱", "￥98/箱", "￥25/袋"), texts(row(list, 3)));
        // Rows 3 and 4 are the first two weekly goods, with ids 1 and 4.
        assertEquals(1, tapGoods(main, list, 3));
        assertEquals(4, tapGoods(main, list, 4));
        // banners: type 1 opens its page, type 2 does nothing
        ConvenientBanner banner = (ConvenientBanner) row(list, 0);
        // The banner's first child is its ViewPager, and the pages are read from it directly.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        waitFor(() -> pages.getAdapter().getCount() == 3);
        // The page in sight at the start is a type 1 banner, so its click starts WebViewActivity
        // with its URL.
        currentPage(pages).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/snowman/home/goodsIntroduce.do?goodsId=1", web.getStringExtra("url"));
        // Jumping to the third page without animation brings the type 2 banner into sight. After
        // the idle, currentPage finds it by the scroll offset.
        pages.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        currentPage(pages).performClick();
        // getNextStartedActivity already took the earlier intent, so null here means the type 2
        // click started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void homeNewListPagesOnScrollAndPullToRefreshReloadsTheFirstPage() {
        // This adds 22 copies with ids 100 to 121, one minute apart from 09:10 to 09:31. None is
        // weekly, and together they fill more than one page of 20 in the new list.
        for (int i = 0; i < 22; i++) addGoods(100 + i, "2017-04-01 09:" + (10 + i));
        MainActivity main = login();
        RecyclerView list = homeList(main);
        waitFor(() -> list.getAdapter().getItemCount() == 3 + 3);
        // The new-goods button on the tab row switches the list from weekly goods to new goods.
        row(list, 2).findViewById(R.id.tv_new_btn).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3 + 20);
        // Goods 121 has the latest time, 09:31, so it tops the newest-first list.
        assertEquals(121, tapGoods(main, list, 3));   // newest first
        synchronized (server) {   // page 2 is on its way while the user pulls: the pull starts no page 1 over it
            // Scrolling to row 22 asks for page 2. Any server code that synchronizes on server has
            // to wait until this block ends, so the pull is made before that page can be answered.
            row(list, 22);
            row(list, 0);
            pullDown((PtrFrameLayout) main.findViewById(R.id.adv_refresh));
        }
        // 30 goods rows mean page 2 was appended and the pull did not reset the list to page 1.
        waitFor(() -> list.getAdapter().getItemCount() == 3 + 30);
        list.scrollToPosition(32);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 32 is the last of the 30 goods rows. It holds goods 1, the oldest.
        assertEquals(1, tapGoods(main, list, 32));    // the oldest, last of page 2; no page 3
        // The count is unchanged after reaching the end, so no third page was loaded.
        assertEquals(3 + 30, list.getAdapter().getItemCount());

        // A goods newer than all the others makes the refreshed first page start with a different
        // row.
        addGoods(200, "2017-05-01 09:00");
        // The list is scrolled to its top first, so the pull starts from there.
        row(list, 0);
        pullDown((PtrFrameLayout) main.findViewById(R.id.adv_refresh));
        // After the refresh only the first page of 20 rows is left.
        waitFor(() -> list.getAdapter().getItemCount() == 3 + 20);
        assertEquals(200, tapGoods(main, list, 3));
    }

    // J9 push question

    @Test
    public void pushQuestionIsAskedUntilAnsweredThenNeverAgain() {
        login();
        clickInDialog(pushQuestion(), R.id.tv_cancel);              // dismissed, not answered
        // A fresh MainActivity asks again, because cancelling did not count as an answer.
        open(MainActivity.class);
        clickInDialog(pushQuestion(), R.id.tv_confirm);             // answered
        // Confirming stores the refusal in UserSession.
        assertTrue(UserSession.isPushRefused());
        int shown = ShadowDialog.getShownDialogs().size();
        open(MainActivity.class);
        // The count of shown dialogs stays equal only if the next start opened no new dialog.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    // J10 city pick

    @Test
    public void cityPickedThroughProvinceCityAndAreaShowsOnHome() {
        MainActivity main = login();
        TextView address = (TextView) fragment(main, IndexFragment.class).getView().findViewById(R.id.tv_address);
        // Province 0, city 1, area 1 lead to the second city of the first province, and the
        // address shows that city, not the area.
        pickArea(main, address, 0, 1, 1);
        assertEquals("深圳市", address.getText().toString());
        // Province 1 has a single city, and that city's name fills the address.
        pickArea(main, address, 1, 0, 1);
        assertEquals("北京市", address.getText().toString());
    }

    /** Home's address: a province, a city, an area, each row picked by its place in the list from the server. */
    private static void pickArea(MainActivity main, TextView address, int province, int city, int area) {
        address.performClick();
        Activity provinces = next(main, ProvinceSelectActivity.class);
        assertEquals(List.of("广东省", "北京市"), rows(provinces));
        tapRow(provinces, province);
        Activity cities = next(provinces, CitySelectActivity.class);
        // The province screen finishes once a city has been picked.
        assertTrue(provinces.isFinishing());
        // The expected cities depend on the province index, which is only ever 0 or 1 here.
        assertEquals(province == 0 ? List.of("广州市", "深圳市") : List.of("北京市"), rows(cities));
        tapRow(cities, city);
        Activity areas = next(cities, AreaSelectActivity.class);
        assertEquals(province == 0 ? List.of("南山区", "福田区") : List.of("朝阳区", "海淀区"), rows(areas));
        tapRow(areas, area);
        // Picking an area ends the chain. The caller reads the address after that.
        assertTrue(areas.isFinishing());
    }

    // J11 search

    @Test
    public void searchByHotWordAndByKeywordOpensTheResult() {
        MainActivity main = login();
        fragment(main, IndexFragment.class).getView().findViewById(R.id.et_keyword).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView hot = (RecyclerView) search.findViewById(R.id.adv_hot_rcy);
        // The data holds four hot words, so the count is only checked once all of them have
        // loaded.
        waitFor(() -> hot.getAdapter().getItemCount() == 4);
        assertEquals(List.of("苹果"), texts(row(hot, 0)));
        row(hot, 1).performClick();                                  // 脐橙
        // Searching this hot word returns one goods, which is then tapped.
        assertEquals(List.of("赣南脐橙"), names(search, 1));
        assertEquals(4, tapGoods(search, resultList(search), 0));

        type(search, R.id.cet_clean_sousuo, "雪人");                 // a brand
        click(search, R.id.title_bar_right);
        // A brand keyword matches both goods of that brand.
        assertEquals(List.of("红富士苹果", "赣南脐橙"), names(search, 2));
        assertEquals(1, tapGoods(search, resultList(search), 0));
    }

    @Test
    public void searchRefusesNoKeywordAndShowsHotRecommendationsWhenNothingIsFound() {
        login();
        SearchActivity search = open(SearchActivity.class);
        click(search, R.id.title_bar_right);
        // An empty keyword is refused with a toast.
        assertEquals("请先输入搜索关键词", ShadowToast.getTextOfLatestToast());
        type(search, R.id.cet_clean_sousuo, "榴莲");
        click(search, R.id.title_bar_right);
        // A keyword with no match still fills the list with three recommended goods and shows the
        // empty notice.
        assertEquals(List.of("进口蛇果", "砂糖橘", "菠菜"), names(search, 3));
        assertEquals(View.VISIBLE, search.findViewById(R.id.text_empty_good).getVisibility());
        assertEquals(3, tapGoods(search, resultList(search), 1));
    }

    private static RecyclerView resultList(Activity search) {
        // The result list is the RecyclerView inside the swipe-refresh container that find
        // returns.
        return find(search.findViewById(R.id.adv_swiperefresh), RecyclerView.class);
    }

    /** The goods names of the result list, once it holds n rows. */
    private static List<String> names(Activity search, int n) {
        RecyclerView list = resultList(search);
        // The list must hold exactly n rows before row() asks for each position.
        waitFor(() -> list.getAdapter().getItemCount() == n);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) out.add(((TextView) row(list, i).findViewById(R.id.good_name)).getText().toString());
        return out;
    }

    // J12 check-in

    @Test
    public void checkInFromHomeAddsPointsOnceADayAndTheMineTabShowsIt() {
        MainActivity main = login();
        RecyclerView list = homeList(main);
        // More than one row means the entries row at position 1 exists.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        row(list, 1).findViewById(R.id.iv_member_sign).performClick();
        MemberSignActivity sign = next(main, MemberSignActivity.class);
        TextView score = (TextView) sign.findViewById(R.id.tv_score);
        // The stored score starts at 500, and one check-in adds 5.
        waitFor(() -> score.getText().toString().equals("500"));
        click(sign, R.id.iv_sign);
        waitFor(() -> score.getText().toString().equals("505"));
        assertTrue(dialogShows("恭喜您获得5积分！"));

        // A second check-in on the same day is refused with a toast. The shown score and the
        // stored score both stay at 505.
        click(sign, R.id.iv_sign);
        waitFor(() -> "今天已签到".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("505", score.getText().toString());
        assertEquals(505, table("users").getJSONObject(0).getIntValue("score"));

        ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(3).performClick();
        // The mine tab shows the day's check-in state, so it reads as checked in.
        TextView signText = (TextView) fragment(main, MineFragment.class).getView().findViewById(R.id.text_sign);
        waitFor(() -> signText.getText().toString().equals("已签到"));
    }

    @Test
    public void checkInFromTheMineTabShowsThePointsThenIsRefused() {
        MainActivity main = login();
        ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(3).performClick();
        TextView signText = (TextView) fragment(main, MineFragment.class).getView().findViewById(R.id.text_sign);
        // The mine tab starts out unchecked before its own check-in.
        waitFor(() -> signText.getText().toString().equals("签到"));
        signText.performClick();
        waitFor(() -> signText.getText().toString().equals("已签到"));
        assertTrue(dialogShows("恭喜您获得5积分！"));
        signText.performClick();
        waitFor(() -> "今天已签到".equals(ShadowToast.getTextOfLatestToast()));
        // The check-in from the mine tab adds the same 5 points, from 500 to 505.
        assertEquals(505, table("users").getJSONObject(0).getIntValue("score"));
    }

    // J13 wish wall

    @Test
    public void wishWithTextAndPhotosIsSentAndTheSuccessScreenLeadsBack() throws Exception {
        MainActivity main = login();
        RecyclerView list = homeList(main);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        row(list, 1).findViewById(R.id.iv_wall).performClick();
        WallActivity wall = next(main, WallActivity.class);
        click(wall, R.id.submit_btn);
        // Submit checks the phone number first, and each refusal is a toast.
        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
        type(wall, R.id.et_user_phone, "13900139000");
        click(wall, R.id.submit_btn);
        // With a phone number given, the missing photos are refused next.
        assertEquals("你还没有上传许愿图片呢", ShadowToast.getTextOfLatestToast());

        ViewGroup grid = (ViewGroup) wall.findViewById(R.id.image_grid_list);
        // Two pictures are written before the picker opens, so it lists exactly those two.
        picturesOnDevice("a.png", "b.jpg");
        grid.getChildAt(0).findViewById(R.id.ivUploadImg).performClick();
        pickTwo(next(wall, PhotoPickerActivity.class));
        assertEquals(3, grid.getChildCount());                      // two photos and the add tile
        grid.getChildAt(0).findViewById(R.id.ivUploadImg).performClick();   // the first tile is a photo now
        // A tap on a photo tile opens no picker.
        assertNull(shadowOf(wall).getNextStartedActivity());
        type(wall, R.id.et_good_name, "榴莲");
        type(wall, R.id.et_content, "想买泰国榴莲");
        click(wall, R.id.submit_btn);
        // Finishing the wall screen marks the end of sending, and only then is the stored wish
        // read.
        waitFor(wall::isFinishing);
        JSONObject wish = table("wishes").getJSONObject(0);
        // Phone, goods name, content and image count are joined into one string, so one assertion
        // checks all four.
        assertEquals("13900139000 榴莲 想买泰国榴莲 2", wish.getString("userPhone") + " " + wish.getString("goodsName")
                + " " + wish.getString("content") + " " + wish.getJSONArray("images").size());

        WallSuccessActivity success = next(wall, WallSuccessActivity.class);
        click(success, R.id.continue_btn);
        // Continue finishes the success screen and starts a new wall screen.
        assertTrue(success.isFinishing());
        next(success, WallActivity.class);
    }

    private static void picturesOnDevice(String... names) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs creates the public Pictures directory when it does not exist yet.
        dir.mkdirs();
        for (String name : names)
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                // Each file gets a 40x30 bitmap written as PNG, whatever its extension says. The
                // quality value of 90 has no effect for PNG.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 90, out);
            }
    }

    /** The picker lists the pictures on the device: the first two are ticked, then done. */
    private static void pickTwo(Activity picker) {
        View root = picker.getWindow().getDecorView();
        ListView photos = find(root, ListView.class);
        // Idling lets the picker's list fill before its rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, photos.getCount());
        // Each item click passes its index as both the position and the id.
        for (int i = 0; i < 2; i++) photos.performItemClick(photos.getChildAt(i), i, i);
        // The Button that find returns in the picker confirms the choice.
        find(root, Button.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // helpers

    private static Dialog pushQuestion() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The latest dialog has to be the push question, and its message is checked to prove it.
        assertEquals("是否接收系统推送的消息？", ((TextView) d.findViewById(R.id.tv_message)).getText().toString());
        return d;
    }

    private static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return true;
        return false;
    }

    private static void clickInDialog(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog must have closed once the click's posted work has run.
        assertTrue(!d.isShowing());
    }

    /** The rows of a screen's list from the server, once loaded. */
    private static List<String> rows(Activity a) {
        RecyclerView list = find(a.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<String> out = new ArrayList<>();
        // Every row's texts are appended in order, so a row with several texts adds all of them.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.addAll(texts(row(list, i)));
        return out;
    }

    private static void tapRow(Activity a, int position) {
        row(find(a.getWindow().getDecorView(), RecyclerView.class), position).performClick();
        // Idling runs the row's click work, such as starting the next screen, before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return (T) f;
        // This is reached when no fragment of the requested type is held by the manager.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView homeList(MainActivity main) {
        // The home list is the RecyclerView inside the home fragment's pull-to-refresh frame.
        return find(fragment(main, IndexFragment.class).getView().findViewById(R.id.adv_refresh), RecyclerView.class);
    }


    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        throw new AssertionError("no page in sight");
    }

    /** A finger pulls the list down and lets go (the header's animations take no time here). */
    private static void pullDown(PtrFrameLayout frame) {
        // Zero durations make the header close at once.
        frame.setDurationToClose(0);
        frame.setDurationToCloseHeader(0);
        long t = SystemClock.uptimeMillis();
        // All events share one timestamp. Only y changes, from 10 at the press through 50 to 850
        // in steps of 50.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 50; y <= 850; y += 50)
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 850, 0));
    }

    /** The view of a list row, scrolled into sight. */
    private static View row(RecyclerView list, int position) {
        // A holder exists only for positions that have been laid out, so the list scrolls and
        // idles first. Otherwise findViewHolderForAdapterPosition could return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a goods row; returns the goodsId of the detail screen it opens. */
    private static int tapGoods(Activity from, RecyclerView list, int position) {
        row(list, position).performClick();
        // getNextStartedActivity takes the intent out of the queue, so each tap is read exactly
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("goodsId", 0);
    }

    /** Adds a goods to the server, a copy of goods 1 with another id and time. */
    private void addGoods(int id, String createTime) {
        JSONObject g = (JSONObject) table("goods").getJSONObject(0).clone();
        g.put("goodsId", id);
        // weekly 0 keeps the copy out of the weekly list, so home's first goods rows stay 1, 4 and
        // 7.
        g.put("weekly", 0);
        // createTime places the copy in the newest-first new list.
        g.put("createTime", createTime);
        table("goods").add(g);
    }
}
