/*
 * Shows goods in RecyclerView rows, each with an image, name, brand and up to four price labels.
 * Binding first hides all four price views. It then reads the first standard's price list and
 * shows only the non-zero prices. Special goods (isSpecial 1) fill the box views using the
 * standard's own unit name. Regular goods (isSpecial 0) split prices between box and bag views by
 * standardType. Former prices are always drawn struck through.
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
import com.landario.hj.snowman.event.HomeNewList;

import core.base.utils.ImageLoader;

import java.util.List;

public class ClassifyGoodsAdapter extends RecyclerView.Adapter {
    Context context;
    List<HomeNewList.DataEntity> goods;

    public ClassifyGoodsAdapter(Context context, List<HomeNewList.DataEntity> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_goods, parent, false);
        return new ClassifyGoodsContentHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassifyGoodsContentHolder classifyGoodsContentHolder = (ClassifyGoodsContentHolder) holder;

        // The icon path from the list entry is turned into a full URL by ApiConfig before it is
        // loaded.
        ImageLoader.display(classifyGoodsContentHolder.goodIcon, ApiConfig.apiUrl(goods.get(position).goodsIco));
        classifyGoodsContentHolder.goodName.setText(goods.get(position).goodsName);
        classifyGoodsContentHolder.tvBrandName.setText("品牌：" + goods.get(position).brandName);







        // Only standardList.get(0) is ever read. Any later standards are ignored.
        List<HomeNewList.DataEntity.StandardListEntity> standardList = goods.get(position).standardList;

        // All four price views are reset to GONE on every bind because holders are recycled.
        // Without this, a price shown for an earlier goods item could stay visible on a row whose
        // entry has no such price. Any isSpecial value other than 0 or 1 leaves all four hidden.
        classifyGoodsContentHolder.tvPriceBoxCurrent.setVisibility(View.GONE);
        classifyGoodsContentHolder.tvPriceBoxExpire.setVisibility(View.GONE);
        classifyGoodsContentHolder.tvPriceBagCurrent.setVisibility(View.GONE);
        classifyGoodsContentHolder.tvPriceBagExpire.setVisibility(View.GONE);

        if (goods.get(position).isSpecial ==1 ) {
            if (null != standardList && standardList.size() > 0) {
                List<HomeNewList.DataEntity.StandardListEntity.PriceListEntity> priceList = standardList.get(0).priceList;
                if(null !=priceList && priceList.size() > 0){
                    // Each entry overwrites the same box views, so the last entry with a non-zero
                    // price wins. For example, with current prices 10 then 8, only "￥8/" plus the
                    // unit name stays shown.
                    for (int i = 0; i < priceList.size(); i++) {
                        if(goods.get(position).isSpecial ==1){
                            // Double.valueOf is used here only to test for zero. The displayed
                            // text is the raw field value concatenated as-is.
                            if(Double.valueOf(priceList.get(i).currentPrice) !=0){
                                classifyGoodsContentHolder.tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice+"/"+standardList.get(0).unitName);
                                classifyGoodsContentHolder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                            }
                            if(Double.valueOf(priceList.get(i).formerPrice) !=0){
                                classifyGoodsContentHolder.tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice+"/"+standardList.get(0).unitName);
                                classifyGoodsContentHolder.tvPriceBoxExpire.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                }
            }

        }else if (goods.get(position).isSpecial ==0) {

            if (null != standardList && standardList.size() > 0) {
                List<HomeNewList.DataEntity.StandardListEntity.PriceListEntity> priceList = standardList.get(0).priceList;
                if(null !=priceList && priceList.size() > 0){
                    // Entries are sorted by standardType: 0 fills the box views and 1 fills the
                    // bag views. Other types are skipped. For example, {type 0, current 12.5,
                    // former 0} shows only "￥12.5/箱" and leaves the box former-price view hidden.
                    for (int i = 0; i < priceList.size(); i++) {
                            if (priceList.get(i).standardType ==0) {
                                if(Double.valueOf(priceList.get(i).currentPrice) !=0){
                                    classifyGoodsContentHolder.tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice+"/箱");
                                    classifyGoodsContentHolder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                                }
                                if(Double.valueOf(priceList.get(i).formerPrice) !=0){
                                    classifyGoodsContentHolder.tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice+"/箱");
                                    classifyGoodsContentHolder.tvPriceBoxExpire.setVisibility(View.VISIBLE);
                                }

                            } else if (priceList.get(i).standardType ==1) {
                                if(Double.valueOf(priceList.get(i).currentPrice) !=0){
                                    classifyGoodsContentHolder.tvPriceBagCurrent.setText("￥" + priceList.get(i).currentPrice+"/袋");
                                    classifyGoodsContentHolder.tvPriceBagCurrent.setVisibility(View.VISIBLE);
                                }

                                if(Double.valueOf(priceList.get(i).formerPrice) !=0) {
                                    classifyGoodsContentHolder.tvPriceBagExpire.setText("￥" + priceList.get(i).formerPrice+"/袋");
                                    classifyGoodsContentHolder.tvPriceBagExpire.setVisibility(View.VISIBLE);
                                }
                            }

                    }
                }
            }

        }




        // The strike-through flag is added with a bitwise OR. Applying it again on every rebind
        // leaves it unchanged, and the flag is set whether or not the view is visible.
        classifyGoodsContentHolder.tvPriceBoxExpire.setPaintFlags(classifyGoodsContentHolder.tvPriceBoxExpire.getPaintFlags()
                | Paint.STRIKE_THRU_TEXT_FLAG);
        classifyGoodsContentHolder.tvPriceBagExpire.setPaintFlags(classifyGoodsContentHolder.tvPriceBagExpire.getPaintFlags()
                | Paint.STRIKE_THRU_TEXT_FLAG);


        // The click listener gets this adapter and the bound position, and is replaced on every
        // bind.
        classifyGoodsContentHolder.itemView.setOnClickListener(new ClassifyGoodsClickListener(this, position));

    }

    @Override
    public int getItemCount() {

        if (goods == null) return 0;

        return goods.size();
    }


}
