package com.landario.hj.snowman.event;

/**
 * Login api 返回的登录信息
 *
 */
public class LoginInfo {

    /**
     * data : {"token":"test","userId":1}
     * msg : 成功
     * code : 200
     */

    public DataEntity data;
    public String msg;
    public int code;

    public static class DataEntity {
        /**
         * token and userId arrive together inside data, which stays null if the response omits it.
         */
        public String token;
        public int userId;
    }
}
