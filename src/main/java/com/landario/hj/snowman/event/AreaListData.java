/*
 * Holds a list of named areas, each an int areaId and an areaName. An absent list leaves data
 * null, and an absent id reads as 0. It offers the same getAreaName and getAreaId accessors that
 * AreaSelectListener reads from its list.
 */
package com.landario.hj.snowman.event;

import java.util.List;

/**
 * 省市区列表
 *
 */
public class AreaListData {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private int areaId;
        private String areaName;

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
