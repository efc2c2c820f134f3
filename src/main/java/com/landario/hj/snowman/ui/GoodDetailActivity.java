/*
 * Shows one product loaded by the goodsId intent extra and lets the user pick a standard, box and
 * bag counts, then add it to a list, the cart or a direct purchase. loadDetail sends a request
 * tagged detail. onResult fills the header views, attaches the detail and comment fragments and
 * hands the standard list to the grid adapter. Binding a standard through bindStandard resets the
 * counts and stores per-type parameter ids, prices and remarks in fields. The panel's confirm
 * button turns those fields into a total and a summary text, and submitSelection reads the same
 * fields, so counts and ids must come from the standard bound most recently.
 */
package com.landario.hj.snowman.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.adapter.BoxTypeAdapter;
import com.landario.hj.snowman.adapter.ModelListAdapter;
import com.landario.hj.snowman.event.GoodDetailData;
import com.landario.hj.snowman.event.GoodDetailData.DataEntity;
import com.landario.hj.snowman.event.PurchaseData;
import com.landario.hj.snowman.event.ShopCarParams;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.ui.dialog.DialogHelper;
import com.landario.hj.snowman.ui.fragment.GoodCommentFragment;
import com.landario.hj.snowman.ui.fragment.GoodDetailFragment;

import core.base.application.BaseActivity;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.kit.LogUtils;
import core.base.kit.ToastUtils;
import core.base.utils.DimensionUtils;
import core.base.utils.ImageLoader;
import core.base.utils.PriceFormatter;
import core.base.views.grid.GridLayoutList;
import com.makeramen.roundedimageview.RoundedImageView;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情界面
 */
public class GoodDetailActivity extends BaseActivity implements ResponseCallback {

    // 基础数据
    private GoodDetailData goodDetailData;

    /**
     * Formatted total from the last confirm in the standard panel. submitSelection hands it to
     * PurchaseActivity, so a purchase sent straight from an existing summary reuses the value
     * computed by that earlier confirm, and it is null before any confirm.
     */
    private String totalPrice;

    /** 选择的规格*/
    private DataEntity.StandardListEntity selectedStandard;
    /** 选择的类型*/
    private int selectedType;
    /**
     * 当前筐数量
     */
    private int boxCount = 0;
    /**
     * 当前袋数量
     */
    private int bagCount = 0;
    /**
     * Pull-to-refresh frame around the content. setupRefreshHeader hides it, and onResult shows it
     * only when a detail response passes ResponseChecker.
     */
    @Bind(R.id.refresh)
    PtrFrameLayout refresh;
    /**
     * Built over the standardList field itself, which bindStandardList then clears and refills in
     * place, so the adapter sees the new items without being handed a new list.
     */
    private ModelListAdapter modelAdapter;
    /**
     * 具体规格
     */
    private ArrayList<DataEntity.StandardListEntity> standardList = new ArrayList<>();
    // UI组件

    @Bind(R.id.scroll_change)
    ScrollView scroll_change;
    /**
     * 商品拥有筐的数量
     */
    @Bind(R.id.tv_box_num)
    TextView tvBoxNum;

    /**
     * Box parameter picker. Clicks on this id open the box parameter dialog, and its text shows
     * the chosen box remark.
     */
    @Bind(R.id.layout_box)
    TextView tv_good_box;
    /**
     * 商品拥有袋的数量
     */
    @Bind(R.id.tv_bag_num)
    TextView tvBagNum;
    /**
     * Bag parameter picker. Its text is replaced with the remark of the default or chosen bag
     * parameter.
     */
    @Bind(R.id.tv_good_bag)
    TextView tvGoodBag;
    /**
     * Hint row. Both isSpecial branches of the detail result hide it.
     */
    @Bind(R.id.ll_hint)
    LinearLayout ll_hint;
    /**
     * 商品详情
     */
    @Bind(R.id.tv_good_detail)
    TextView tvGoodDetail;
    /**
     * 商品评论
     */
    @Bind(R.id.tv_good_comment)
    TextView tvGoodComment;
    /**
     * 商品详情容器
     */
    @Bind(R.id.fragment_detail)
    FrameLayout fragmentDetail;
    /**
     * 商品评论容器
     */
    @Bind(R.id.fragment_comment)
    FrameLayout fragmentComment;
    @Bind(R.id.detail_title)
    LinearLayout detailTitle;
    /**
     * Labels beside the struck-through former prices. bindStandard shows them whenever a former
     * price is non-zero, and nothing here hides them again.
     */
    @Bind(R.id.expire_text)
    TextView expireText;
    @Bind(R.id.expire_text2)
    TextView expireText2;


    @Bind(R.id.tv_product_address)
    TextView tvProductAddress;
    @Bind(R.id.good_name_dialog)
    TextView good_name_dialog;

    /**
     * Summary of the confirmed selection. While it is blank, the list, cart and assist buttons
     * open the standard panel instead of submitting.
     */
    @Bind(R.id.tv_standard_text)
    TextView tv_standard;


