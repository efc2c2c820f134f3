/*
 * Holds the hot search list. Each entry carries only a goodsName, the same getter
 * HotSearchClickListener reads to produce the keyword it passes on.
 */
package com.landario.hj.snowman.event;

import java.util.List;

/**
 * 热门搜索
 *
 */
public class SearchHot {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String goodsName;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }
}
