/*
 * Wraps user info with code and msg: data holds the user id, user name, icon and an isCheckin int.
 */
package com.landario.hj.snowman.event;

/**
 * Login api 返回的用户信息
 *
 */
public class UserInfo {

    /**
     * data : {"isCheckin":1,"userIco":"www.baidu.com","userId":1}
     * msg : 成功
     * code : 200
     */

    public DataEntity data;
    public String msg;
    public int code;
    public static class DataEntity {
        public int isCheckin;
        public String userIco;
        public int userId;
        public String userName;
    }
}
