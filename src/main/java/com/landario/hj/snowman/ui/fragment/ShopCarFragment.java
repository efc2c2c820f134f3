/*
 * Shopping-cart screen that loads the cart from the server into two lists, goods and boxes, shows
 * them through one adapter grouped by type, totals the selected entries and switches between a
 * checkout mode and an edit mode. getPageData sends a request tagged getShoList; onResult refills
 * goodsList and boxList in place, rebuilds the type sections and resets the bottom bar. The
 * adapter holds the same list instances, so selection flags and counts changed there are what
 * refreshPrice, checkout and submitEdit read. Leaving edit mode calls submitEdit, whose editGood
 * reply triggers refreshPrice. Deletion goes through a confirm dialog that calls back into
 * onClick.
 */
package com.landario.hj.snowman.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.api.ResponseParser;
import com.landario.hj.snowman.adapter.ShopCarTypeAdapter;
import com.landario.hj.snowman.event.CarTypeEvent;
import com.landario.hj.snowman.event.PurchaseData;
import com.landario.hj.snowman.event.ShopCarEditParams;
import com.landario.hj.snowman.event.ShopGoodsList;
import com.landario.hj.snowman.ui.PurchaseActivity;
import com.landario.hj.snowman.ui.dialog.DialogHelper;
import com.kymjs.rxvolley.a.e;

