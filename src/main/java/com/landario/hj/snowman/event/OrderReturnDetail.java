/*
 * Wraps the detail of a single refund: data holds the refund number, id, time and cause, plus the
 * original order's number, times, fee, pay type, state, receipt and consignee; goods appear only
 * by name, with no price lines.
 */
package com.landario.hj.snowman.event;

public class OrderReturnDetail {

    /**
     * orderTime : 2016-02-12 13:47
     * fee : 100
     * payType : 1
     * payTime : 2016-02-12 13:47
     * sendName : 尽快送达
     * state : 0
     * receiptId : 0
     * orderNo : 11111.220160210
     * refundTime : 2016-02-12 13:47
     * isSpecial : 0
     * refundId : 1
     * cause : 用户要求退款
     * receiptName : 明细
     * refundNo : 22222.220160210
     * goodsName : 华南耐克
     * confirmTime : 2016-02-12 13:47
     */

    public DataEntity data;
    public String msg;
    public int code;

    public static class DataEntity {
        public String orderTime;
        /**
         * fee is a double here, whereas the order detail keeps fee as a string.
         */
        public double fee;
        public int payType;
        public String payTime;
        public String sendName;
        public String consigneePhone;
        public int state;
        public int receiptId;
        public String orderNo;
        public String refundTime;
        public int isSpecial;
        public int refundId;
        public String cause;
        public String consignee;
        public String receiptName;
        public String refundNo;
        public String goodsName;
        public String confirmTime;
    }
}
