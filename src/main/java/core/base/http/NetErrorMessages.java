/*
 * Turns a response code and error text into a short message for the user.
 */
package core.base.http;

/**
 * Error Message提醒
 */
public class NetErrorMessages {

    public static String getErrorMessage(int responseCode, String error) {
        String err_msg = null;
        switch (responseCode) {
            case 404:
            case 403:
            case 400:
            case 500:
                err_msg = "服务器忙";
                break;
            case 502:
                err_msg = "网络不通，请确认您手机已联网";
                break;
            // -1 is classified by how the error text starts. Null text, or text starting with
            // java.net.ConnectException:, gives the timeout message.
            // java.lang.IllegalArgumentException: gives the parameter message, and anything else
            // gives the server-busy one.
            case -1:
                if (error == null) {
                    err_msg = "网络连接超时";
                }else if (error.startsWith("java.net.ConnectException:")) {
                    err_msg = "网络连接超时";
                } else if (error.startsWith("java.lang.IllegalArgumentException:")) {
                    err_msg = "请求参数错误";
                }else{
                    err_msg = "服务器忙";
                }
                break;
            default:
                // Any other code is appended to the text; for example, 401 gives 网络请求错误401.
                err_msg = "网络请求错误" + responseCode;
        }
        return err_msg;
    }
}
