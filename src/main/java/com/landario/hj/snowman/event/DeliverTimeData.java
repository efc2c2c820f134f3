/*
 * Wraps the list of delivery time slots, each an integer sendId paired with a display name in
 * sendName.
 */
package com.landario.hj.snowman.event;

import java.util.List;

public class DeliverTimeData {

    /**
     * sendId : 1
     * sendName : 八点至十点
     */

    public List<DataEntity> data;
    public String msg;
    public int code;

    public static class DataEntity {
        public int sendId;
        public String sendName;
    }
}
