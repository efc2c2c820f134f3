package com.landario.hj.snowman.event;

import java.util.List;

/**
 * Home - 轮播列表
 *
 */
public class HomeBanner {

    /**
     * ico : ico
     * bannerId : 1
     * bannerType : 0
     * note : 大大大
     * url : url
     * createTime : 2017-1-1 9:00
     */

    public List<DataEntity> data;
    public String msg;
    public int code;

    public static class DataEntity {
        public String ico;
        public int bannerId;
        /**
         * bannerType is an int code, 0 in the sample.
         */
        public int bannerType;
        public String note;
        public String url;
        /**
         * createTime is kept as the raw server string.
         */
        public String createTime;
    }
}
