/*
 * Defers a Fragment's content: onCreateView returns an empty FrameLayout for setContentView to
 * fill, and onCreateViewLazy runs the first time the fragment is both user-visible and not hidden.
 * Hint, hidden, resume and pause changes all check isInit and isShownToUser, so onResumeLazy and
 * onPauseLazy run only after content exists, paired with the fragment's resume and pause and with
 * shown-state changes while resumed. onDestroyView resets both isInit and layout, so a recreated
 * view builds its content again.
 */
package core.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 懒加载Fragment：第一次对用户可见时才创建内容(onCreateViewLazy)。
 * 直接添加显示时立即创建；在ViewPager中，页面被选中时创建。
 */
public class LazyFragment extends Fragment {
    protected LayoutInflater inflater;
    protected Context context;
    protected String TAG = getClass().getName();

    private FrameLayout layout;
    private Bundle savedState;
    private boolean isInit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.context = getActivity();
        this.savedState = savedInstanceState;
        layout = new FrameLayout(context);
        if (isShownToUser()) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        }
        return layout;
    }

    /**
     * Needs the container made in onCreateView; before it or after onDestroyView, layout is null
     * and this throws.
     */
    public void setContentView(View view) {
        layout.removeAllViews();
        layout.addView(view);
    }

    private boolean isShownToUser() {
        return getUserVisibleHint() && !isHidden();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Read before super changes the hint, so onShownChanged can compare the old and new shown
        // state.
        boolean wasShown = isShownToUser();
        super.setUserVisibleHint(isVisibleToUser);
        onShownChanged(wasShown);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Before this call hidden had the opposite value, so the earlier shown state was hint &&
        // !(!hidden), that is hint && hidden.
        onShownChanged(getUserVisibleHint() && hidden);
    }

    private void onShownChanged(boolean wasShown) {
        boolean shown = isShownToUser();
        // A ViewPager may set the hint while layout is still null; onCreateView then handles the
        // first creation itself.
        if (shown == wasShown || layout == null) {
            return;
        }
        if (shown && !isInit) {
            isInit = true;
            onCreateViewLazy(savedState);
        }
        // If the fragment is not yet resumed, onResume calls onResumeLazy later instead.
        if (isInit && isResumed()) {
            if (shown) {
                onResumeLazy();
            } else {
                onPauseLazy();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInit && isShownToUser()) {
            onResumeLazy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isInit && isShownToUser()) {
            onPauseLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isInit) {
            onDestroyViewLazy();
        }
        isInit = false;
        layout = null;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onResumeLazy() {
    }

    protected void onPauseLazy() {
    }

    protected void onDestroyViewLazy() {
    }
}
