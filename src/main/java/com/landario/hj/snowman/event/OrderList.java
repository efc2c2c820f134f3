/*
 * Wraps the list of orders with code and msg. Each order holds its number, time, state and
 * payType, a delivery name, an isSpecial flag, an int amount, fee and actualFee as doubles, and
 * goodsList, each goods item with its priceList. Every class at every level implements
 * Serializable, so a whole order entry, including its goods and price lines, can go into a Bundle
 * or Intent.
 */
package com.landario.hj.snowman.event;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 *
 */
public class OrderList implements Serializable {

    /**
     * fee : 1
     * orderTime : 2016-02-12 10:59
     * actualFee : 1
     * payType : 1
     * sendName : 1
     * orderNo : 11111.220160210
     * state : 1
     * isSpecial : 1
     * orderId : 1
     * goodsList : [{"goodsName":"华南耐克","goodsId":1,"isSpecial":1,"id":1,"priceList":[{"standardType":1,"parameterId":1,"currentPrice":"1","formerPrice":"1"}],"goodsIco":"1"}]
     * amount : 1
     */

    public List<DataEntity> data;
    public String msg;
    public int code;

    public static class DataEntity implements Serializable {
        /**
         * Money is a double here, unlike the string fields in the order detail, so it can be
         * formatted or summed directly.
         */
        public double fee;
        public String orderTime;
        public double actualFee;
        public int payType;
        public String sendName;
        public String orderNo;
        public int state;
        public int isSpecial;
        public int orderId;
        public int amount;
        /**
         * goodsName : 华南耐克
         * goodsId : 1
         * isSpecial : 1
         * id : 1
         * priceList : [{"standardType":1,"parameterId":1,"currentPrice":"1","formerPrice":"1"}]
         * goodsIco : 1
         */

        public List<GoodsListEntity> goodsList;

        /**
         * Same fields as the goods item in the order detail, but Serializable so it can travel
         * with its order.
         */
        public static class GoodsListEntity implements Serializable {
            public String goodsName;
            public int goodsId;
            public int isSpecial;
            public int id;
            public int isAfterSales;
            public String goodsIco;
            /**
             * standardType : 1
             * parameterId : 1
             * currentPrice : 1
             * formerPrice : 1
             */

            public List<PriceListEntity> priceList;

            /**
             * One parameter line of a goods item; prices stay strings even though the order's own
             * totals are doubles.
             */
            public static class PriceListEntity implements Serializable {
                public int standardType;
                public int parameterId;
                public String currentPrice;
                public String formerPrice;
                public String parameterName;
                public String unitName;
                public int count;
            }
        }
    }
}
