/*
 * Holds the goods type list, each entry an int goodsTypeId and a goodsTypeName. These are the
 * getter names CategoryClickListener calls before passing id and name on to onBrandSelected. An
 * absent list leaves data null.
 */
package com.landario.hj.snowman.event;

import java.util.List;

/**
 * 商品分类列表
 *
 */
public class GoodsTypeEvent {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private int goodsTypeId;
        private String goodsTypeName;

        public int getGoodsTypeId() {
            return goodsTypeId;
        }

        public void setGoodsTypeId(int goodsTypeId) {
            this.goodsTypeId = goodsTypeId;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }
    }
}
