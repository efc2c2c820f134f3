/*
 * Keeps one eagerly created list of Activities in push order; the current Activity is the last one
 * pushed, or null when empty, and pop removes the first equal entry.
 */
package core.base.manager;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void pop(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 当前(最后加入的)Activity
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 退出程序：结束所有Activity
     */
    public void exitApp(Context context) {
        // Iterates a copy so the loop is unaffected if the list changes while activities finish;
        // clear then empties it at once.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
