/*
 * Feeds a RecyclerView home list that stacks an optional banner row, one header row with two
 * clickable images, one hot/new tab row and then one row per goods item from either the hot or the
 * new list. getItemCount recomputes the row counts into fields. getItemViewType and
 * onBindViewHolder use those fields to map a position to a row type and a goods index, so the
 * counts must be current before binding. The showingHot flag picks which goods list is counted and
 * bound, and the tab row turns load-more on the refresh layout on or off to match. bindBanner must
 * supply the banner view before showBanners fills its pages.
 */
package com.landario.hj.snowman.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.event.HomeBanner;
import com.landario.hj.snowman.event.HomeNewList;

import core.base.utils.DimensionUtils;
import core.base.utils.ImageLoader;
import core.base.views.convenientbanner.ConvenientBanner;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class IndexAdapter extends RecyclerView.Adapter {
    Context context;
    private ConvenientBanner banner;
    /**
     * Selects which goods list drives getItemCount, the tab highlight and every goods row; it
     * starts on the hot list.
     */
    boolean showingHot = true;
    /**
     * Starts as an empty list and is replaced by the list passed to bindBanner, so after that call
     * it is the caller's own list object.
     */
    List<HomeBanner.DataEntity> banners = new ArrayList<>();
    List<HomeNewList.DataEntity> hotGoods = new ArrayList<>();
    List<HomeNewList.DataEntity> newGoods = new ArrayList<>();
    private AdvanceSwipeRefresh refreshLayout;
    /**
     * The next four counts are written only by getItemCount and read by getItemViewType and
     * onBindViewHolder, so they hold the layout from the last count.
     */
    int bannerCount;
    int headerCount;
    int tabOffset;
    int goodsCount;

    /**
     * Keeps the given goods lists by reference, so changes the caller makes to them show up at the
     * next count. The banner row stays absent until bindBanner supplies a banner view.
     */
    public IndexAdapter(Context context, AdvanceSwipeRefresh refreshLayout, List<HomeNewList.DataEntity> hotGoods, List<HomeNewList.DataEntity> newGoods) {
        this.context = context;
        this.hotGoods = hotGoods;
        this.newGoods = newGoods;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types match getItemViewType: 0 wraps the existing banner view instead of inflating
        // one, and 1 to 3 inflate their own layouts.
        if (viewType == 0) {
            return new IndexAdapterViewHolder(this, banner);
        } else if (viewType == 1) {
            return new IndexColumnHolder(this, LayoutInflater.from(context).inflate(R.layout.index_top_column_item, parent, false));
        } else if (viewType == 2) {
            return new IndexHotNewHolder(this, LayoutInflater.from(context).inflate(R.layout.index_hot_new_item, parent, false));
        } else if (viewType == 3) {
            return new IndexGoodHolder(this, LayoutInflater.from(context).inflate(R.layout.index_goods_item, parent, false));
        } else {
            // getItemViewType only yields 0 to 3, so this branch is not reached through it.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 0) {
            // The banner row's holder wraps the shared banner view, so binding it only asks that
            // view to refresh its pages.
            banner.notifyDataSetChanged();
        } else if (getItemViewType(position) == 1) {
            final IndexColumnHolder columnHolder = ((IndexColumnHolder) holder);
            // New listener objects are set on each bind, so a recycled holder always points at
            // this adapter.
            columnHolder.ivMemberSign.setOnClickListener(new IndexSignClickListener(this));
            columnHolder.ivWall.setOnClickListener(new IndexWallClickListener(this));
        } else if (getItemViewType(position) == 2) {
            final IndexHotNewHolder hotNewHolder = (IndexHotNewHolder) holder;
            // Both states keep pull-to-refresh on. Only the new tab turns load-more on, and the
            // hot tab turns it off.
            if (showingHot) {
                hotNewHolder.tvHotBtn.setSelected(true);
                hotNewHolder.tvNewBtn.setSelected(false);
                refreshLayout.setPullRefreshEnable(true);
                refreshLayout.setCanLoadMore(false);
            } else {
                hotNewHolder.tvHotBtn.setSelected(false);
                hotNewHolder.tvNewBtn.setSelected(true);
                refreshLayout.setPullRefreshEnable(true);
                refreshLayout.setCanLoadMore(true);
            }
            hotNewHolder.tvHotBtn.setOnClickListener(new IndexHotTabListener(this, hotNewHolder));
            hotNewHolder.tvNewBtn.setOnClickListener(new IndexNewTabListener(this, hotNewHolder));
        } else if (getItemViewType(position) == 3) {
            IndexGoodHolder goodHolder = (IndexGoodHolder) holder;
            // Removes the banner, header and tab rows from the position. For example, with a
            // banner, position 3 gives 3 - 1 - 1 - 1 = 0, the first goods item. Without a banner,
            // position 2 also gives 0.
            final int goodsPosition = position - bannerCount - tabOffset - headerCount;
            if (showingHot) {
                ImageLoader.display(goodHolder.sdvGoodImage, ApiConfig.apiUrl(hotGoods.get(goodsPosition).goodsIco));
                goodHolder.layoutImageWidth.getLayoutParams().width = DimensionUtils.getScreenWidth(context);
                // The image area is as wide as the screen and three fifths as tall. For example, a
                // width of 1080 gives a height of 1080 * 3 / 5 = 648.
                goodHolder.layoutImageWidth.getLayoutParams().height = DimensionUtils.getScreenWidth(context) * 3 / 5;
                goodHolder.itemView.setOnClickListener(new IndexHotGoodsClickListener(this, goodsPosition));
            } else {
                ImageLoader.display(goodHolder.sdvGoodImage, ApiConfig.apiUrl(newGoods.get(goodsPosition).goodsIco));
                goodHolder.layoutImageWidth.getLayoutParams().width = DimensionUtils.getScreenWidth(context);
                goodHolder.layoutImageWidth.getLayoutParams().height = DimensionUtils.getScreenWidth(context) * 3 / 5;
                goodHolder.itemView.setOnClickListener(new IndexNewGoodsClickListener(this, goodsPosition));
            }
            // Strikes through the former-price views. OR-ing the flag in again on a recycled view
            // leaves it unchanged.
            goodHolder.tvPriceBagExpire.setPaintFlags(goodHolder.tvPriceBagExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            goodHolder.tvPriceBoxExpire.setPaintFlags(goodHolder.tvPriceBoxExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Passes the same flag used above so prices come from the same list as the image and
            // click listener.
            bindPrices(goodHolder, goodsPosition, showingHot);
        }
    }

    public void bindBanner(ConvenientBanner banner, List<HomeBanner.DataEntity> banners) {
        this.banner = banner;
        // The field now refers to the caller's list, and showBanners then clears and refills that
        // same list in place.
        this.banners = banners;
        if (banners != null && banners.size() > 0)
            showBanners(banners);
    }

    public void showBanners(List<HomeBanner.DataEntity> banners) {
        // copy first, the argument may be this.banners itself
        List<HomeBanner.DataEntity> pages = new ArrayList<>(banners);
        this.banners.clear();
        this.banners.addAll(pages);
        // Dereferences the banner field, so bindBanner must have stored a non-null banner view
        // before this runs.
        banner.setPages(
                new BannerViewHolderCreator(this),
                this.banners).setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
        // With a single page, the indicator dots are hidden and looping is turned off.
        if (this.banners.size() == 1)
            banner.setPointViewVisible(false).setCanLoop(false);
        banner.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The banner row exists only once a banner view is bound. The header and tab rows are
        // always one each.
        bannerCount = banner == null ? 0 : 1;
        tabOffset = 1;
        headerCount = 1;
        if (showingHot) {
            // A null list counts as zero goods, leaving only the banner, header and tab rows.
            goodsCount = hotGoods == null ? 0 : hotGoods.size();
        } else {
            goodsCount = newGoods == null ? 0 : newGoods.size();
        }
        return bannerCount + tabOffset + headerCount + goodsCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Tests the positions in order: banner, header, tab, goods. For example, with a banner,
        // position 0 is type 0, 1 is type 1, 2 is type 2 (2 - 1 - 1 = 0 < 1), and 3 onward is type
        // 3. Without a banner, each of these shifts down by one.
        return position < bannerCount ? 0 :
                position - bannerCount < headerCount ? 1 :
                        position - bannerCount - tabOffset < headerCount ? 2 : 3;
    }

    // 绑定价格
    private void bindPrices(IndexGoodHolder holder, int position, boolean isHotData) {
        // Hides all four price views first so a recycled row never keeps prices from an earlier
        // item. Any price not found below stays hidden.
        holder.tvPriceBoxCurrent.setVisibility(View.GONE);
        holder.tvPriceBoxExpire.setVisibility(View.GONE);
        holder.tvPriceBagCurrent.setVisibility(View.GONE);
        holder.tvPriceBagExpire.setVisibility(View.GONE);

        // The hot and new branches run the same logic and differ only in which list they read.
        if (isHotData) {
            // 判断是否是特价商品
            HomeNewList.DataEntity data = hotGoods.get(position);
            // For special items, only the first standard's price list is read, and only the box
            // views are used, labelled with that standard's unit name. Each entry with a non-zero
            // price overwrites the text, so the last such entry wins.
            if (data.isSpecial == 1) {
                if (data.standardList != null && data.standardList.size() > 0) {
                    List<HomeNewList.DataEntity.StandardListEntity.PriceListEntity> priceList = data.standardList.get(0).priceList;
                    if (priceList != null && priceList.size() > 0) {
                        for (int i = 0; i < priceList.size(); i++) {
                            // A price equal to zero after Double.valueOf keeps its view hidden.
                            if (Double.valueOf(priceList.get(i).currentPrice) != 0) {
                                holder.tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice + "/" + data.standardList.get(0).unitName);
                                holder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                            }
                            if (Double.valueOf(priceList.get(i).formerPrice) != 0) {
                                holder.tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice + "/" + data.standardList.get(0).unitName);
                                holder.tvPriceBoxExpire.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else if (data.isSpecial == 0) {
                // For regular items, standardType 0 fills the box views with a per-box label and 1
                // fills the bag views with a per-bag label. Other types are skipped, and any
                // isSpecial other than 0 or 1 shows no price.
                if (data.standardList != null && data.standardList.size() > 0) {
                    List<HomeNewList.DataEntity.StandardListEntity.PriceListEntity> priceList = data.standardList.get(0).priceList;
                    if (priceList != null && priceList.size() > 0) {
                        for (int i = 0; i < priceList.size(); i++) {
                            if (priceList.get(i).standardType == 0) {
                                if (Double.valueOf(priceList.get(i).currentPrice) != 0) {
                                    holder.tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice + "/箱");
                                    holder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                                }
                                if (Double.valueOf(priceList.get(i).formerPrice) != 0) {
                                    holder.tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice + "/箱");
                                    holder.tvPriceBoxExpire.setVisibility(View.VISIBLE);
                                }
                            } else if (priceList.get(i).standardType == 1) {
                                // For example, an entry with standardType 1, currentPrice 8 and
                                // formerPrice 10 shows "￥8/袋" as the current bag price and "￥10/袋"
                                // struck through.
                                if (Double.valueOf(priceList.get(i).currentPrice) != 0) {
                                    holder.tvPriceBagCurrent.setText("￥" + priceList.get(i).currentPrice + "/袋");
                                    holder.tvPriceBagCurrent.setVisibility(View.VISIBLE);
                                }
                                if (Double.valueOf(priceList.get(i).formerPrice) != 0) {
                                    holder.tvPriceBagExpire.setText("￥" + priceList.get(i).formerPrice + "/袋");
                                    holder.tvPriceBagExpire.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // 判断是否是特价商品
            HomeNewList.DataEntity data = newGoods.get(position);
            // Same rules as the hot branch above, applied to the new-goods item at this index.
            if (data.isSpecial == 1) {
                if (data.standardList != null && data.standardList.size() > 0) {
                    List<HomeNewList.DataEntity.StandardListEntity.PriceListEntity> priceList = data.standardList.get(0).priceList;
                    if (priceList != null && priceList.size() > 0) {
                        for (int i = 0; i < priceList.size(); i++) {
                            if (Double.valueOf(priceList.get(i).currentPrice) != 0) {
                                holder.tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice + "/" + data.standardList.get(0).unitName);
                                holder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                            }
                            if (Double.valueOf(priceList.get(i).formerPrice) != 0) {
                                holder.tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice + "/" + data.standardList.get(0).unitName);
                                holder.tvPriceBoxExpire.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else if (data.isSpecial == 0) {
                if (data.standardList != null && data.standardList.size() > 0) {
                    List<HomeNewList.DataEntity.StandardListEntity.PriceListEntity> priceList = data.standardList.get(0).priceList;
                    if (priceList != null && priceList.size() > 0) {
                        for (int i = 0; i < priceList.size(); i++) {
                            if (priceList.get(i).standardType == 0) {
                                if (Double.valueOf(priceList.get(i).currentPrice) != 0) {
                                    holder.tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice + "/箱");
                                    holder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                                }
                                if (Double.valueOf(priceList.get(i).formerPrice) != 0) {
                                    holder.tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice + "/箱");
                                    holder.tvPriceBoxExpire.setVisibility(View.VISIBLE);
                                }
                            } else if (priceList.get(i).standardType == 1) {
                                if (Double.valueOf(priceList.get(i).currentPrice) != 0) {
                                    holder.tvPriceBagCurrent.setText("￥" + priceList.get(i).currentPrice + "/袋");
                                    holder.tvPriceBagCurrent.setVisibility(View.VISIBLE);
                                }
                                if (Double.valueOf(priceList.get(i).formerPrice) != 0) {
                                    holder.tvPriceBagExpire.setText("￥" + priceList.get(i).formerPrice + "/袋");
                                    holder.tvPriceBagExpire.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
