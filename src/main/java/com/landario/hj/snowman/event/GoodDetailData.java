/*
 * Wraps the detail of a single goods item: data is one object, not a list, holding names, brand,
 * area, icon and the isBox and isSpecial int flags. The nesting runs data to standardList (one
 * entry per standard, with its size and unit fields), each standard to priceList (price id, type
 * and prices), and each price to parameterList (parameter values with remarks). Prices, sizes and
 * unit prices are all strings, so code that does arithmetic must parse them first.
 */
package com.landario.hj.snowman.event;

import java.util.List;

public class GoodDetailData {

    /**
     * isBox : 1
     * area : 宇宙
     * goodsName : 亚洲第一
     * goodsId : 1
     * brandName : 亚洲第一
     * isSpecial : 1
     * goodsIco : 1
     * standardList : [{"standardId":1,"priceList":[{"priceId":1,"standardType":1,"currentPrice":"1","formerPrice":"1","parameterList":[{"parameterId":1,"parameterValue":"冬装","remark":"","standardType":1}]}],"customMadeSize":"1","standardSize":1,"unitPrice":"1","unitName":"1"}]
     */

    public DataEntity data;
    public String msg;
    public int code;

    public static class DataEntity {
        public int isBox;
        public String area;
        public String goodsName;
        public int goodsId;
        public String brandName;
        public int isSpecial;
        public String goodsIco;
        /**
         * standardId : 1
         * priceList : [{"priceId":1,"standardType":1,"currentPrice":"1","formerPrice":"1","parameterList":[{"parameterId":1,"parameterValue":"冬装","remark":"","standardType":1}]}]
         * customMadeSize : 1
         * standardSize : 1
         * unitPrice : 1
         * unitName : 1
         */

        public List<StandardListEntity> standardList;

        /**
         * One standard of the item; customMadeSize and unitPrice are strings while standardSize is
         * an int, so compare or add them only after converting.
         */
        public static class StandardListEntity {
            public int standardId;
            public String customMadeSize;
            public int standardSize;
            public String unitPrice;
            public String unitName;
            /**
             * priceId : 1
             * standardType : 1
             * currentPrice : 1
             * formerPrice : 1
             * parameterList : [{"parameterId":1,"parameterValue":"冬装","remark":"","standardType":1}]
             */

            public List<PriceListEntity> priceList;

            /**
             * Both prices start as "0", so when the JSON leaves one out the parsed object still
             * reads "0" instead of null; for example, an entry sent with only currentPrice "11"
             * has formerPrice "0".
             */
            public static class PriceListEntity {
                public String formerPrice = "0";
                public int priceId;
                public int standardType;
                public String currentPrice = "0";
                /**
                 * parameterId : 1
                 * parameterValue : 冬装
                 * remark :
                 * standardType : 1
                 */

                public List<ParameterListEntity> parameterList;

                /**
                 * standardType appears here and again on the enclosing price entry; nothing in
                 * these classes links the two, so each value is only whatever the JSON holds.
                 */
                public static class ParameterListEntity {
                    public int parameterId;
                    public String parameterValue;
                    public String remark;
                    public int standardType;
                }
            }
        }
    }
}
