/*
 * Holds a list of brands, each an int brandId and a brandName behind bean getters and setters. If
 * the list is absent, data stays null, so callers need a null check before iterating.
 */
package com.landario.hj.snowman.event;

import java.util.List;

/**
 * 品牌列表
 *
 */
public class BrandListData {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private int brandId;
        private String brandName;

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }
}
