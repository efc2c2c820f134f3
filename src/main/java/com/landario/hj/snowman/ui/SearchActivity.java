/*
 * Drives a search screen with two panels that take turns: a four-column grid of hot keywords,
 * loaded once on create, and a paged result list inside an AdvanceSwipeRefresh. A search starts
 * from the title-bar button or a tapped hot keyword. Either way searchKeyword is set, the hot
 * panel hides and showRefresh is called on the list, which requests pages through getPageData.
 * Replies reach onResult, which tells them apart by their first tag: hotSearch, search or
 * hotRecommend. When a search finds nothing, hot recommendations are loaded into the same result
 * list beneath an empty-result message.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.api.ResponseParser;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.adapter.HotSearchAdapter;
import com.landario.hj.snowman.adapter.SearchGoodsAdapter;
import com.landario.hj.snowman.adapter.SearchKeywordListener;
import com.landario.hj.snowman.event.HomeNewList;
import com.landario.hj.snowman.event.SearchHot;
import com.kymjs.rxvolley.a.e;

import core.base.application.BaseActivity;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.kit.ToastUtils;
import core.base.utils.DimensionUtils;
import core.base.views.edittext.ClearEditText;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements TextWatcher, SearchKeywordListener, ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {

    @Bind(R.id.title_bar_left)   ImageView titleBarLeft;
    @Bind(R.id.title_bar_right)  TextView titleBarRight;
    @Bind(R.id.cet_clean_sousuo) ClearEditText cetCleanSousuo;
    @Bind(R.id.ll_hot_search)    ViewGroup llHotSearch;
    @Bind(R.id.adv_hot_rcy)      RecyclerView advHotRcy;
    @Bind(R.id.adv_swiperefresh) AdvanceSwipeRefresh advSwiperefresh;
    @Bind(R.id.text_empty_good)  TextView textEmptyGood;
    @Bind(R.id.view_line)        View viewLine;

    private HotSearchAdapter hotSearchAdapter;

    /**
     * Handed to the hot adapter at creation and afterwards only cleared and refilled in place,
     * followed by notifyDataSetChanged.
     */
    private List<SearchHot.DataEntity> hotSearchList = new ArrayList<>();

    private SearchGoodsAdapter searchGoodsAdapter;
    /**
     * Shared by search results and hot recommendations: both replies are merged into this one list
     * through dealResult.
     */
    private List<HomeNewList.DataEntity> searchResultList = new ArrayList<>();
    /**
     * Read by getPageData for every page, so it must be set before showRefresh starts a search.
     */
    private String searchKeyword;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initViews();
    }

    protected void initViews() {
        searchGoodsAdapter = new SearchGoodsAdapter(this, searchResultList);
        advSwiperefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        advSwiperefresh.setListener(this);
        advSwiperefresh.setAdapter(searchGoodsAdapter);

        // The hot adapter receives this activity as its SearchKeywordListener, so a tapped keyword
        // arrives at onKeywordSelected.
        advHotRcy.setLayoutManager(new GridLayoutManager(this, 4));
        hotSearchAdapter = new HotSearchAdapter(this, this, hotSearchList);
        advHotRcy.setAdapter(hotSearchAdapter);

        cetCleanSousuo.addTextChangedListener(this);
        // Sent once per onCreate and tagged hotSearch; the result panel has no request until a
        // search starts.
        e params = ApiConfig.commonParams(true);
        RequestBuilder.create().params(params).tags(new String[]{"hotSearch"}).showLoading(false).request(ApiConfig.hotSearchUrl, this);
    }

    @Override public void onResult(String response, int errorNo, String[] keys, String strMsg) {
        if (keys[0].equals("hotSearch")) {
            if (ResponseChecker.check(this, response, errorNo, strMsg)) {
                SearchHot hot = JSON.parseObject(response, SearchHot.class);
                // A missing or empty reply leaves the current keywords in place; only a non-empty
                // list replaces them.
                if (hot != null && hot.getData() != null && hot.getData().size() > 0) {
                    hotSearchList.clear();
                    hotSearchList.addAll(hot.getData());
                    hotSearchAdapter.notifyDataSetChanged();
                }
            }

        } else if (keys[0].equals("search")) {
            HomeNewList searchResult = ResponseParser.parseResponse(this, HomeNewList.class, response, errorNo, strMsg);
            if (searchResult == null) {
                advSwiperefresh.showErrorView();
            } else {
                // With items, the empty message and divider hide, paging and pull-to-refresh turn
                // on, and the page is merged into searchResultList. With none, both paging
                // switches turn off and loadHotRecommend fills the same list so it is not blank
                // under the message.
                if (searchResult != null && searchResult.data != null && searchResult.data.size() > 0) {
                    textEmptyGood.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    advSwiperefresh.setCanLoadMore(true);
                    advSwiperefresh.setPullRefreshEnable(true);
                    advSwiperefresh.dealResult(searchResultList, searchResult.data);
                } else {
                    loadHotRecommend();
                    textEmptyGood.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    advSwiperefresh.setCanLoadMore(false);
                    advSwiperefresh.setPullRefreshEnable(false);
                }
            }

        } else if (keys[0].equals("hotRecommend")) {
            HomeNewList hotRecommend = ResponseParser.parseResponse(this, HomeNewList.class, response, errorNo, strMsg);
            if (hotRecommend == null) {
                advSwiperefresh.showErrorView();
            } else {
                // Recommendations are merged into searchResultList, the list the search adapter
                // shows.
                advSwiperefresh.dealResult(searchResultList, hotRecommend.data);
            }
        }
    }

    @OnClick({R.id.title_bar_left, R.id.title_bar_right})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_right:
                // The text is trimmed, so a query of only spaces is treated as empty and no search
                // starts.
                if (TextUtils.isEmpty(cetCleanSousuo.getText().toString().trim())) {
                    ToastUtils.show(this, "请先输入搜索关键词");
                } else {
                    llHotSearch.setVisibility(View.GONE);
                    advSwiperefresh.setVisibility(View.VISIBLE);
                    // searchKeyword is set before showRefresh so the pages requested afterwards
                    // carry this query.
                    searchKeyword = cetCleanSousuo.getText().toString().trim();

                    DimensionUtils.hideKeyboard(this);
                    advSwiperefresh.showRefresh();
                }
            break;

            case R.id.title_bar_left:   // 返回
                // Back first returns from the result panel to the hot panel; it closes the screen
                // only when the results are already hidden.
                if (advSwiperefresh.getVisibility() == View.VISIBLE) {
                    advSwiperefresh.setVisibility(View.GONE);
                    llHotSearch.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            break;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    private void loadHotRecommend() {
        e params = ApiConfig.commonParams(true);
        // Tagged hotRecommend, so onResult merges its items into the result list.
        RequestBuilder.create().params(params).tags(new String[]{"hotRecommend"}).request(ApiConfig.hotRecommendUrl, this);
    }

    /**
     * Sends the page number, a fixed 20 rows and searchKeyword as goodsName, tagged search. Each
     * page the list asks for reuses the keyword stored at search start.
     */
    @Override public void getPageData(int page) {
        e params = ApiConfig.commonParams(true);
        params.a("page", page);
        params.a("rows", 20);
        params.a("goodsName", searchKeyword);
        RequestBuilder.create().params(params).tags(new String[]{"search"}).request(ApiConfig.searchUrl, this);
    }

    /**
     * setText fires onTextChanged synchronously, before the visibility lines below run. So even an
     * empty keyword, which would briefly show the hot panel, ends with the result panel visible.
     */
    @Override public void onKeywordSelected(String keyword) {
        searchKeyword = keyword;
        cetCleanSousuo.setText(keyword);
        advSwiperefresh.showRefresh();
        llHotSearch.setVisibility(View.GONE);
        advSwiperefresh.setVisibility(View.VISIBLE);
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Emptying the field in any way returns to the hot panel; non-empty edits change neither panel
     * and do not search.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0) {
            llHotSearch.setVisibility(View.VISIBLE);
            advSwiperefresh.setVisibility(View.GONE);
        }
    }

    @Override public void afterTextChanged(Editable s) {}
}
