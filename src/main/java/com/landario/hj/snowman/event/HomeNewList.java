/*
 * Wraps the newest-goods list; each entry has goods and brand names, two icon fields (ico and
 * goodsIco), an isSpecial int and a list of standards. It has the same standard and price shape as
 * the goods detail response but no parameter lists, and all prices and unit prices are strings.
 */
package com.landario.hj.snowman.event;

import java.util.List;

/**
 * 最新产品列表
 *
 */
public class HomeNewList {

    /**
     * goodsName : 亚洲第一
     * brandName : 亚洲第一
     * isSpecial : 1
     * ico : 1
     * goodsIco : 1
     * goodsId : 1
     * standardList : [{"standardId":1,"priceList":[{"currentPrice":"11","formerPrice":"110","priceId":1,"standardType":1}],"customMadeSize":"xl","standardSize":1,"unitPrice":"1","unitName":"kg"}]
     */

    public int code;
    public String msg;
    public List<DataEntity> data;

    public static class DataEntity {
        public String goodsName;
        public String brandName;
        public int isSpecial;
        public String ico;
        public String goodsIco;
        public int goodsId;
        /**
         * standardId : 1
         * priceList : [{"currentPrice":"11","formerPrice":"110","priceId":1,"standardType":1}]
         * customMadeSize : xl
         * standardSize : 1
         * unitPrice : 1
         * unitName : kg
         */

        public List<StandardListEntity> standardList;

        /**
         * A standard with its size, a custom size string, and the unit price and unit name as
         * strings.
         */
        public static class StandardListEntity {
            public int standardId;
            public String customMadeSize;
            public int standardSize;
            public String unitPrice;
            public String unitName;
            /**
             * currentPrice : 11
             * formerPrice : 110
             * priceId : 1
             * standardType : 1
             */

            public List<PriceListEntity> priceList;

            /**
             * Both prices default to "0", so a price missing from the JSON reads "0" rather than
             * null; with the sample values a screen would show current "11" against former "110".
             */
            public static class PriceListEntity {
                public String formerPrice="0";
                public int priceId;
                public int standardType;
                public String currentPrice="0";
            }
        }
    }
}
