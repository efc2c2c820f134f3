/*
 * Checks where the launch from the splash screen leads, given what is saved in preferences. On a
 * first run the guide pager appears and its enter button leads to login. With the first-run flag
 * set and no session the splash goes to login, and with a stored token and user id it goes to a
 * main screen with four tabs. A last test builds every activity the package declares and collects
 * each one that throws.
 */
package com.landario.hj.snowman;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.landario.hj.snowman.event.OrderList;
import com.landario.hj.snowman.event.PurchaseData;

import com.landario.hj.snowman.ui.GuideActivity;
import com.landario.hj.snowman.ui.LoginActivity;
import com.landario.hj.snowman.ui.MainActivity;
import com.landario.hj.snowman.ui.SplashActivity;
import com.landario.hj.snowman.util.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import core.base.kit.PreferenceHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the start, from the launcher. */
public class StartJobTest extends ShopTest {

    private Activity splash() {
        Activity splash = open(SplashActivity.class);
        // One second of looper time lets a delayed start posted by the splash fire before callers
        // ask for the next started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    @Test
    public void firstRunShowsTheGuideWhoseButtonLeadsToLogin() {
        GuideActivity guide = next(splash(), GuideActivity.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        // This jumps straight to page index 2 without animation. The idle that follows lets the
        // pager instantiate and lay out the pages around it.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's children are scanned rather than one being picked by page index. Only a
        // button that is VISIBLE gets clicked, so buttons that are hidden on other pages are
        // passed over.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View enter = pager.getChildAt(i).findViewById(R.id.tv_btn_view);
            if (enter.getVisibility() == View.VISIBLE) enter.performClick();
        }
        next(guide, LoginActivity.class);
        // isFinishing() is true once finish() has been called, so this proves the guide closed
        // itself after starting login.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void noSavedSessionGoesToLogin() {
        // commit() writes synchronously, so the flag is already stored when the splash reads it.
        PreferenceHelper.putBoolean("isNoFirst", true).commit();
        next(splash(), LoginActivity.class);
    }

    @Test
    public void savedSessionGoesToTheMainScreenWithFourTabs() {
        PreferenceHelper.putBoolean("isNoFirst", true).commit();
        // Token and user id are both stored under UserSession's keys before the splash is opened.
        PreferenceHelper.putString(UserSession.KEY_TOKEN, "abc").commit();
        PreferenceHelper.putInt(UserSession.KEY_USER_ID, 1).commit();
        MainActivity main = next(splash(), MainActivity.class);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());
        // texts() must give exactly these four tab titles in this order. That means the indicator
        // holds one tab view per adapter page.
        assertEquals(List.of("首页", "分类", "购物车", "我的"), texts(main.findViewById(R.id.indicator)));
    }

    @Test
    public void everyActivityOpens() throws Exception {
        List<String> failed = new ArrayList<>();
        // GET_ACTIVITIES fills activities from the manifest that Robolectric loads. Each activity
        // is built in turn, and any Throwable, errors included, is recorded instead of stopping
        // the loop.
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            try {
                Intent intent = new Intent();
                // the input their callers hand on
                intent.putExtra("goodsList", info.name.endsWith("PurchaseActivity") ? new ArrayList<PurchaseData>()
                        : new OrderList.DataEntity.GoodsListEntity());
                // setup() runs create through resume with the intent above. The following idle
                // runs whatever those steps posted to the main thread, so failures in posted work
                // are caught too.
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable t) {
                failed.add(info.name + ": " + t);
                t.printStackTrace();
            }
        }
        // Comparing against an empty list makes a failure message show every activity that threw,
        // together with its exception.
        assertEquals(new ArrayList<String>(), failed);
    }
}
