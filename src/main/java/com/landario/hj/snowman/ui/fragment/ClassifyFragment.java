/*
 * Runs a goods browsing screen with a first-level category list and a paged goods list filtered by
 * category, brand and query type. Each network call goes out through RequestBuilder with one tag,
 * and onResult branches on tag[0] to refill goodsTypes, goods, categories or brands. Picking a
 * first-level category sends brand and second-level requests and resets the filters, while a pick
 * in the filter popup updates categoryId, brandId and queryType. getPageData, the refresh listener
 * callback, builds each goods query from those fields. EventBus registration in onCreateViewLazy
 * and removal in onDestroyViewLazy bracket the address updates.
 */
package com.landario.hj.snowman.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.api.ResponseParser;
import com.landario.hj.snowman.adapter.BrandSelectListener;
import com.landario.hj.snowman.adapter.CategoryAdapter;
import com.landario.hj.snowman.adapter.CategorySelectListener;
import com.landario.hj.snowman.adapter.ClassifyGoodsAdapter;
import com.landario.hj.snowman.adapter.ClassifyListAdapter;
import com.landario.hj.snowman.adapter.TypeTextAdapter;
import com.landario.hj.snowman.event.AddressEvent;
import com.landario.hj.snowman.event.BrandListData;
import com.landario.hj.snowman.event.GoodsTypeEvent;
import com.landario.hj.snowman.event.HomeNewList;
import com.landario.hj.snowman.event.LocationEvent;
import com.landario.hj.snowman.ui.ProvinceSelectActivity;
import com.landario.hj.snowman.ui.SearchActivity;
import com.kymjs.rxvolley.a.e;

import core.base.fragment.LazyFragment;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.kit.ToastUtils;
import core.base.utils.DimensionUtils;
import core.base.utils.PriceFormatter;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  分类和品牌
 */

public class ClassifyFragment extends LazyFragment implements BrandSelectListener, CategorySelectListener, ResponseCallback,AdvanceSwipeRefresh.AdvRefreshListener {

    @Bind(R.id.adv_swiperefresh)
    AdvanceSwipeRefresh advSwiperefresh;
    @Bind(R.id.ll_brand_category)
    LinearLayout llBrandCategory;
    @Bind(R.id.tv_category)
    TextView tvCategory;
    @Bind(R.id.image_category)
    ImageView imageCategory;
    @Bind(R.id.tv_brand)
    TextView tvBrand;
    @Bind(R.id.image_brand)
    ImageView imageBrand;
    @Bind(R.id.rcy_classify)
    RecyclerView rcyClassify;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    private ClassifyListAdapter classifyListAdapter;//一级分类adapter
    private ClassifyGoodsAdapter classifyGoodsAdapter;//商品adapter
    /**
     * Filled only by a successful secondClassify response, with a synthetic 全部分类 entry first;
     * while it is empty the category popup is refused with a toast.
     */
    private List<GoodsTypeEvent.DataEntity> categories = new ArrayList<>();//二级分类数据集合
    @Bind(R.id.ll_classify_view)
    LinearLayout llClassifyView;
    private List<GoodsTypeEvent.DataEntity> goodsTypes = new ArrayList<>();//一级分类数据集合
    private List<HomeNewList.DataEntity> goods = new ArrayList<>();//商品数据集合
    /**
     * Filled only by a successful brand response, with a synthetic 全部品牌 entry first; while it is
     * empty the brand popup is refused with a toast.
     */
    private ArrayList<BrandListData.DataEntity> brands = new ArrayList<>();//品牌数据