    /**
     * 品牌名
     */
    @Bind(R.id.tv_brand_name)
    TextView tvBrandName;
    /**
     * Created in onCreate but attached only in addFragments, once the goods id is known from the
     * detail response.
     */
    private GoodDetailFragment goodDetailFragment;
    /**
     * 商品评论Fragment
     */
    private GoodCommentFragment goodCommentFragment;
    /**
     * Bag价格
     */
    @Bind(R.id.tv_price_bag_current)
    TextView tvPriceBagCurrent;
    @Bind(R.id.tv_price_bag_current2)
    TextView tvPriceBagCurrent2;
    @Bind(R.id.tv_price_bag_expire)
    TextView tvPriceBagExpire;
    @Bind(R.id.tv_price_bag_expire2)
    TextView tvPriceBagExpire2;
    /**
     * Box价格
     */
    @Bind(R.id.tv_price_box_current)
    TextView tvPriceBoxCurrent;
    @Bind(R.id.tv_price_box_current2)
    TextView tvPriceBoxCurrent2;
    @Bind(R.id.tv_price_box_expire)
    TextView tvPriceBoxExpire;
    @Bind(R.id.tv_price_box_expire2)
    TextView tvPriceBoxExpire2;
    /**
     * Shows the standard's unitPrice text for special goods. bindStandard sets it only in the
     * isSpecial == 1 branch.
     */
    @Bind(R.id.tv_is_special)
    TextView tvIsSpecial;
    /**
     * 特殊标签
     */
    @Bind(R.id.tv_special_label)
    TextView tvSpecialLabel;
    @Bind(R.id.tv_special_label2)
    TextView tvSpecialLabel2;
    @Bind(R.id.tv_special_label3)
    TextView tv_special_label3;
    /**
     * 总价格
     */
    @Bind(R.id.tv_allPrice)
    TextView tvAllPrice;
    /**
     * Bag row. It is visible only while the bound standard has a bag price entry with a non-zero
     * current price, and special goods hide it in onResult.
     */
    @Bind(R.id.layout_bag)
    LinearLayout layoutBag;
    /**
     * Box row. It follows the same rule as the bag row, using the box (standardType 0) price
     * entry.
     */
    @Bind(R.id.layout_box_row)
    LinearLayout layoutBox;
    /**
     * 商品名
     */
    @Bind(R.id.good_name)
    TextView goodName;
    /**
     * 商品ICON
     */
    @Bind(R.id.goods_ico_image)
    ImageView goodsIcoImage;
    /**
     * Grid of standards fed by modelAdapter. The detail result hides it for special goods.
     */
    @Bind(R.id.model_grid_list)
    GridLayoutList modelGridList;

