/*
 * Goods the user is about to buy, Serializable so it can be handed to another screen. It names the
 * item and links it to the cart (shopCartId), a box (boxId) and a car type (shopCarType), with an
 * updateCommon flag. Its priceList holds one entry per price type, each listing parameter ids with
 * counts.
 */
package com.landario.hj.snowman.event;

import java.io.Serializable;
import java.util.List;

public class PurchaseData implements Serializable {

    public String goodsIco;
    public String goodsName;
    public int goodsId;
    public int shopCartId;
    public int isSpecial;
    public int shopCarType;
    public boolean updateCommon;
    public String standardName;
    public int boxId;
    /**
     * formerPrice : 1
     * standardType : 1
     * parameterList : [{"parameterId":1,"count":1}]
     * currentPrice : 1
     */

    public List<PriceListEntity> priceList;

    public static class PriceListEntity implements Serializable {
        public String formerPrice;
        public int standardType;
        public String currentPrice;
        public String unitName;

        /**
         * parameterId : 1
         * count : 1
         */

        public List<ParameterListEntity> parameterList;

        /**
         * Quantity picked for one parameter; for example, parameterId 1 with count 1 means one
         * unit of that parameter.
         */
        public static class ParameterListEntity implements Serializable {
            public int parameterId;
            public int count;
        }
    }
}
