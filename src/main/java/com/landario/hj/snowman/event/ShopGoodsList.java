/*
 * Wraps the cart contents: data holds boxList and goodsList, box entries keyed by boxId and goods
 * entries keyed by shopCartId. Both kinds have price lines with the parameter name, type, id,
 * string prices, unit, count and unit price. Each entry also has the booleans selected,
 * showAddCount and updateCommon, which are absent from the sample JSON and so start false after
 * parsing, leaving them for the screen to set. Only the outer class implements Serializable.
 */
package com.landario.hj.snowman.event;

import java.io.Serializable;
import java.util.List;

public class ShopGoodsList implements Serializable {

    /**
     * boxList : [{"goodsName":"亚洲第一","goodsId":1,"isSpecial":1,"priceList":[{"parameterName":"枫叶","standardType":1,"parameterId":1,"currentPrice":"1","formerPrice":"1"}],"boxId":1,"goodsIco":"1"}]
     * goodsList : [{"priceList":[{"standardType":1,"parameterId":1,"currentPrice":"1","formerPrice":"1"}],"goodsName":"华南耐克","goodsId":1,"isSpecial":1,"shopCartId":1,"goodsIco":"1"}]
     */

    public DataEntity data;
    public String msg;
    public int code;

    public static class DataEntity  {
        /**
         * goodsName : 亚洲第一
         * goodsId : 1
         * isSpecial : 1
         * priceList : [{"parameterName":"枫叶","standardType":1,"parameterId":1,"currentPrice":"1","formerPrice":"1"}]
         * boxId : 1
         * goodsIco : 1
         */

        public List<BoxListEntity> boxList;
        /**
         * priceList : [{"standardType":1,"parameterId":1,"currentPrice":"1","formerPrice":"1"}]
         * goodsName : 华南耐克
         * goodsId : 1
         * isSpecial : 1
         * shopCartId : 1
         * goodsIco : 1
         */

        public List<GoodsListEntity> goodsList;

        /**
         * One box in the cart, identified by boxId alongside its goodsId, name, icon and isSpecial
         * flag.
         */
        public static class BoxListEntity  {
            public String goodsName;
            public int goodsId;
            public int isSpecial;
            public int boxId;
            public String goodsIco;
            /**
             * parameterName : 枫叶
             * standardType : 1
             * parameterId : 1
             * currentPrice : 1
             * formerPrice : 1
             */

            public List<PriceListEntity> priceList;
            /**
             * These three flags start false and are not part of the sample JSON, so they hold
             * screen state such as whether the row is ticked.
             */
            public boolean selected;
            public boolean showAddCount;
            public boolean updateCommon;

            /**
             * Price line of a box; count and the string prices are kept separately, so a line
             * total has to be worked out by the caller, for example count 2 at currentPrice "1"
             * gives 2.
             */
            public static class PriceListEntity  {
                public String parameterName;
                public int standardType;
                public int parameterId;
                public String currentPrice;
                public String formerPrice;
                public String unitName;
                public int count;
                public String unitPrice;

            }
        }

        /**
         * One ordinary goods item in the cart, identified by shopCartId, with the same price-line
         * fields as a box.
         */
        public static class GoodsListEntity  {
            public String goodsName;
            public int goodsId;
            public int isSpecial;
            public int shopCartId;
            public String goodsIco;
            /**
             * standardType : 1
             * parameterId : 1
             * currentPrice : 1
             * formerPrice : 1
             */

            public List<PriceListEntity> priceList;
            /**
             * Same screen-state flags as on box entries, all starting false.
             */
            public boolean selected;
            public boolean showAddCount;
            public boolean updateCommon;

            /**
             * Same fields as the box price line but a separate class, so the two cannot be used in
             * place of each other.
             */
            public static class PriceListEntity  {
                public String parameterName;
                public int standardType;
                public int parameterId;
                public String currentPrice;
                public String formerPrice;
                public String unitName;
                public int count;
                public String unitPrice;
            }
        }
    }
}