    /**
     * getPageData sends this as type; onBrandSelected sets 2 for a named second-level category and
     * every other path sets 1, and it stays 0 until a category is picked.
     */
    private int queryType;//1表示全部分类中的商品
    private int categoryId;//一级分类或者二级分类id
    /**
     * 0 means no brand filter, because getPageData leaves brandId off the request when it is 0.
     */
    private int brandId;//品牌id
    /**
     * Holds the last popup built by showFilterPopup so onBrandSelected can dismiss it after a
     * pick; null until the first popup opens.
     */
    PopupWindow popupWindow = null;
    /**
     * Kept apart from categoryId because categoryId can move to a second-level id, while this
     * stays on the first-level id that the synthetic 全部分类 and 全部品牌 entries carry.
     */
    private int selectedGoodsTypeId;//选中的大分类id


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_classify,null);
        setContentView(view);
        // Fields must be bound before initAdapters touches rcyClassify and advSwiperefresh, or
        // those calls would hit null.
        ButterKnife.bind(this,view);
        // Paired with unregister in onDestroyViewLazy; EventBus throws if the same subscriber is
        // registered twice without that.
        EventBus.getDefault().register(this);

        initAdapters();
    }

    /**
     * The lists handed to the adapters here are the same instances onResult later clears and
     * refills, so refreshing means mutating them rather than replacing them.
     */
    protected void initAdapters() {
        rcyClassify.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //实例化一级分类的Adapter
        classifyListAdapter = new ClassifyListAdapter(this, 0, goodsTypes);
        rcyClassify.setAdapter(classifyListAdapter);
        advSwiperefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);//模拟列表形式
        advSwiperefresh.setListener(this);
        classifyGoodsAdapter = new ClassifyGoodsAdapter(getActivity(), goods);
        advSwiperefresh.setAdapter(classifyGoodsAdapter);
    }
    /*
       位置发生改变
    */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddressEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so the label can be set directly; a
        // null event or empty city leaves the current text in place.
        if(event != null){
            if(!PriceFormatter.isEmpty(event.city)){
                tvAddress.setText(event.city);
            }
        }
    }

    /**
     * Each resume refetches the first-level category list, then copies the city from the sticky
     * LocationEvent if one was posted, so the label shows the last known location even when that
     * event fired before this fragment subscribed.
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        //获得所有的商品类型的数据
        RequestBuilder.create().tags(new String[]{"getGoodsTypeList"}).params(ApiConfig.commonParams(true)).request(ApiConfig.firstClassifyUrl, this);
        LocationEvent locationEvent = EventBus.getDefault().getStickyEvent(LocationEvent.class);
        if(locationEvent != null){
            if(!PriceFormatter.isEmpty(locationEvent.city)){
                tvAddress.setText(locationEvent.city);
            }
        }


    }

    /**
     * Each case opens a screen or the filter popup; the two filter cases only open the popup when
     * the matching list has entries, which happens only after a successful secondClassify or brand
     * response.
     */
    @OnClick({R.id.tv_address, R.id.et_keyword, R.id.ll_category, R.id.ll_brand})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                ProvinceSelectActivity.start(context);
                break;
            case R.id.et_keyword:
                SearchActivity.start(context);
                break;
            case R.id.ll_category:
                if(categories != null && categories.size() > 0){//请求二级分类数据成功过
                    // Both filters anchor under llBrandCategory, so the popup takes that bar's
                    // width.
                    showFilterPopup(llBrandCategory, 1);
                }else{
                    ToastUtils.show(getActivity(), "暂无类别");
                }
                break;
            case R.id.ll_brand:
                if(brands != null && brands.size() > 0){//品牌数据请求成功
                    showFilterPopup(llBrandCategory, 2);
                }else{
                    ToastUtils.show(getActivity(), "暂无品牌");
                }
                break;
        }
    }

    /*
        获得品牌数据
     */
    private void loadBrandList(int id,int type){
        // The reply is handled in onResult under the brand tag, which rebuilds brands; type is
        // sent exactly as given from queryType, 1 or 2.
        e params = ApiConfig.commonParams(true);
        params.a("goodsTypeId",id);
        params.a("type",type);
        RequestBuilder.create().params(params).tags(new String[]{"brand"}).request(ApiConfig.brandUrl, this);
    }

    /*
       加载二级分类数据
     */
    private void loadSecondClassify(int id){
        // The reply is handled in onResult under the secondClassify tag, which rebuilds
        // categories.
        e params = ApiConfig.commonParams(true);
        params.a("goodsTypeId",id);
        RequestBuilder.create().params(params).tags(new String[]{"secondClassify"}).request(ApiConfig.secondClassifyUrl, this);
    }


    /*一级分类选择*/
    public void onCategorySelected(int id) {
        // Selecting a first-level category clears the brand filter and resets both filter labels;
        // e.g. id 5 leaves categoryId 5, selectedGoodsTypeId 5, queryType 1 and brandId 0 for the
        // next getPageData.
        queryType = 1;//查询全部种包含该类别的商品
        loadBrandList(id,queryType);
        loadSecondClassify(id);//获得该大类下的二级分类
        categoryId = id;
        selectedGoodsTypeId = id;
        brandId = 0;//忽略之前选的品牌
        tvCategory.setText("分类");
        tvBrand.setText("品牌");
        advSwiperefresh.noShowRefresh();
    }

    /*筛选弹框中分类或品牌选择*/
    @Override
    public void onBrandSelected(int id, String text,int type) {

        // type carries the value showFilterPopup handed to the adapter: 1 means a category pick,
        // any other value is handled as a brand pick.
        if(popupWindow != null){
            popupWindow.dismiss();
        }
        // A named second-level category sets queryType 2 and keeps any brandId already chosen,
        // while 全部分类 goes back to queryType 1 and clears the brand; either way brands are reloaded
        // for the new categoryId.
        if(type == 1){//二级分类选择
            tvCategory.setText(text);
            categoryId = id;//一级分类或者二级分类的id
            if(text.equals("全部分类")){
                queryType = 1;//查看全部种属于选中分类中的所有商品
                brandId = 0;//忽略品牌
            }else{
                queryType = 2;//查看某个二级或者一级的所有商品
            }
            loadBrandList(categoryId,queryType);
            // Clears the selected state showFilterPopup set on the arrow when the popup opened.
            imageCategory.setSelected(false);
        }else{//品牌选择
            tvBrand.setText(text);
            // The 全部品牌 entry carries selectedGoodsTypeId as its id, so for that entry brandId is
            // reset to 0 below instead of being kept.
            brandId = id;//品牌id
            if(text.equals("全部品牌")){
                queryType = 1;//查看种属于选中分类中包含该品牌的所有商品 组合查询
                brandId = 0;//忽略品牌
            }else{
                queryType = 1;//查看该分类中当前品牌的商品
            }
            imageBrand.setSelected(false);
        }
        advSwiperefresh.noShowRefresh();

    }

    /**
     * Builds one page of the goods query from the current filter fields, 20 rows per page; e.g.
     * after first-level 5 and then subcategory 12, page 2 sends type 2, goodsTypeId 12, no
     * brandId. Before any category is picked, type and goodsTypeId are both still 0.
     */
    @Override
    public void getPageData(int page) {
        e params = ApiConfig.commonParams(true);
        if(brandId != 0){
            params.a("brandId", brandId);
        }
        params.a("type",queryType);
        params.a("goodsTypeId",categoryId);
        params.a("page", page);
        params.a("rows", 20);
        RequestBuilder.create().tags(new String[]{"getGoodsListByType"})
                .params(params)
                .request(ApiConfig.goodsListUrl, this);
    }


    @Override
    public void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        ButterKnife.unbind(this);
        // Matches the register in onCreateViewLazy so the bus stops delivering AddressEvent to
        // this fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every request in this fragment carries exactly one tag, so tag[0] selects the branch; any
     * other tag falls through and is ignored.
     */
    @Override
    public void onResult(String response, int code, String[] tag, String errMsg) {

        if (tag[0].equals("getGoodsTypeList")) {
            // A failed check hides the whole classify view; a successful parse with null data
            // leaves the old list and visibility as they were.
            if (ResponseChecker.check(getActivity(), response, code, errMsg)) {
                GoodsTypeEvent goodsTypeEvent = JSONObject.parseObject(response, GoodsTypeEvent.class);
                if (goodsTypeEvent != null) {
                    if (goodsTypeEvent.getData() != null) {
                        goodsTypes.clear();
                        goodsTypes.addAll(goodsTypeEvent.getData());
                        classifyListAdapter.notifyDataSetChanged();
                        llClassifyView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                llClassifyView.setVisibility(View.GONE);
            }
        } else if (tag[0].equals("getGoodsListByType")) {//根据商品类型获得商品
            // Either a null parse result or null data counts as a failure and shows the error
            // view; otherwise dealResult takes the goods list and the new page.
            HomeNewList goodEvent = ResponseParser.parseResponse(getActivity(), HomeNewList.class, response, code, errMsg);
            if (goodEvent != null && goodEvent.data != null) {
                advSwiperefresh.dealResult(goods, goodEvent.data);
            } else {
                advSwiperefresh.showErrorView();
            }
        }else if (tag[0].equals("secondClassify")) {//二级分类
            if (ResponseChecker.check(getActivity(), response, code, errMsg)) {
                GoodsTypeEvent goodsTypeEvent = JSONObject.parseObject(response, GoodsTypeEvent.class);
                if (goodsTypeEvent != null) {
                    // Cleared on any successful parse, so a category with no subcategories leaves
                    // it empty and the category button shows the toast; otherwise 全部分类 goes first
                    // with the first-level id, so picking it sets categoryId back to that id.
                    categories.clear();
                    if (goodsTypeEvent.getData() != null && goodsTypeEvent.getData().size() > 0) {
                        //拼装一个全部分类
                        GoodsTypeEvent.DataEntity allCategory = new GoodsTypeEvent.DataEntity();
                        allCategory.setGoodsTypeId(selectedGoodsTypeId);
                        allCategory.setGoodsTypeName("全部分类");
                        categories.add(0,allCategory);
                        categories.addAll(goodsTypeEvent.getData());
                    }
                }
            }
        }else if(tag[0].equals("brand")){
            if (ResponseChecker.check(getActivity(), response, code, errMsg)) {
                //成功
                BrandListData brandListData = JSONObject.parseObject(response, BrandListData.class);
                if (brandListData != null) {
                    // Same pattern as categories: cleared on a successful parse and rebuilt, with
                    // 全部品牌 first, only when the response lists brands.
                    brands.clear();
                    if (brandListData.getData() != null && brandListData.getData().size()>0) {
                        BrandListData.DataEntity all = new BrandListData.DataEntity();
                        all.setBrandId(selectedGoodsTypeId);
                        all.setBrandName("全部品牌");
                        brands.add(all);
                        brands.addAll(brandListData.getData());
                    }
                }
            }
        }
    }

    /**
     * 弹出筛选界面
     */
    public void showFilterPopup(View view, int type) {
        // A new popup and adapter are built on every call and kept in popupWindow; the popup takes
        // the anchor's width and the goods list's height and drops 0.8dp below the anchor.
        View contentView = LayoutInflater.from(context).inflate(R.layout.adapter_type_popup, null);
        RecyclerView rcyFilter = (RecyclerView) contentView.findViewById(R.id.rcy_filter);
        rcyFilter.setLayoutManager(new LinearLayoutManager(context));
        if(type == 2){//品牌adapter
            TypeTextAdapter adapter = new TypeTextAdapter(this, brands,type);
            adapter.setListener(this);
            rcyFilter.setAdapter(adapter);
            imageBrand.setSelected(true);
        }else if(type == 1){//分类adapter
            CategoryAdapter adapter = new CategoryAdapter(this, categories,type);
            adapter.setListener(this);
            rcyFilter.setAdapter(adapter);
            imageCategory.setSelected(true);
        }

        //宽高
        popupWindow = new PopupWindow(contentView,view.getWidth(),advSwiperefresh.getHeight());
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimFade);
        //设置popupwindow取得焦点 不然会失效
        popupWindow.setFocusable(true);
        //设置点击popupwindow外屏幕其他地方消失
        popupWindow.setOutsideTouchable(true);
        //点击其他部分关闭点击弹框操作
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.toast_view_bg));

        popupWindow.showAsDropDown(view,0, DimensionUtils.dpToPx(context,0.8f));
    }
}
