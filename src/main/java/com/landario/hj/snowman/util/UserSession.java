/*
 * Static helpers over PreferenceHelper for the session: the login token and user id, plus two
 * push-notification flags. Each setter commits its write at once.
 */
package com.landario.hj.snowman.util;

import com.landario.hj.snowman.event.LoginInfo;

import core.base.common.ContextInitializer;
import core.base.kit.PreferenceHelper;

/**
 * Description：会话，用户相关的一些参数操作
 */

public class UserSession extends ContextInitializer{


    public static void saveLoginInfo(LoginInfo loginInfo) {
        if (loginInfo!=null){
            // Token and user id are committed as two separate writes; a null loginInfo writes
            // nothing.
            PreferenceHelper.putString(KEY_TOKEN,loginInfo.data.token).commit();
            PreferenceHelper.putInt(KEY_USER_ID,loginInfo.data.userId).commit();
        }

    }

    public static LoginInfo.DataEntity getLoginInfo() {
        // Builds a new entity from stored values; with nothing saved it holds an empty token and
        // user id 0.
        LoginInfo.DataEntity dataEntity =new LoginInfo.DataEntity();
        String token=PreferenceHelper.getString(UserSession.KEY_TOKEN,"");
        int userId=PreferenceHelper.getInt(UserSession.KEY_USER_ID,0);
        dataEntity.token=token;
        dataEntity.userId=userId;
        return dataEntity;
    }
    /**
     *设置是否接受消息推送
     */
    public  static void   setMessageNotify(boolean isSet){
        PreferenceHelper.putBoolean("message",isSet).commit();
    }



    /**
     * 判断是否接受消息推送
     */
    public static boolean isMessageNotify(){
      // Both push flags read false until they are set.
      return   PreferenceHelper.getBoolean("message",false);
    }

    /**
     * 设置是否已回答推送提示
     */
    public static void setPushRefused(boolean isSet){
        PreferenceHelper.putBoolean("pushRefused",isSet).commit();
    }

    /**
     * 判断是否已回答推送提示
     */
    public static boolean isPushRefused(){
        return PreferenceHelper.getBoolean("pushRefused",false);
    }
}
