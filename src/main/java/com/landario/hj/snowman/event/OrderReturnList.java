/*
 * Wraps the list of refunds, Serializable at every level so an entry can be passed between
 * screens. Each refund row names a single goods item with its icon, id, fee, state, pay type and
 * an int type, and carries a priceList of parameter lines with double prices.
 */
package com.landario.hj.snowman.event;

import java.io.Serializable;
import java.util.List;

/**
 * 订单退货列表
 *
 */
public class OrderReturnList implements Serializable{

    /**
     * fee : 1
     * state : 1
     * refundNo : 22222.220160210
     * isSpecial : 0
     * payType : 1
     * id : 1
     * refundId : 1
     * goodsName : 华南耐克
     * goodsId : 1
     * priceList : [{"formerPrice":1,"parameterId":0,"parameterName":1,"parameterValue":"冬装","unitName":"1","currentPrice":1,"standardType":"1","count":1}]
     * goodsIco : 1
     * type : 0
     */

    public List<DataEntity> data;
    public String msg;
    public int code;

    /**
     * One refund row; id and refundId are separate ints, and the goods fields describe a single
     * item rather than a list.
     */
    public static class DataEntity implements Serializable{
        public double fee;
        public int state;
        public String refundNo;
        public int isSpecial;
        public int payType;
        public int id;
        public int refundId;
        public String goodsName;
        public int goodsId;
        public String goodsIco;
        public int type;
        /**
         * formerPrice : 1
         * parameterId : 0
         * parameterName : 1
         * parameterValue : 冬装
         * unitName : 1
         * currentPrice : 1
         * standardType : 1
         * count : 1
         */

        public List<PriceListEntity> priceList;

        /**
         * Field types here differ from the other price lines: prices are doubles, parameterName is
         * an int and standardType is a String, matching the sample, where parameterName is 1 and
         * standardType is "1".
         */
        public static class PriceListEntity implements Serializable{
            public double formerPrice;
            public int parameterId;
            public int parameterName;
            public String parameterValue;
            public String unitName;
            public double currentPrice;
            public String standardType;
            public int count;
        }
    }
}