import core.base.fragment.LazyFragment;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.kit.ToastUtils;
import core.base.utils.PriceFormatter;
import core.base.views.recyclerview.AdvanceSwipeRefresh;
import core.base.views.recyclerview.AdvanceSwipeRefresh.AdvRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class ShopCarFragment extends LazyFragment implements View.OnClickListener, ResponseCallback,AdvRefreshListener{

    /**
     * Views bound by ButterKnife in onCreateViewLazy; they are null until that bind and are
     * released in onDestroyViewLazy.
     */
    @Bind(R.id.title_bar_left)
    ImageView titleBarLeft;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.title_bar_right)
    TextView titleBarRight;
    /**
     * Refreshable list that hosts the adapter, shows the empty and error views and calls
     * getPageData on refresh.
     */
    @Bind(R.id.adv_swiperefresh)
    AdvanceSwipeRefresh advSwiperefresh;
    /**
     * The hint and the total are made INVISIBLE rather than GONE in edit mode, so the bar keeps
     * its layout.
     */
    @Bind(R.id.tv_hint_price)
    TextView tvHintPrice;
    @Bind(R.id.tv_all_price)
    TextView tvAllPrice;
    /**
     * Action button whose text and selected state switch between checkout and delete;
     * onClickListener reads editMode to decide which action runs.
     */
    @Bind(R.id.tv_option)
    TextView tvOption;
    /**
     * Select-all checkbox, visible only while toggleEditMode has edit mode on; refreshPrice
     * recomputes its checked state from the item flags.
     */
    @Bind(R.id.cb_select_goods)
    CheckBox cbSelectGoods;
    /**
     * false means checkout mode and true means edit mode; it is flipped only in toggleEditMode and
     * forced back to false by resetState and after each load.
     */
    private boolean editMode = false;
    private ShopCarTypeAdapter adapter;
    /**
     * Set after each successful load; true when neither list has any entry.
     */
    private boolean isEmpty;
    /**
     * One section marker per non-empty list, 0 for goods and 1 for boxes, in that order; the
     * adapter renders from this same instance.
     */
    private List<CarTypeEvent> carTypeEvents=new ArrayList<CarTypeEvent>();
    /**
     * These lists are never reassigned, only cleared and refilled, so the adapter's references to
     * them stay valid across loads.
     */
    private List<ShopGoodsList.DataEntity.GoodsListEntity>goodsList=new ArrayList<ShopGoodsList.DataEntity.GoodsListEntity>();
    private List<ShopGoodsList.DataEntity.BoxListEntity>boxList=new ArrayList<ShopGoodsList.DataEntity.BoxListEntity>();
    /**
     * Rebuilt from scratch on every submitEdit.
     */
    ShopCarEditParams editParams;
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        View view = inflater.inflate(R.layout.layout_advance_circle_swiperefresh, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initView();
    }

    /**
     * Sets up the title bar for checkout mode and wires the list: vertical layout, this fragment
     * as refresh listener, load-more off because one request returns the whole cart.
     */
    protected void initView() {
        titleBarLeft.setVisibility(View.GONE);
        titleTv.setText("购物车");
        titleBarRight.setVisibility(View.VISIBLE);
        titleBarRight.setText("编辑");

        advSwiperefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        advSwiperefresh.setListener(this);

        advSwiperefresh.setCanLoadMore(false);

        // The adapter gets this fragment and the three shared list instances, not copies built
        // here.
        adapter = new ShopCarTypeAdapter(this,carTypeEvents, goodsList, boxList);
        advSwiperefresh.setAdapter(adapter);
    }
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        resetState();
    }
    /**
     * Puts the bar into checkout mode like toggleEditMode does, but sends nothing to the server
     * and leaves the select-all checkbox's visibility as it is.
     */
    private void resetState(){
        editMode = false;
        titleBarRight.setText("编辑");
        tvHintPrice.setVisibility(View.VISIBLE);
        tvAllPrice.setVisibility(View.VISIBLE);
        tvOption.setText("立刻结算");
        tvOption.setSelected(false);

        adapter.setShowAddCount(false);
        advSwiperefresh.noShowRefresh();
    }

    /**
     * Sums currentPrice times count over every price entry of every selected item in both lists,
     * then updates the per-type and global select-all state and the total text. Example: a
     * selected goods item with entries "12.5" x 2 and "3" x 0 plus a selected box with "40" x 1
     * gives 25 + 0 + 40 = 65, shown as the yen sign followed by PriceFormatter's form of 65. If
     * any selected item has isSpecial == 1, the offline-settlement text replaces the number.
     */
    public void refreshPrice() {
        double allPrice = 0;
        boolean allGoodsSelected=true,allBoxSelected=true;
        boolean isSpecial=false;//是否在线下
        // An empty goods list skips this block, so allGoodsSelected stays true and the adapter's
        // goods select-all is not touched.
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {

                if (!goodsList.get(i).selected) {

                    allGoodsSelected = false;
                }

                if (goodsList.get(i).selected) {

                    List<ShopGoodsList.DataEntity.GoodsListEntity.PriceListEntity> priceList = goodsList.get(i).priceList;

                    if (priceList != null && priceList.size() > 0) {
                        for (int j = 0; j < priceList.size(); j++) {


                            // currentPrice is a string parsed here, so it must hold a number for
                            // every price entry of a selected item.
                            allPrice = allPrice + (Double.valueOf(priceList.get(j).currentPrice) * priceList.get(j).count);

                        }
                    }
                    if (goodsList.get(i).isSpecial==1){
                        isSpecial=true;
                    }
                }
            }
            // Runs only for a non-empty list, so the adapter hears about a type only when it has
            // items.
            if (allGoodsSelected) {
                adapter.selectAllGoods(true);
            } else adapter.selectAllGoods(false);
        }

        if (boxList != null && boxList.size() > 0) {
            for (int i = 0; i < boxList.size(); i++) {

                if (!boxList.get(i).selected) {
                    allBoxSelected = false;
                }
                if (boxList.get(i).selected) {
                    List<ShopGoodsList.DataEntity.BoxListEntity.PriceListEntity> priceList = boxList.get(i).priceList;

                    if (priceList != null && priceList.size() > 0) {
                        for (int j = 0; j < priceList.size(); j++) {

                            allPrice = allPrice + (Double.valueOf(priceList.get(j).currentPrice) * priceList.get(j).count);

                        }
                    }
                    if (boxList.get(i).isSpecial==1){
                        isSpecial=true;
                    }
                }
            }

            if (allBoxSelected) {
                adapter.selectAllBoxes(true);
            } else adapter.selectAllBoxes(false);
        }

        // When both lists are empty both flags stay true, so the global checkbox ends up checked.
        if (allBoxSelected&&allGoodsSelected) {
            cbSelectGoods.setChecked(true);
        } else cbSelectGoods.setChecked(false);
        // The summed double goes through BigDecimal only to be formatted; the special flag only
        // switches which text is shown.
        if (!isSpecial) {
            tvAllPrice.setText("￥" + PriceFormatter.format(new BigDecimal(allPrice)));
        }else if (isSpecial){
            tvAllPrice.setText("以线下结算为准");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                deleteSelected();
                break;
        }
    }

    /**
     * 删除选中的条目
     */
    private void deleteSelected() {
        // Removes the selected items from the local lists only; no request is sent here, and the
        // next submitEdit sends just the items left. Iterating from the end keeps indices of items
        // not yet visited from shifting. carTypeEvents is left as built by the last load.
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = goodsList.size() - 1; i >= 0; i--) {
                if (goodsList.get(i).selected) {
                    goodsList.remove(goodsList.get(i));
                }
            }
        }
        if (boxList != null && boxList.size() > 0) {
            for (int i = boxList.size() - 1; i >= 0; i--) {
                if (boxList.get(i).selected) {
                    boxList.remove(boxList.get(i));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles the edit toggle, the action button and the select-all checkbox; list, touch and
     * count are only used by the action-button branch.
     */
    @OnClick({R.id.title_bar_right, R.id.tv_option, R.id.cb_select_goods})//编辑,删除
    protected void onClickListener(View v){
        ArrayList<PurchaseData> list;
        boolean touch = false;
        int count = 0;
        switch(v.getId()){
            case R.id.title_bar_right:
                toggleEditMode();
                break;
            case R.id.tv_option:
                // In edit mode the button deletes: it counts selected items across both lists, not
                // units. For example, two goods and one box selected gives count 3 in the confirm
                // message, and the actual removal waits for the dialog's confirm click.
                if (editMode){

                    if (goodsList != null && goodsList.size() > 0) {
                        for (int i = goodsList.size() - 1; i >= 0; i--) {
                            if (goodsList.get(i).selected) {
                                count++;
                                touch = true;
                            }
                        }
                    }
                    if (boxList != null && boxList.size() > 0) {
                        for (int i = boxList.size() - 1; i >= 0; i--) {
                            if (boxList.get(i).selected) {
                                count++;
                                touch = true;
                            }
                        }
                    }
                    if (touch) {
                        new DialogHelper().showConfirmDialog(getActivity(), this, "确定要删除这"+count+"种商品吗？");

                    } else {
                        ToastUtils.show(context, "请选择商品");
                    }
                }else {
                    // In checkout mode one PurchaseData is built per selected item, goods first
                    // and then boxes, copying prices and the non-zero quantities.
                    list = new ArrayList<>();
                    if (goodsList != null && goodsList.size() > 0) {
                        for (int i = 0; i < goodsList.size(); i++) {

                            if (goodsList.get(i).selected) {
                                PurchaseData data = new PurchaseData();

                                ArrayList<PurchaseData.PriceListEntity> priceList = new ArrayList<>();
                                if (goodsList.get(i).priceList != null && goodsList.get(i).priceList.size() > 0){

                                    for (int j = 0; j < goodsList.get(i).priceList.size(); j++) {
                                        // Null price entries are skipped, so priceList may end up
                                        // shorter than the source list.
                                        if (goodsList.get(i).priceList.get(j) == null)continue;
                                        PurchaseData.PriceListEntity priceListEntity = new PurchaseData.PriceListEntity();

                                        ArrayList<PurchaseData.PriceListEntity.ParameterListEntity> parameterList = new ArrayList<>();

                                        // standardType 0 and 1 are handled the same way: one
                                        // parameter entry with parameterId and count, added only
                                        // when count > 0. Any other standardType gives an empty
                                        // parameterList, and the price entry is still added
                                        // whatever its count.
                                        if (goodsList.get(i).priceList.get(j).standardType == 0){
                                            if (goodsList.get(i).priceList.get(j).count > 0){
                                                PurchaseData.PriceListEntity.ParameterListEntity entity = new PurchaseData.PriceListEntity.ParameterListEntity();
                                                entity.parameterId = goodsList.get(i).priceList.get(j).parameterId;
                                                entity.count = goodsList.get(i).priceList.get(j).count;
                                                parameterList.add(entity);

                                            }
                                        }else if (goodsList.get(i).priceList.get(j).standardType == 1){
                                            if (goodsList.get(i).priceList.get(j).count > 0){
                                                PurchaseData.PriceListEntity.ParameterListEntity entity = new PurchaseData.PriceListEntity.ParameterListEntity();
                                                entity.parameterId = goodsList.get(i).priceList.get(j).parameterId;
                                                entity.count = goodsList.get(i).priceList.get(j).count;
                                                parameterList.add(entity);

                                            }
                                        }
                                        priceListEntity.currentPrice = goodsList.get(i).priceList.get(j).currentPrice;
                                        priceListEntity.formerPrice = goodsList.get(i).priceList.get(j).formerPrice;
                                        priceListEntity.standardType = goodsList.get(i).priceList.get(j).standardType;
                                        priceListEntity.unitName = goodsList.get(i).priceList.get(j).unitName;
                                        priceListEntity.parameterList = parameterList;

                                        priceList.add(priceListEntity);
                                    }

                                }

                                data.priceList = priceList;

                                data.goodsId = goodsList.get(i).goodsId;
                                data.goodsIco = goodsList.get(i).goodsIco;
                                data.goodsName = goodsList.get(i).goodsName;
                                data.isSpecial = goodsList.get(i).isSpecial;
                                data.shopCartId = goodsList.get(i).shopCartId;
                                data.updateCommon = goodsList.get(i).updateCommon;
                                // shopCarType 1 marks a goods item, which carries shopCartId;
                                // boxes use 2 and carry boxId.
                                data.shopCarType = 1;

                                list.add(data);

                            }

                        }
                    }
                    if (boxList != null && boxList.size() > 0) {
                        for (int i = 0; i < boxList.size(); i++) {

                            // Same copy as for goods, except that boxId replaces shopCartId and
                            // shopCarType is 2.
                            if (boxList.get(i).selected) {
                                PurchaseData data = new PurchaseData();

                                ArrayList<PurchaseData.PriceListEntity> priceList = new ArrayList<>();
                                if (boxList.get(i).priceList != null && boxList.get(i).priceList.size() > 0){

                                    for (int j = 0; j < boxList.get(i).priceList.size(); j++) {
                                        if (boxList.get(i).priceList.get(j) == null)continue;
                                        PurchaseData.PriceListEntity priceListEntity = new PurchaseData.PriceListEntity();

                                        ArrayList<PurchaseData.PriceListEntity.ParameterListEntity> parameterList = new ArrayList<>();

                                        if (boxList.get(i).priceList.get(j).standardType == 0){
                                            if (boxList.get(i).priceList.get(j).count > 0){
                                                PurchaseData.PriceListEntity.ParameterListEntity entity = new PurchaseData.PriceListEntity.ParameterListEntity();
                                                entity.parameterId = boxList.get(i).priceList.get(j).parameterId;
                                                entity.count = boxList.get(i).priceList.get(j).count;
                                                parameterList.add(entity);

                                            }
                                        }else if (boxList.get(i).priceList.get(j).standardType == 1){
                                            if (boxList.get(i).priceList.get(j).count > 0){
                                                PurchaseData.PriceListEntity.ParameterListEntity entity = new PurchaseData.PriceListEntity.ParameterListEntity();
                                                entity.parameterId = boxList.get(i).priceList.get(j).parameterId;
                                                entity.count = boxList.get(i).priceList.get(j).count;
                                                parameterList.add(entity);

                                            }
                                        }
                                        priceListEntity.currentPrice = boxList.get(i).priceList.get(j).currentPrice;
                                        priceListEntity.formerPrice = boxList.get(i).priceList.get(j).formerPrice;
                                        priceListEntity.standardType = boxList.get(i).priceList.get(j).standardType;
                                        priceListEntity.unitName = boxList.get(i).priceList.get(j).unitName;
                                        priceListEntity.parameterList = parameterList;

                                        priceList.add(priceListEntity);
                                    }

                                }

                                data.priceList = priceList;

                                data.goodsId = boxList.get(i).goodsId;
                                data.goodsIco = boxList.get(i).goodsIco;
                                data.goodsName = boxList.get(i).goodsName;
                                data.isSpecial = boxList.get(i).isSpecial;
                                data.boxId = boxList.get(i).boxId;
                                data.updateCommon = boxList.get(i).updateCommon;
                                data.shopCarType = 2;

                                list.add(data);

                            }
                        }
                    }
                    // Checkout needs at least one selected item; otherwise only a prompt is shown.
                    if (list != null && list.size() > 0) {
                        // Drops the first character, the yen sign written by refreshPrice, so a
                        // total shown as ￥65.00 is passed on as 65.00.
                        String allPrice = tvAllPrice.getText().toString().substring(1);

                        PurchaseActivity.start(getActivity(), list, allPrice, PurchaseActivity.TYPE_CART);

                    } else {
                        ToastUtils.show(context, "请选择商品");
                    }
                }
                break;
            case R.id.cb_select_goods:
                // The checkbox has already toggled when the click arrives, so isChecked is its new
                // state, and the adapter is told to apply it.
                adapter.setTypeSelected(-1, cbSelectGoods.isChecked());
                break;
        }
    }
    /**
     * Branches on the old mode and flips editMode at the end; setShowAddCount then gets the new
     * value. Leaving edit mode restores the checkout bar and hides the select-all checkbox before
     * the edits are submitted.
     */
    private void toggleEditMode(){

        if (editMode){
            titleBarRight.setText("编辑");
            tvHintPrice.setVisibility(View.VISIBLE);
            tvAllPrice.setVisibility(View.VISIBLE);
            cbSelectGoods.setVisibility(View.GONE);
            tvOption.setText("立刻结算");
            tvOption.setSelected(false);
            //提交编辑过的数据
            submitEdit();

        }else {
            titleBarRight.setText("完成");
            tvHintPrice.setVisibility(View.INVISIBLE);
            tvAllPrice.setVisibility(View.INVISIBLE);
            cbSelectGoods.setVisibility(View.VISIBLE);
            tvOption.setText("删除");
            tvOption.setSelected(true);

        }
        editMode = !editMode;
        adapter.setShowAddCount(editMode);

    }
    /**
     * Builds one entry per item in both lists, selected or not, with each price entry's
     * parameterId and count. It then drops every item whose counts add up to zero or less,
     * serializes what is left with fastjson and sends it tagged editGood without a loading
     * indicator.
     */
    private void submitEdit(){
        e params = ApiConfig.commonParams(true);

        editParams = new ShopCarEditParams();
        List<ShopCarEditParams.DataEntity> editGoodsList = new ArrayList<>();
        List<ShopCarEditParams.DataBoxEntity> editBoxList = new ArrayList<>();
        // Goods and boxes are converted by the same steps into their own parameter types.
        if (goodsList != null && goodsList.size() > 0){
            for (int i = 0; i < goodsList.size(); i++) {
                ShopCarEditParams.DataEntity entity = new ShopCarEditParams.DataEntity();
                entity.goodsId = goodsList.get(i).goodsId;
                entity.selected = goodsList.get(i).selected;

                List<ShopGoodsList.DataEntity.GoodsListEntity.PriceListEntity> priceList = goodsList.get(i).priceList;
                // An item with a null or empty priceList gets no parameterList, so its count sums
                // to 0 and the filter below drops it.
                if (priceList != null && priceList.size() > 0){

                    List<ShopCarEditParams.DataEntity.BoxParameter> boxParameterList = new ArrayList<>();

                    for (int j = 0; j < priceList.size(); j++) {
                        ShopCarEditParams.DataEntity.BoxParameter boxParameter = new ShopCarEditParams.DataEntity.BoxParameter();
                        boxParameter.parameterId = priceList.get(j).parameterId;
                        boxParameter.count = priceList.get(j).count;
                        boxParameterList.add(boxParameter);
                    }
                    entity.parameterList = boxParameterList;
                }
                editGoodsList.add(entity);
            }
        }
        editParams.goodsList = editGoodsList;

        if (boxList != null && boxList.size() > 0){
            for (int i = 0; i < boxList.size(); i++) {
                ShopCarEditParams.DataBoxEntity dataBoxEntity = new ShopCarEditParams.DataBoxEntity();
                dataBoxEntity.goodsId = boxList.get(i).goodsId;
                dataBoxEntity.selected = boxList.get(i).selected;

                List<ShopGoodsList.DataEntity.BoxListEntity.PriceListEntity> priceList = boxList.get(i).priceList;
                if (priceList != null && priceList.size() > 0){
                    List<ShopCarEditParams.DataBoxEntity.BoxParameter> boxParameterList = new ArrayList<>();

                    for (int j = 0; j < priceList.size(); j++) {
                        ShopCarEditParams.DataBoxEntity.BoxParameter boxParameter = new ShopCarEditParams.DataBoxEntity.BoxParameter();
                        boxParameter.parameterId = priceList.get(j).parameterId;
                        boxParameter.count = priceList.get(j).count;
                        boxParameterList.add(boxParameter);
                    }
                    dataBoxEntity.parameterList = boxParameterList;
                }
                editBoxList.add(dataBoxEntity);

            }
            // editParams.boxList is assigned only when boxList has entries; the filter and the
            // send below check it for null.
            editParams.boxList = editBoxList;
        }
        //过滤下全部数量为0的商品
        if (editParams.goodsList != null && editParams.goodsList.size() > 0){
            // Removal by index from the end keeps the indices still to be checked valid. For
            // example, an item with counts [0, 0] is removed and one with [1, 0] is kept.
            for (int i = editParams.goodsList.size() - 1; i >= 0 ; i--) {
                int goodsCount = 0;

                List<ShopCarEditParams.DataEntity.BoxParameter> parameterList = editParams.goodsList.get(i).parameterList;
                if (parameterList != null && parameterList.size() > 0){
                    for (int j = 0; j < parameterList.size(); j++) {

                        goodsCount = goodsCount + parameterList.get(j).count;
                    }

                }
                if (goodsCount <= 0){
                    editParams.goodsList.remove(i);
                }
            }

        }
        //过滤下全部数量为0的箱子
        if (editParams.boxList != null && editParams.boxList.size() > 0){
            for (int i = editParams.boxList.size() - 1; i >= 0 ; i--) {
                int boxCount = 0;

                List<ShopCarEditParams.DataBoxEntity.BoxParameter> parameterList = editParams.boxList.get(i).parameterList;
                if (parameterList != null && parameterList.size() > 0){
                    for (int j = 0; j < parameterList.size(); j++) {

                        boxCount = boxCount + parameterList.get(j).count;
                    }

                }
                if (boxCount <= 0){
                    editParams.boxList.remove(i);
                }
            }
        }

        // A list that ends up empty adds no key at all, so removed or zero-count items are simply
        // left out of the request.
        if (editParams.boxList != null && editParams.boxList.size() > 0){
            params.a("boxList",JSON.toJSONString(editParams.boxList));
        }
        if (editParams.goodsList != null && editParams.goodsList.size() > 0){
            params.a("goodsList",JSON.toJSONString(editParams.goodsList));
        }

        // The tag set here is what onResult reads to route the reply.
        RequestBuilder.create().tags(new String[]{"editGood"}).showLoading(false).params(params).request(ApiConfig.editShopCartBrandUrl,this);


    }

    @Override
    public void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        ButterKnife.unbind(this);
    }

    @Override
    public void getPageData(int pageIndex) {
        e params = ApiConfig.commonParams(true);
        RequestBuilder.create().tags(new String[]{"getShoList"}).params(params).request(ApiConfig.shopCartBrandUrl, this);
    }

    @Override
    public void onResult(String response, int errorNo, String[] tags, String strMsg) {

        if (tags[0].equals("getShoList")) {
            // Both indicators are stopped before parsing, so they end whether parsing succeeds or
            // not.
            advSwiperefresh.endLoadMore();
            advSwiperefresh.endRefresh();

            // A null result from the parser leads to the error view; the lists then keep their
            // previous contents.
            ShopGoodsList list = ResponseParser.parseResponse(getActivity(), ShopGoodsList.class, response, errorNo, strMsg);
            if (list != null) {
                if (list.data != null){
                    // A null goodsList in the reply leaves the current goods untouched; a present
                    // one replaces them.
                    if (list.data.goodsList != null){
                        goodsList.clear();
                        for (int i = 0; i < list.data.goodsList.size(); i++) {
                            // For a special item, any price entry whose unitName equals its
                            // unitPrice turns the item back into a normal one and sets
                            // updateCommon. That flag later reaches PurchaseData at checkout, and
                            // it keeps refreshPrice from showing the offline text for that item.
                            if (list.data.goodsList.get(i).isSpecial == 1){
                                ShopGoodsList.DataEntity.GoodsListEntity entity = list.data.goodsList.get(i);
                                if (entity != null) {
                                    if (entity.priceList != null && entity.priceList.size() > 0) {
                                        for (int j = 0; j < entity.priceList.size(); j++) {
                                            if (entity.priceList.get(j).unitName.equals(entity.priceList.get(j).unitPrice)){
                                                list.data.goodsList.get(i).isSpecial = 0;
                                                list.data.goodsList.get(i).updateCommon = true;
                                            }
                                        }
                                    }

                                }
                            }
                        }
                        // Items are added after the special check so the cleared flags are what
                        // the adapter and refreshPrice see.
                        goodsList.addAll(list.data.goodsList);
                    }
                    // Same special-item handling as for goods, applied to boxes.
                    if (list.data.boxList != null){
                        boxList.clear();
                        for (int i = 0; i < list.data.boxList.size(); i++) {
                            if (list.data.boxList.get(i).isSpecial == 1){
                                ShopGoodsList.DataEntity.BoxListEntity entity = list.data.boxList.get(i);
                                if (entity != null) {
                                    if (entity.priceList != null && entity.priceList.size() > 0) {
                                        for (int j = 0; j < entity.priceList.size(); j++) {
                                            if (entity.priceList.get(j).unitName.equals(entity.priceList.get(j).unitPrice)){
                                                list.data.boxList.get(i).isSpecial = 0;
                                                list.data.boxList.get(i).updateCommon = true;
                                            }
                                        }
                                    }

                                }
                            }
                        }
                        boxList.addAll(list.data.boxList);
                    }

                    // Sections are rebuilt from the refilled lists, so an empty type gets no
                    // section.
                    carTypeEvents.clear();

                    if (goodsList!=null&&goodsList.size()>0)carTypeEvents.add(new CarTypeEvent(0));
                    if (boxList!=null&&boxList.size()>0)carTypeEvents.add(new CarTypeEvent(1));
                    isEmpty = carTypeEvents.isEmpty();
                    // The adapter is still notified after the empty view is shown, so stale rows
                    // are cleared.
                    if (isEmpty){
                        advSwiperefresh.showEmptyView();
                    }

                    adapter.notifyDataSetChanged();
                }
            } else {
                advSwiperefresh.showErrorView();
            }
            //重置ui
            cbSelectGoods.setChecked(false);
            tvAllPrice.setText("￥"+ PriceFormatter.format(new BigDecimal(0)));
            editMode = false;
            titleBarRight.setText("编辑");
            tvHintPrice.setVisibility(View.VISIBLE);
            tvAllPrice.setVisibility(View.VISIBLE);
            tvOption.setText("立刻结算");
            tvOption.setSelected(false);

            adapter.setShowAddCount(false);

        }else if (tags[0].equals("editGood")){
            // Only a reply that passes the checker recomputes the total; the list is not reloaded
            // after an edit.
            if (ResponseChecker.check(getActivity(),response, errorNo, strMsg)){
                refreshPrice();
                advSwiperefresh.noShowRefresh();
            }
        }
    }

}
