/*
 * A pull-to-refresh frame, with a MaterialHeader, around a RecyclerView and a centred state text
 * laid over it. Both a pull and a scroll to the bottom go through load, which records requestPage,
 * sets loading and asks the listener for that page. The caller answers with dealResult or
 * showErrorView, and both clear loading through endRefresh. While loading is set, reaching the
 * bottom starts no new request. noMore starts true, so loading more waits for a first full page.
 */
package core.base.views.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import core.base.utils.DimensionUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

/**
 * 下拉刷新、滑到底部加载更多的RecyclerView。页码从1开始，每页20条
 */
public class AdvanceSwipeRefresh extends PtrFrameLayout {
    /**
     * A page shorter than this marks the last page.
     */
    private static final int ROWS = 20;

    private final RecyclerView recyclerView;
    private final TextView stateView;
    private RecyclerView.Adapter adapter;
    private AdvRefreshListener listener;
    private boolean canLoadMore = true;
    private boolean pullRefreshEnable = true;
    // 正在请求一页数据
    private boolean loading;
    // 最后一页已加载
    private boolean noMore = true;
    /**
     * The page last requested. dealResult uses it to decide between replacing and appending, and
     * showErrorView uses it to decide whether to step back.
     */
    private int requestPage = 1;

    public AdvanceSwipeRefresh(Context context) {
        this(context, null);
    }

    public AdvanceSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        MaterialHeader header = new MaterialHeader(context);
        // Adds 15 dp above and 10 dp below the header. Registering the header as a UI handler lets
        // it follow the pull progress.
        header.setPadding(0, DimensionUtils.dpToPx(context, 15), 0, DimensionUtils.dpToPx(context, 10));
        header.setPtrFrameLayout(this);
        setHeaderView(header);
        addPtrUIHandler(header);

        FrameLayout content = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        content.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setVisibility(GONE);
        // Tapping the state text, for example after a load error, reloads page 1.
        stateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showRefresh();
            }
        });
        content.addView(stateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The content is built in code, so it is handed to the frame directly as its content view.
        mContent = content;
        addView(content);

        setPtrHandler(new PtrDefaultHandler() {
            // A pull starts a refresh only when the list is already at the top (it cannot scroll
            // up). This keeps pulls from interfering with normal scrolling.
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // 加载更多的请求未返回时不刷新，以免其结果被当作第1页
                return pullRefreshEnable && !(loading && requestPage > 1) && !recyclerView.canScrollVertically(-1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                load(1);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Triggers when the list cannot scroll further down. For example, after a full
                // page 2, noMore is false, and reaching the end calls load(3).
                if (canLoadMore && !noMore && !loading && !recyclerView.canScrollVertically(1)) {
                    load(requestPage + 1);
                }
            }
        });
    }

    /**
     * @param type        布局类型(列表)
     * @param orientation 1 竖直
     * @param spanCount   列数，null为单列
     */
    public void setLayoutManager(int type, int orientation, Integer spanCount) {
        // A null spanCount gives a LinearLayoutManager. Otherwise a GridLayoutManager with that
        // many columns is used, and orientation is passed to either as given.
        recyclerView.setLayoutManager(spanCount == null ? new LinearLayoutManager(getContext(), orientation, false)
                : new GridLayoutManager(getContext(), spanCount, orientation, false));
    }

    public void setListener(AdvRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before dealResult, which uses the adapter without a null check.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setPullRefreshEnable(boolean pullRefreshEnable) {
        this.pullRefreshEnable = pullRefreshEnable;
    }

    /**
     * 显示加载提示并加载第一页
     */
    public void showRefresh() {
        // Order matters: load hides the state text, so the loading text is shown afterwards to
        // stay visible.
        load(1);
        showState("正在加载…");
    }

    /**
     * 不显示刷新动画，加载第一页
     */
    public void noShowRefresh() {
        // Neither the header nor the state text is shown.
        load(1);
    }

    /**
     * Closes the header only when a pull refresh is running, so calling it after a load-more has
     * no visible effect.
     */
    public void endRefresh() {
        loading = false;
        if (isRefreshing()) {
            refreshComplete();
        }
    }

    public void endLoadMore() {
        loading = false;
    }

    public int getRequestPageNo() {
        return requestPage;
    }

    /**
     * 第1页替换current的内容，之后的页追加；不满20条时不再加载更多
     */
    public void dealResult(List current, List fresh) {
        // Copying before clearing keeps the page intact even when fresh and current are the same
        // list. A null page is treated as empty.
        List items = fresh == null ? new ArrayList() : new ArrayList(fresh);
        endRefresh();
        // For example, a page 1 of 20 items replaces the list and leaves noMore false. A page 2 of
        // 7 items is appended, giving 27 items, and sets noMore.
        if (requestPage == 1) {
            current.clear();
        }
        current.addAll(items);
        noMore = items.size() < ROWS;
        adapter.notifyDataSetChanged();
        stateView.setVisibility(GONE);
        // Only an empty list shows the empty text. An empty later page just ends loading more.
        if (adapter.getItemCount() == 0) {
            showEmptyView();
        }
    }

    public void showErrorView() {
        endRefresh();
        stateView.setVisibility(GONE);
        // For example, if load(3) fails, requestPage becomes 2 and the next scroll to the bottom
        // asks for page 3 again. A failed page 1 keeps the rows already shown.
        if (requestPage > 1) {
            // 下次加载更多时重新请求这一页
            requestPage--;
        } else if (adapter == null || adapter.getItemCount() == 0) {
            showState("加载失败，点击重试");
        }
    }

    public void showEmptyView() {
        endRefresh();
        showState("暂无数据");
    }

    private void showState(String text) {
        stateView.setText(text);
        stateView.setVisibility(VISIBLE);
    }

    /**
     * loading is cleared only through endRefresh or endLoadMore, so every request has to end in
     * one of them.
     */
    private void load(int page) {
        requestPage = page;
        loading = true;
        stateView.setVisibility(GONE);
        if (listener != null) {
            listener.getPageData(page);
        }
    }

    /**
     * The implementation fetches the given 1-based page, then reports back through dealResult,
     * showErrorView or showEmptyView.
     */
    public interface AdvRefreshListener {
        void getPageData(int page);
    }
}
