package core.base.http;

/**
 * 网络响应回调
 */
public interface ResponseCallback {
    /**
     * 网络请求结果返回
     *
     * @param result       服务器返回的数据，请求出错时为null
     * @param responseCode 服务器返回的错误码，不为-1时，result为null
     * @param args 传入的参数数组
     * @param error        当error为空，result不为null时，是服务器返回的json数据
     */
    void onResult(String result, int responseCode, String[] args, String error);
}
