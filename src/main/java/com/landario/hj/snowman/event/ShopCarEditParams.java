/*
 * Request body for editing the cart: goodsList and boxList entries each give a goodsId and its
 * parameter counts. selected is marked not to serialize, so fastjson leaves it out of the JSON and
 * it stays on the client.
 */
package com.landario.hj.snowman.event;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ShopCarEditParams {

    /**
     * goodsId : 15
     * parameterList : [{"count":2,"parameterId":12}]
     */

    public List<DataEntity> goodsList;
    public List<DataBoxEntity> boxList;

    /**
     * Box entry; same shape as DataEntity, with its own nested BoxParameter class.
     */
    public static class DataBoxEntity {
        public int goodsId;
        @JSONField(serialize = false)
        public boolean selected ;
        /**
         * count : 2
         * parameterId : 12
         */

        public List<BoxParameter> parameterList;

        public static class BoxParameter{
            public int count;
            public int parameterId;
        }
    }

    /**
     * Goods entry; its BoxParameter is a separate class from the box one, so the two are not
     * interchangeable even though their fields match.
     */
    public static class DataEntity {

        public int goodsId;
        @JSONField(serialize = false)
        public boolean selected ;

        /**
         * count : 2
         * parameterId : 12
         */

        public List<BoxParameter> parameterList;

        public static class BoxParameter{
            public int count;
            public int parameterId;
        }
    }
}
