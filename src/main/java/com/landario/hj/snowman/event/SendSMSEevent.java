/*
 * Plain public fields with no getters or setters; the nested data holds one int, time.
 */
package com.landario.hj.snowman.event;

/**
 * 发送验证码返回结果
 *
 */
public class SendSMSEevent {

    public int code;
    public String msg;
    public DataEntity data;

    public static class DataEntity {
        public int time;
    }
}
