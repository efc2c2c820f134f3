/*
 * Builds the home screen: a scrolling list with an auto-turning banner at its top, a weekly-sale
 * section and a paged new-item list. onCreateViewLazy inflates and binds the layout, registers
 * with EventBus and then calls initView, which wires AdvanceSwipeRefresh to the adapter and to
 * this fragment. AdvanceSwipeRefresh asks for data through getPageData. On page 1 that also fires
 * the banner and week-list requests. Every response returns to onResult, which routes it by its
 * first tag. The address label follows the sticky LocationEvent and any later AddressEvent, and
 * the banner turns only while the fragment is resumed.
 */
package com.landario.hj.snowman.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.adapter.IndexAdapter;
import com.landario.hj.snowman.event.AddressEvent;
import com.landario.hj.snowman.event.HomeBanner;
import com.landario.hj.snowman.event.HomeNewList;
import com.landario.hj.snowman.event.LocationEvent;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.api.ResponseParser;
import com.landario.hj.snowman.ui.ProvinceSelectActivity;
import com.landario.hj.snowman.ui.SearchActivity;
import com.landario.hj.snowman.ui.dialog.DialogHelper;
import com.landario.hj.snowman.util.UserSession;

import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.fragment.LazyFragment;
import core.base.utils.DimensionUtils;
import core.base.utils.PriceFormatter;
import core.base.views.convenientbanner.ConvenientBanner;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页界面
 */
public class IndexFragment extends LazyFragment
        implements View.OnClickListener, ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {

    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.et_keyword)
    TextView etKeyword;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.adv_refresh)
    AdvanceSwipeRefresh advRefresh;

    /**
     * This list is passed to bindBanner. Banner responses in onResult go to showBanners and do not
     * write into this list.
     */
    List<HomeBanner.DataEntity> bannerList = new ArrayList<>();

    private IndexAdapter homeAdapter;
    private ConvenientBanner banner;
    /**
     * Both lists are given to IndexAdapter in initView. onResult and advRefresh.dealResult then
     * change them in place rather than replacing them.
     */
    private List<HomeNewList.DataEntity> weekList = new ArrayList<>();
    private List<HomeNewList.DataEntity> newList = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        View layout = inflater.inflate(R.layout.fragment_index, null);
        setContentView(layout);
        // Binding has to happen before initView, which reads advRefresh and tvAddress.
        ButterKnife.bind(this, layout);
        // Registration is undone in onDestroyViewLazy. While registered, AddressEvent posts reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Sends two independent requests with this fragment as the callback. The "banner" and
     * "weekList" tags are the only way onResult tells the two replies apart.
     */
    private void loadHomeData() {
        RequestBuilder.create().params(ApiConfig.commonParams(true))
                .tags(new String[]{"banner"})
                .request(ApiConfig.bannerListUrl, this);
        RequestBuilder.create().params(ApiConfig.commonParams(true))
                .tags(new String[]{"weekList"})
                .request(ApiConfig.weeklySaleListUrl, this);
    }

    protected void initView() {
        homeAdapter = new IndexAdapter(getActivity(), advRefresh, weekList, newList);
        advRefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        advRefresh.setListener(this);
        advRefresh.setAdapter(homeAdapter);

        banner = new ConvenientBanner(getActivity());
        // The banner fills the screen width and is half as tall, using integer division. A screen
        // 1080 wide gives 1080 × 1 / 2 = 540, and a width of 1081 also gives 540.
        banner.setLayoutParams(new RecyclerView.LayoutParams(
                DimensionUtils.getScreenWidth(getActivity()),
                DimensionUtils.getScreenWidth(getActivity()) * 1 / 2));
        banner.setOnItemClickListener(new IndexBannerClickListener(this));
        banner.startTurning(1000);

        homeAdapter.bindBanner(banner, bannerList);
        advRefresh.noShowRefresh();
        // The sticky event is the last LocationEvent posted, or null if none was posted. The label
        // changes only when a city passes the isEmpty check.
        LocationEvent locationEvent = EventBus.getDefault().getStickyEvent(LocationEvent.class);
        if (locationEvent != null && !PriceFormatter.isEmpty(locationEvent.city)) {
            tvAddress.setText(locationEvent.city);
        }
        // The dialog's click handler is this fragment, so a tap on tv_confirm reaches onClick,
        // which calls setPushRefused(true).
        if (!UserSession.isPushRefused()) {
            new DialogHelper().showConfirmDialog(getActivity(), this, "是否接收系统推送的消息？");
        }
    }

    @OnClick({R.id.tv_address, R.id.et_keyword})
    public void onClickListener(View v) {
        // The address label opens province selection and the keyword field opens search. Any other
        // id does nothing.
        switch (v.getId()) {
            case R.id.tv_address:
                ProvinceSelectActivity.start(context);
                break;
            case R.id.et_keyword:
                SearchActivity.start(context);
                break;
        }
    }

    @Override
    public void onResult(String response, int errorNo, String[] tag, String strMsg) {
        // tag[0] is the tag given when the request was built, so tags must be non-empty. If a
        // banner reply fails the check or has null data, the banner keeps what it already shows.
        if (tag[0].equals("banner")) {
            if (ResponseChecker.check(getActivity(), response, errorNo, strMsg)) {
                HomeBanner banner = JSONObject.parseObject(response, HomeBanner.class);
                if (banner != null && banner.data != null) {
                    homeAdapter.showBanners(banner.data);
                }
            }
        } else if (tag[0].equals("weekList")) {
            if (ResponseChecker.check(getActivity(), response, errorNo, strMsg)) {
                HomeNewList weekListData = JSONObject.parseObject(response, HomeNewList.class);
                if (weekListData != null && weekListData.data != null) {
                    // The list is cleared before the new data is added. Each page-1 reload
                    // therefore replaces the week list instead of adding to it.
                    weekList.clear();
                    weekList.addAll(weekListData.data);
                    homeAdapter.notifyDataSetChanged();
                }
            }
        } else if (tag[0].equals("newList")) {
            // A null result from ResponseParser means the reply could not be used, so the list
            // shows its error view. Otherwise dealResult merges the page into newList.
            HomeNewList homeNewList = ResponseParser.parseResponse(getActivity(), HomeNewList.class, response, errorNo, strMsg);
            if (homeNewList != null) {
                advRefresh.dealResult(newList, homeNewList.data);
            } else {
                advRefresh.showErrorView();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddressEvent addressEvent) {
        // ThreadMode.MAIN delivers this event on the main thread, so tvAddress can be set here
        // directly.
        if (addressEvent != null && !PriceFormatter.isEmpty(addressEvent.city)) {
            tvAddress.setText(addressEvent.city);
        }
    }


    @Override
    public void onDestroyViewLazy() {
        // After this the bound view fields are null and no more AddressEvent posts are delivered.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                UserSession.setPushRefused(true);
                break;
        }
    }

    @Override
    public void getPageData(int page) {
        // the first page also reloads the banner and the week list
        if (advRefresh.getRequestPageNo() == 1) {
            loadHomeData();
        }
        // The request asks for the given page with 20 rows. The reply is tagged "newList".
        com.kymjs.rxvolley.a.e params = ApiConfig.commonParams(true);
        params.a("page", page);
        params.a("rows", 20);
        RequestBuilder.create().params(params)
                .tags(new String[]{"newList"})
                .request(ApiConfig.newListUrl, this);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Turning starts again on every resume and stops in onPauseLazy, so the banner only turns
        // while the fragment is resumed.
        banner.startTurning(2000);
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        banner.stopTurning();
    }

}