    /**
     * Parameter ids sent with the box and bag counts. bindStandard sets each to the first
     * parameter of its price entry, and onParameterChosen replaces it.
     */
    private int boxParameterId;
    private int bagParameterId;
    /**
     * Dialog most recently built by showParameterDialog. onParameterChosen dismisses it, so it is
     * null until a dialog has been shown once.
     */
    private Dialog standardDialog;
    /**
     * Current unit prices kept as strings and parsed to BigDecimal only when the selection is
     * confirmed.
     */
    private String boxCurrentPrice;
    private String bagCurrentPrice;
    /**
     * Remarks used in the summary text. For special goods, boxRemark holds the standard's
     * unitPrice instead of a parameter remark.
     */
    private String boxRemark;
    private String bagRemark;
    /**
     * Bound to the add-to-list button. It is disabled when the goods have isBox == 1, or after an
     * addBox response passes the check.
     */
    @Bind(R.id.tv_add_to_list)
    TextView tvAddBox;
    /**
     * Parameters of every bag, and of every box, price entry of the bound standard, in list order.
     * They feed the parameter dialog, and bindStandard clears both lists before refilling them.
     */
    private ArrayList<DataEntity.StandardListEntity.PriceListEntity.ParameterListEntity> bagParameters = new ArrayList<>();
    private ArrayList<DataEntity.StandardListEntity.PriceListEntity.ParameterListEntity> boxParameters = new ArrayList<>();
    @Bind(R.id.ivGoodsImage)
    RoundedImageView iv_goods_image;
    /**
     * Slide-up standard panel. Its visibility decides whether the back key closes it and whether
     * assist purchase may open PurchaseActivity.
     */
    @Bind(R.id.ll_standard_view)
    LinearLayout llStandardView;
    /**
     * Shows the tip dialog after a list or cart request succeeds.
     */
    private DialogHelper popupHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail);
        // Must run before any @Bind field below is touched, or those fields are still null.
        ButterKnife.bind(this);
        //初始化基础数据
        popupHelper = new DialogHelper();
        //初始化UI
        goodsIcoImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.getScreenWidth(this) * 3 / 5));
        //加载数据
        loadDetail();
        // The detail request is asynchronous, so the fragments are only created here. addFragments
        // attaches them when the response supplies the goods id.
        goodDetailFragment = new GoodDetailFragment();
        goodCommentFragment = new GoodCommentFragment();
        // Opens on the detail tab, with the comment container hidden.
        switchDetailTab(true);
        // Sets up the header and hides the frame until the first successful detail response.
        setupRefreshHeader(refresh);
        refresh.setPtrHandler(new GoodDetailRefreshHandler(this));
    }

    /**
     * 加载Fragment
     */
    private void addFragments(int goodId) {
        // One transaction adds whichever fragments are not yet attached, so a second detail
        // response does not add them again.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // Both fragments share one Bundle carrying the id under the key goodId.
        bundle.putInt("goodId", goodId);
        // Arguments are set only on a fragment that is not yet added, which is the only time the
        // fragment reads them from this code.
        if (!goodCommentFragment.isAdded()) {
            goodCommentFragment.setArguments(bundle);
            ft.add(R.id.fragment_comment, goodCommentFragment);
        }
        if (!goodDetailFragment.isAdded()) {
            goodDetailFragment.setArguments(bundle);
            ft.add(R.id.fragment_detail, goodDetailFragment);
        }
        ft.commit();
    }

    /**
     * 加载商品详情
     */
    final void loadDetail() {
        // Falls back to 0 when the extra is missing. launch is the shown way in, and it puts this
        // extra.
        int id = getIntent().getIntExtra("goodsId", 0);
        com.kymjs.rxvolley.a.e params = ApiConfig.commonParams(true);
        params.a("goodsId", id);
        // The tag detail routes the reply to the first branch of onResult. showLoading(false)
        // means no loading indicator is shown.
        RequestBuilder.create().showLoading(false).tags(new String[]{"detail"}).params(params).request(ApiConfig.goodsDetailsUrl, this);
    }

    private void setupRefreshHeader(PtrFrameLayout ptrFrameLayout) {
        final MaterialHeader header = new MaterialHeader(this);
        // Header colours come from a resource array, so the scheme can change without touching
        // this code.
        int[] colors = getResources().getIntArray(R.array.array_color_refresh_header);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, DimensionUtils.dpToPx(this, 15.0F), 0, DimensionUtils.dpToPx(this, 10.0F));
        // The header needs the frame reference, and is also added as a UI handler so it reacts to
        // pull progress.
        header.setPtrFrameLayout(ptrFrameLayout);
        ptrFrameLayout.setHeaderView(header);
        // Horizontal drags do not start a pull.
        ptrFrameLayout.disableWhenHorizontalMove(true);
        ptrFrameLayout.addPtrUIHandler(header);
        // Hidden until onResult has a detail response that passes ResponseChecker.
        refresh.setVisibility(View.GONE);
    }

    @Override
    public void onResult(String response, int errorNo, String[] typeParam, String strMsg) {
        //处理商品详情返回结果result
        if (typeParam[0].equals("detail")) {
            // ResponseChecker decides success. On failure the whole refresh frame stays or becomes
            // hidden.
            if (ResponseChecker.check(this, response, errorNo, strMsg)) {
                //赋值商品数据
                goodDetailData = JSONObject.parseObject(response, GoodDetailData.class);
                if (goodDetailData != null) {
                    if (goodDetailData.data != null) {
                        ImageLoader.display(goodsIcoImage, ApiConfig.apiUrl(goodDetailData.data.goodsIco));
                        ImageLoader.display(iv_goods_image, ApiConfig.apiUrl(goodDetailData.data.goodsIco));
                        goodName.setText(goodDetailData.data.goodsName);
                        good_name_dialog.setText(goodDetailData.data.goodsName);
                        tvProductAddress.setText(goodDetailData.data.area);
                        tvBrandName.setText(goodDetailData.data.brandName);
                        //处理加入清单的按键
                        if (goodDetailData.data.isBox == 1) {
                            tvAddBox.setEnabled(false);
                            tvAddBox.setText("");
                        } else {
                            tvAddBox.setEnabled(true);
                            tvAddBox.setText("");
                        }
                        // 处理划线
                        tvPriceBagExpire.setPaintFlags(tvPriceBagExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvPriceBagExpire2.setPaintFlags(tvPriceBagExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvPriceBoxExpire.setPaintFlags(tvPriceBagExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvPriceBoxExpire2.setPaintFlags(tvPriceBagExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        // Special goods: the box row is the only orderable row, and the labels
                        // depend on the first standard.
                        if (goodDetailData.data.isSpecial == 1) {
                            if (goodDetailData.data.standardList != null && goodDetailData.data.standardList.size() > 0) {
                                // Only the first standard decides here. If its unitPrice text
                                // equals its unitName, the special labels are hidden. Otherwise
                                // they show, and the total text is replaced with the
                                // offline-settlement notice. If unitPrice is null, this line
                                // throws.
                                if (goodDetailData.data.standardList.get(0).unitPrice.equals(goodDetailData.data.standardList.get(0).unitName)) {
                                    tvSpecialLabel.setVisibility(View.GONE);
                                    tvSpecialLabel2.setVisibility(View.GONE);
                                    tv_special_label3.setVisibility(View.GONE);
                                } else {
                                    tvSpecialLabel.setVisibility(View.VISIBLE);
                                    tvSpecialLabel2.setVisibility(View.VISIBLE);
                                    tv_special_label3.setVisibility(View.VISIBLE);
                                    tvAllPrice.setText("以线下结算为准");
                                }
                            }
                            // Bag views and the standard grid are hidden, so special goods never
                            // show a bag row or a grid.
                            tvPriceBagCurrent.setVisibility(View.GONE);
                            tvPriceBagExpire.setVisibility(View.GONE);
                            ll_hint.setVisibility(View.GONE);
                            layoutBag.setVisibility(View.GONE);
                            modelGridList.setVisibility(View.GONE);
                        } else {
                            tvSpecialLabel.setVisibility(View.GONE);
                            tvSpecialLabel2.setVisibility(View.GONE);
                            tv_special_label3.setVisibility(View.GONE);
                            ll_hint.setVisibility(View.GONE);
                        }
                        // Fragments are attached only now, once goodsId is known.
                        addFragments(goodDetailData.data.goodsId);
                        // Shows the current counts, which stay zero until the user changes them or
                        // a standard is bound.
                        tvBoxNum.setText(String.valueOf(boxCount));
                        tvBagNum.setText(String.valueOf(bagCount));
                        // Fills the standard grid. Choosing from it is what binds a standard.
                        bindStandardList();
                    }
                }
                refresh.setVisibility(View.VISIBLE);
            } else {
                refresh.setVisibility(View.GONE);
            }
        } else if (typeParam[0].equals("addBox")) {
            if (ResponseChecker.check(this, response, errorNo, strMsg)) {
                tvAddBox.setEnabled(false);
                tvAddBox.setText("");
                popupHelper.showTipDialog(this, "");
            }
        } else if (typeParam[0].equals("")) {
            if (ResponseChecker.check(this, response, errorNo, strMsg)) {
                popupHelper.showTipDialog(this, "");
            }
        }
    }

    /**
     * 切换规格后刷新参数与价格
     * 规则：
     * 0--筐
     * 1--袋
     */
    public void bindStandard(DataEntity.StandardListEntity standardList) {
        // Each call starts clean: both parameter lists are emptied, both counts are zeroed and
        // both rows are hidden. A row reappears only for a price entry with a non-zero current
        // price.
        bagParameters.clear();
        boxParameters.clear();
        selectedStandard = standardList;
        boxCount = 0;
        bagCount = 0;
        tvBoxNum.setText(String.valueOf(boxCount));
        tvBagNum.setText(String.valueOf(bagCount));
        layoutBox.setVisibility(View.GONE);
        layoutBag.setVisibility(View.GONE);
        if (standardList.priceList != null) {
            if (standardList.priceList.size() > 0) {
                // Needs a loaded detail, because goodDetailData.data is read here without a null
                // check.
                if (goodDetailData.data.isSpecial == 0) {
                    // Each price entry describes one unit type. If two entries share a type, the
                    // later one's id, price and remark win, while the parameter list keeps the
                    // parameters of both.
                    for (int i = 0; i < standardList.priceList.size(); i++) {
                        List<DataEntity.StandardListEntity.PriceListEntity.ParameterListEntity> tempList = standardList.priceList.get(i).parameterList;
                        if (tempList != null && tempList.size() > 0) {
                            // 袋
                            if (standardList.priceList.get(i).standardType == 1) {
                                for (int j = 0; j < tempList.size(); j++) {
                                    // Writing the type onto each parameter lets onParameterChosen
                                    // tell a bag choice from a box choice later.
                                    standardList.priceList.get(i).parameterList.get(j).standardType = 1;
                                    bagParameters.add(tempList.get(j));
                                }
                                // The first parameter becomes the default choice. Its remark
                                // replaces the label only when it is not empty, otherwise the
                                // previous remark stays.
                                if (!PriceFormatter.isEmpty(tempList.get(0).remark)) {
                                    tvGoodBag.setText(tempList.get(0).remark);
                                    bagRemark = tempList.get(0).remark;
                                }
                                bagParameterId = tempList.get(0).parameterId;
                                bagCurrentPrice = standardList.priceList.get(i).currentPrice;
                                // Double.valueOf throws on a null or non-numeric price string. A
                                // value of zero, such as 0.00, hides the struck former price.
                                if (Double.valueOf(standardList.priceList.get(i).formerPrice) != 0) {
                                    tvPriceBagExpire.setText("" + standardList.priceList.get(i).formerPrice + "");
                                    tvPriceBagExpire2.setText("" + standardList.priceList.get(i).formerPrice + "");
                                    tvPriceBagExpire.setVisibility(View.VISIBLE);
                                    tvPriceBagExpire2.setVisibility(View.VISIBLE);
                                    expireText.setVisibility(View.VISIBLE);
                                    expireText2.setVisibility(View.VISIBLE);
                                } else {
                                    tvPriceBagExpire.setVisibility(View.GONE);
                                    tvPriceBagExpire2.setVisibility(View.GONE);
                                }
                                // 当前价格不为0
                                if (Double.valueOf(standardList.priceList.get(i).currentPrice) != 0) {
                                    tvPriceBagCurrent.setText("" + standardList.priceList.get(i).currentPrice + "");
                                    tvPriceBagCurrent2.setText("" + standardList.priceList.get(i).currentPrice + "");
                                    tvPriceBagCurrent.setVisibility(View.VISIBLE);
                                    tvPriceBagCurrent2.setVisibility(View.VISIBLE);
                                    layoutBag.setVisibility(View.VISIBLE);
                                } else {
                                    tvPriceBagCurrent.setVisibility(View.GONE);
                                    tvPriceBagCurrent2.setVisibility(View.GONE);
                                    layoutBag.setVisibility(View.GONE);
                                }
                                // 筐
                            } else if (standardList.priceList.get(i).standardType == 0) {
                                if (tempList != null && tempList.size() > 0) {
                                    for (int k = 0; k < tempList.size(); k++) {
                                        standardList.priceList.get(i).parameterList.get(k).standardType = 0;
                                        boxParameters.add(tempList.get(k));
                                    }
                                    if (!PriceFormatter.isEmpty(tempList.get(0).remark)) {
                                        tv_good_box.setText(tempList.get(0).remark);
                                        boxRemark = tempList.get(0).remark;
                                    }
                                    boxParameterId = tempList.get(0).parameterId;
                                    boxCurrentPrice = standardList.priceList.get(i).currentPrice;
                                }
                                // Same former-price rule as for bags, applied to the box price
                                // views.
                                if (Double.valueOf(standardList.priceList.get(i).formerPrice) != 0) {
                                    tvPriceBoxExpire.setText("" + standardList.priceList.get(i).formerPrice + "");
                                    tvPriceBoxExpire2.setText("" + standardList.priceList.get(i).formerPrice + "");
                                    tvPriceBoxExpire.setVisibility(View.VISIBLE);
                                    tvPriceBoxExpire2.setVisibility(View.VISIBLE);
                                    expireText.setVisibility(View.VISIBLE);
                                    expireText2.setVisibility(View.VISIBLE);
                                }else {
                                    tvPriceBoxExpire.setVisibility(View.GONE);
                                    tvPriceBoxExpire2.setVisibility(View.GONE);
                                }
                                // 当前价格不为0
                                if (Double.valueOf(standardList.priceList.get(i).currentPrice) != 0) {
                                    tvPriceBoxCurrent.setText("" + standardList.priceList.get(i).currentPrice + "");
                                    tvPriceBoxCurrent2.setText("" + standardList.priceList.get(i).currentPrice + "");
                                    tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                                    tvPriceBoxCurrent2.setVisibility(View.VISIBLE);
                                    layoutBox.setVisibility(View.VISIBLE);
                                } else {
                                    tvPriceBoxCurrent.setVisibility(View.GONE);
                                    tvPriceBoxCurrent2.setVisibility(View.GONE);
                                    layoutBox.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else if (goodDetailData.data.isSpecial == 1) {
                    // For special goods, only entry 0's prices and first parameter are read, and
                    // only the box views are used. Each loop pass repeats that work, so the result
                    // is the same however many entries carry parameters, and nothing changes if
                    // none do.
                    List<DataEntity.StandardListEntity.PriceListEntity> priceList = standardList.priceList;
                    for (int i = 0; i < priceList.size(); i++) {
                        List<DataEntity.StandardListEntity.PriceListEntity.ParameterListEntity> parameterList = priceList.get(i).parameterList;
                        if (parameterList != null && parameterList.size() > 0) {
                            // Special goods offer no box parameter choice, so the picker is made
                            // invisible while keeping its space.
                            tv_good_box.setVisibility(View.INVISIBLE);
                            if (!PriceFormatter.isEmpty(standardList.unitPrice)) {
                                // The unit price text is copied into boxRemark so the confirm
                                // summary can use it.
                                tvIsSpecial.setText("" + standardList.unitPrice + ")");
                                boxRemark = standardList.unitPrice;
                            } else {
                                tvIsSpecial.setText("");
                            }
                            if (priceList.get(0).parameterList != null && priceList.get(0).parameterList.size() > 0) {
                                boxParameterId = priceList.get(0).parameterList.get(0).parameterId;
                            }
                            boxCurrentPrice = standardList.priceList.get(0).currentPrice;
                            if (Double.valueOf(standardList.priceList.get(0).formerPrice) != 0) {
                                // Prices get a per-unit suffix. For example, a former price of 12
                                // with unitName kg produces text ending in 12/kg.
                                tvPriceBoxExpire.setText("" + priceList.get(0).formerPrice + "/" + standardList.unitName);
                                tvPriceBoxExpire2.setText("" + priceList.get(0).formerPrice + "/" + standardList.unitName);
                                tvPriceBoxExpire.setVisibility(View.VISIBLE);
                                tvPriceBoxExpire2.setVisibility(View.VISIBLE);
                                expireText.setVisibility(View.VISIBLE);
                                expireText2.setVisibility(View.VISIBLE);
                            }else {
                                tvPriceBoxExpire.setVisibility(View.GONE);
                                tvPriceBoxExpire2.setVisibility(View.GONE);
                            }
                            // 当前价格不为0
                            if (Double.valueOf(standardList.priceList.get(0).currentPrice) != 0) {
                                tvPriceBoxCurrent.setText("" + priceList.get(0).currentPrice + "/" + standardList.unitName);
                                tvPriceBoxCurrent2.setText("" + priceList.get(0).currentPrice + "/" + standardList.unitName);
                                tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                                tvPriceBoxCurrent2.setVisibility(View.VISIBLE);
                                layoutBox.setVisibility(View.VISIBLE);
                            } else {
                                tvPriceBoxCurrent.setVisibility(View.GONE);
                                tvPriceBoxCurrent2.setVisibility(View.GONE);
                                layoutBox.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取规格列表
     */
    private void bindStandardList() {
        // The adapter wraps the standardList field before it is filled. Refilling that list in
        // place lets the adapter see the new items.
        modelAdapter = new ModelListAdapter(this, standardList);
        // With no standards from the server, the grid gets no adapter and the field keeps whatever
        // it held before.
        if (goodDetailData.data.standardList != null && goodDetailData.data.standardList.size() > 0) {
            standardList.clear();
            standardList.addAll(goodDetailData.data.standardList);
            modelGridList.setAdapter(modelAdapter);
        }
    }

    /**
     * 所有点击回调
     */
    @OnClick({R.id.back, R.id.tv_add_to_list, R.id.tv_good_bag, R.id.tv_add_goods,
            R.id.assist_purchase, R.id.tv_add_box, R.id.layout_box,
            R.id.clean_bag, R.id.iv_dialog_close, R.id.tv_good_detail, R.id.tv_good_comment, R.id.gotoPayTv,
            R.id.tv_standard, R.id.iv_minus, R.id.iv_plus, R.id.tv_standard_close, R.id.layout_box_row, R.id.layout_bag})
    public void onClickListener(View v) {
        // All listed view ids share this one handler, which dispatches on the clicked view's id.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // selectedType records which action the panel's confirm continues with: 1 list, 2
            // cart, 3 assist purchase, 4 choose only.
            case R.id.tv_add_to_list:
                // 加入到清单
                selectedType = 1;
                // A blank summary means nothing has been confirmed yet, so the panel opens, or a
                // toast appears when the goods have no standards. Otherwise the stored selection
                // is submitted at once.
                if (PriceFormatter.isEmpty(tv_standard.getText().toString().trim())) {
                    if (goodDetailData != null) {
                        if (goodDetailData.data != null) {
                            if (goodDetailData.data.standardList != null && goodDetailData.data.standardList.size() > 0) {
                                setStandardPanelVisible(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "该商品暂无规格");
                            }
                        }
                    }
                } else {
                    submitSelection(selectedType);
                }
                break;
            case R.id.tv_standard:
                // 商品规格
                selectedType = 4;
                if (goodDetailData != null) {
                    if (goodDetailData.data != null) {
                        if (goodDetailData.data.standardList != null && goodDetailData.data.standardList.size() > 0) {
                            setStandardPanelVisible(View.VISIBLE);
                        } else {
                            ToastUtils.show(this, "该商品暂无规格");
                        }
                    }
                }
                break;
            case R.id.tv_good_detail:
                // 商品详情
                switchDetailTab(true);
                break;
            case R.id.tv_good_comment:
                // 商品评论
                switchDetailTab(false);
                break;
            case R.id.gotoPayTv:
                // 直接购买
                selectedType = 2;
                if (PriceFormatter.isEmpty(tv_standard.getText().toString().trim())) {
                    if (goodDetailData != null) {
                        if (goodDetailData.data != null) {
                            if (goodDetailData.data.standardList != null && goodDetailData.data.standardList.size() > 0) {
                                setStandardPanelVisible(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "该商品暂无规格");
                            }
                        }
                    }
                } else {
                    submitSelection(selectedType);
                }
                break;
            case R.id.assist_purchase:
                // Type 3 does not call the server. submitSelection builds a PurchaseData from the
                // current fields and opens PurchaseActivity.
                selectedType = 3;
                if (PriceFormatter.isEmpty(tv_standard.getText().toString().trim())) {
                    if (goodDetailData != null) {
                        if (goodDetailData.data != null) {
                            if (goodDetailData.data.standardList != null && goodDetailData.data.standardList.size() > 0) {
                                setStandardPanelVisible(View.VISIBLE);
                            } else {
                                ToastUtils.show(this, "该商品暂无规格");
                            }
                        }
                    }
                } else {
                    submitSelection(selectedType);
                }
                break;
            case R.id.iv_dialog_close:
                setStandardPanelVisible(View.GONE);
                break;
            case R.id.tv_standard_close:
                setStandardPanelVisible(View.GONE);
                break;
            // Opens the dialog over the live box list. The list is empty when no standard has been
            // bound.
            case R.id.layout_box:
                // 选择筐规格
                showParameterDialog(boxParameters);
                break;
            case R.id.iv_minus:
                //筐-1
                if (boxCount != 0) {
                    tvBoxNum.setText(String.valueOf(--boxCount));
                }
                break;
            case R.id.iv_plus:
                //筐+1
                tvBoxNum.setText(String.valueOf(++boxCount));
                break;
            case R.id.tv_good_bag:
                //袋规格
                showParameterDialog(bagParameters);
                break;
            case R.id.clean_bag:
                //袋-1
                if (bagCount != 0) {
                    tvBagNum.setText(String.valueOf(--bagCount));
                }
                break;
            case R.id.tv_add_goods:
                //袋+1
                tvBagNum.setText(String.valueOf(++bagCount));
                break;
            //选择规格确定按钮
            case R.id.tv_add_box:
                // Confirm needs at least one non-zero count. If no standard has been bound,
                // nothing happens and the panel stays open.
                if (boxCount == 0 && bagCount == 0) {
                    ToastUtils.show(this, "");
                } else {
                    if (goodDetailData.data != null && selectedStandard != null) {
                        setStandardPanelVisible(View.GONE);
                        // BigDecimal keeps the total exact. If the prices parse to 10.5 per box
                        // and 4 per bag, then 2 boxes and 3 bags give 21.0 + 12 = 33.0 before
                        // formatting.
                        BigDecimal bagNumber = new BigDecimal(bagCount);
                        BigDecimal boxNumber = new BigDecimal(boxCount);
                        BigDecimal bagPrice = PriceFormatter.toBigDecimal(bagCurrentPrice);
                        BigDecimal boxPrice = PriceFormatter.toBigDecimal(boxCurrentPrice);
                        BigDecimal bag = bagNumber.multiply(bagPrice);
                        BigDecimal box = boxNumber.multiply(boxPrice);
                        // Ordinary goods add both rows. The summary lists the box part, then the
                        // bag part, with a comma between them only when a bag part exists.
                        if (goodDetailData.data.isSpecial == 0) {
                            BigDecimal price = bag.add(box);
                            totalPrice = PriceFormatter.format(price);
                            String boxText = boxCount == 0 ? "" : "" + boxCount + "" + boxRemark + "\"";
                            String bagText = bagCount == 0 ? "" : "" + bagCount + "" + bagRemark + "\"";
                            if (PriceFormatter.isEmpty(bagText)) {
                                tv_standard.setText(goodDetailData.data.goodsName + "  " + selectedStandard.customMadeSize + "  " + boxText + bagText);
                            } else {
                                tv_standard.setText(goodDetailData.data.goodsName + "  " + selectedStandard.customMadeSize + "  " + boxText + "," + bagText);
                            }
                            tvAllPrice.setText("" + totalPrice);
                        } else if (goodDetailData.data.isSpecial == 1) {
                            BigDecimal price = BigDecimal.ZERO.add(box);
                            totalPrice = PriceFormatter.format(price);
                            tv_standard.setText(goodDetailData.data.goodsName + "  " + boxCount + boxRemark);
                            if (selectedStandard.unitPrice.equals(selectedStandard.unitName)) {
                                tvAllPrice.setText("" + totalPrice);
                            }
                        }
                        //加入清单获取直接购买
                        if (selectedType != 4) {
                            submitSelection(selectedType);
                        }
                    }
                }
                break;
        }
    }

    //清单前检查
    private void submitSelection(int type) {
        //如果筐跟袋选择都是0的话，弹出Toast
        List<ShopCarParams> shopCarParams = new ArrayList<>();
        // Only non-zero counts become parameters. For goods whose isSpecial is not 0, any bag
        // count is dropped.
        if (boxCount > 0) {
            ShopCarParams param = new ShopCarParams();
            param.count = boxCount;
            param.parameterId = boxParameterId;
            shopCarParams.add(param);
        }
        if (goodDetailData.data.isSpecial == 0) {
            if (bagCount > 0) {
                ShopCarParams params = new ShopCarParams();
                params.count = bagCount;
                params.parameterId = bagParameterId;
                shopCarParams.add(params);
            }
        }
        // With no non-zero count there is no request, only a toast.
        if (shopCarParams.size() == 0) {
            ToastUtils.show(this, "该商品没有规格");
        } else {
            final com.kymjs.rxvolley.a.e params = ApiConfig.commonParams(true);
            params.a("goodsId", goodDetailData.data.goodsId);
            // The whole list of count and parameterId pairs is serialised by fastjson into one
            // string parameter.
            params.a("parameterList", JSON.toJSONString(shopCarParams));
            // 如果点击按钮1 -Box
            if (type == 1) {
                // Tagged addBox, so onResult disables the add button on success.
                RequestBuilder.create().showLoading(false).tags(new String[]{"addBox"}).params(params).request(ApiConfig.joinBoxUrl, this);
            } else if (type == 2) {
                RequestBuilder.create().showLoading(false).tags(new String[]{""}).params(params).request(ApiConfig.joinShopCartUrl, this);
            } else if (type == 3) {
                // Assist purchase needs a bound standard with at least one price entry. Otherwise
                // nothing is sent or opened.
                if (selectedStandard != null && selectedStandard.priceList != null && selectedStandard.priceList.size() > 0) {
                    ArrayList<PurchaseData> purchaseDatas = new ArrayList<>();
                    PurchaseData purchaseData = new PurchaseData();
                    List<DataEntity.StandardListEntity.PriceListEntity> priceList = selectedStandard.priceList;
                    ArrayList<PurchaseData.PriceListEntity> newPriceList = new ArrayList<>();
                    // Builds one purchase price entry for each non-null price entry. Its single
                    // parameter takes the box or bag id and count that match the entry's type, so
                    // a zero count is carried too, unlike in the cart list. Entries of any other
                    // type get an empty parameter list.
                    for (int j = 0; j < priceList.size(); j++) {
                        if (priceList.get(j) != null) {
                            PurchaseData.PriceListEntity newPriceEntity = new PurchaseData.PriceListEntity();
                            ArrayList<PurchaseData.PriceListEntity.ParameterListEntity> pList = new ArrayList<>();
                            if (priceList.get(j).standardType == 0) {
                                PurchaseData.PriceListEntity.ParameterListEntity parameter = new PurchaseData.PriceListEntity.ParameterListEntity();
                                parameter.parameterId = boxParameterId;
                                parameter.count = boxCount;
                                pList.add(parameter);
                            } else if (priceList.get(j).standardType == 1) {
                                PurchaseData.PriceListEntity.ParameterListEntity parameter = new PurchaseData.PriceListEntity.ParameterListEntity();
                                parameter.parameterId = bagParameterId;
                                parameter.count = bagCount;
                                pList.add(parameter);
                            }
                            newPriceEntity.currentPrice = priceList.get(j).currentPrice;
                            newPriceEntity.formerPrice = priceList.get(j).formerPrice;
                            newPriceEntity.standardType = priceList.get(j).standardType;
                            newPriceEntity.unitName = selectedStandard.unitName;
                            newPriceEntity.parameterList = pList;
                            newPriceList.add(newPriceEntity);
                        }
                    }
                    purchaseData.priceList = newPriceList;
                    purchaseData.goodsId = goodDetailData.data.goodsId;
                    purchaseData.goodsIco = goodDetailData.data.goodsIco;
                    purchaseData.goodsName = goodDetailData.data.goodsName;
                    purchaseData.standardName = goodDetailData.data.brandName;
                    purchaseData.shopCarType = 1;
                    purchaseData.isSpecial = goodDetailData.data.isSpecial;
                    // Special goods whose unitPrice equals unitName are passed on as ordinary
                    // goods with updateCommon set. This is the same case in which a numeric total
                    // is shown.
                    if (goodDetailData.data.isSpecial == 1) {
                        if (selectedStandard.unitPrice.equals(selectedStandard.unitName)) {
                            purchaseData.isSpecial = 0;
                            purchaseData.updateCommon = true;
                        }
                    }
                    purchaseDatas.add(purchaseData);
                    if (purchaseDatas != null) {
                        if (purchaseDatas.size() > 0) {
                            // Launches only while the panel is hidden. Coming from the confirm
                            // button it has already been hidden, and on the direct path it is
                            // normally closed.
                            if (llStandardView.getVisibility() == View.GONE) {
                                PurchaseActivity.start(this, purchaseDatas, totalPrice, PurchaseActivity.TYPE_DIRECT);
                            }
                        }
                    }

                }
            }
        }
    }


    /**
     * 显示选择规格的dialog
     */
    public void showParameterDialog(ArrayList<DataEntity.StandardListEntity.PriceListEntity.ParameterListEntity> parameterLists) {
        // A fresh dialog is built on every call and replaces standardDialog, so onParameterChosen
        // can dismiss only the latest one.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_standard, null);
        standardDialog = new Dialog(this, R.style.dialog_standard);
        standardDialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = standardDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is two thirds of the screen width, dividing first. For example, 1080 / 3 * 2 = 720
        // px. Height is a fixed 250 dp, anchored bottom-left.
        lp.width = (DimensionUtils.getScreenWidth(this) / 3) * 2;
        lp.height = DimensionUtils.dpToPx(this, 250.0F);
        lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
        // The adapter receives the live box or bag list that bindStandard filled for the current
        // standard.
        BoxTypeAdapter parameterAdapter = new BoxTypeAdapter(this, parameterLists);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_standard);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(parameterAdapter);
        // Pushes the edited attributes back to the window before the dialog is shown.
        standardDialog.onWindowAttributesChanged(lp);
        standardDialog.setCanceledOnTouchOutside(true);
        standardDialog.show();
    }

    /**
     * 将选择框动画进入和退出
     */

    private void setStandardPanelVisible(int visibility) {
        // Visibility changes immediately, and the slide animation is only attached to the view
        // afterwards.
        llStandardView.setVisibility(visibility);
        Animation animation;
        if (visibility == View.VISIBLE) {
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_bottom);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_out_bottom);
        }
        llStandardView.setAnimation(animation);
    }

    @Override
    public void onBackPressed() {
        // The back key first closes an open standard panel and leaves the screen only when the
        // panel is closed.
        if (llStandardView.getVisibility() == View.VISIBLE) {
            setStandardPanelVisible(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 切换详情和评论
     *
     * @param showDetail 是否显示详情
     */
    private void switchDetailTab(boolean showDetail) {
        // Exactly one tab is selected and exactly one container is visible after either branch.
        if (showDetail) {
            tvGoodDetail.setSelected(showDetail);
            tvGoodComment.setSelected(showDetail ? false : true);
            fragmentDetail.setVisibility(View.VISIBLE);
            fragmentComment.setVisibility(View.GONE);
        } else {
            tvGoodDetail.setSelected(showDetail);
            tvGoodComment.setSelected(showDetail ? false : true);
            fragmentDetail.setVisibility(View.GONE);
            fragmentComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示当前界面
     */
    public static void launch(Context context, int goodsId) {
        // Puts goodsId under the same key that loadDetail reads.
        Intent intent = new Intent(context, GoodDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    public void onParameterChosen(DataEntity.StandardListEntity.PriceListEntity.ParameterListEntity parameterListEntity) {
        // Needs showParameterDialog to have run before, because standardDialog is null until then.
        if (standardDialog.isShowing()) {
            standardDialog.dismiss();
        }
        if (parameterListEntity != null) {
            // A choice with an empty parameterValue is ignored, and the previous id and remark
            // stay.
            if (!PriceFormatter.isEmpty(parameterListEntity.parameterValue)) {
                // 袋
                if (parameterListEntity.standardType == 1) {
                    tvGoodBag.setText(parameterListEntity.remark);
                    bagParameterId = parameterListEntity.parameterId;
                    bagRemark = parameterListEntity.remark;
                    // 筐
                } else if (parameterListEntity.standardType == 0) {
                    tv_good_box.setText(parameterListEntity.remark);
                    boxParameterId = parameterListEntity.parameterId;
                    boxRemark = parameterListEntity.remark;
                }
                // Logs the chosen parameter id under this activity's class name tag.
                LogUtils.infoWithTag(className, "" + parameterListEntity.parameterId);
            }
        }
    }
}
