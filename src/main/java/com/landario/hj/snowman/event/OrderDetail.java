/*
 * Wraps the detail of one order: data holds the order number, the order, pay and confirm times,
 * int state and payType, consignee name and phone, receipt info, a note and money fields, then
 * goodsList. Each goods item carries an isAfterSales int and a priceList with one line per
 * parameter, giving its name, unit, count and string prices.
 */
package com.landario.hj.snowman.event;

import java.util.List;

/**
 * 订单详情返回结果event
 *
 */
public class OrderDetail {

    /**
     * orderTime : 2016-02-12 11:56
     * fee : 100
     * payType : 1
     * payTime : 2016-02-12 11:56
     * sendName : 尽快送达
     * state : 1
     * orderNo : 11111.220160210
     * receiptId : 1
     * isSpecial : 1
     * note : 忽热忽冷
     * goodsList : [{"goodsName":"华南耐克","goodsId":1,"isSpecial":1,"id":1,"priceList":[{"standardType":1,"parameterId":1,"currentPrice":"1","formerPrice":"1"}],"goodsIco":"1"}]
     * orderId : 1
     * getScore : 1
     * confirmTime : 2016-02-12 11:56
     * receiptName : 明细
     * actualFee : 100
     * preferentialMoney : 10
     */

    public DataEntity data;
    public String msg;
    public int code;

    public static class DataEntity {
        public String orderTime;
        /**
         * fee, actualFee, preferentialMoney and getScore are strings here, while the order list
         * stores fee and actualFee as double, so code shared between the two types has to convert.
         */
        public String fee;
        public int payType;
        public String payTime;
        public String sendName;
        public String consigneePhone;
        public int state;
        public String orderNo;
        public int receiptId;
        public int isSpecial;
        public String note;
        public int orderId;
        public String consignee;
        public String getScore;
        public String confirmTime;
        public String receiptName;
        public String actualFee;
        public String preferentialMoney;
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
         * One goods item in the order; isAfterSales sits beside isSpecial as another int flag read
         * from the JSON.
         */
        public static class GoodsListEntity {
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
             * One purchased parameter of a goods item: for example, two parameters of the same
             * item arrive as two entries, each with its own parameterId, count and prices.
             */
            public static class PriceListEntity {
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
