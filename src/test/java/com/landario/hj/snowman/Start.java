/*
 * Opens the splash screen and gives the main looper two seconds so that the splash can start its
 * next activity. It then builds that activity from the started intent and lays out its window at
 * 480 by 800. Finally it prints the screen's class name and texts and draws the window into a PNG
 * under target.
 */
package com.landario.hj.snowman;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.landario.hj.snowman.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app from its launcher (SplashActivity) against the server replacement, prints the texts
 * of the screen it lands on and saves a screenshot to target/start.png. Run: mvn test -Dtest=Start
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends ShopTest {

    @Test
    public void start() throws Exception {
        Activity splash = open(SplashActivity.class);
        // Idling for two seconds runs main-thread posts due in that span, so a delayed start by
        // the splash has fired. Without that, getNextStartedActivity gives null and
        // intent.getComponent() throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // The class named in the intent is loaded by name and built with that same intent, so its
        // extras reach the screen. setup() drives it through create, start and resume.
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        waitFor(() -> true);
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // Exact specs of 480 by 800 match the bitmap size. The decor view has to be measured and
        // laid out before draw, or it paints nothing at zero size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        System.out.println("Landed on " + screen.getClass().getSimpleName() + ": " + texts(root));
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 has no effect. FileOutputStream throws if the
            // target folder does not exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
