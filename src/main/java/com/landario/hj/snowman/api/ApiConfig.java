/*
 * Builds every server URL the app calls, plus the shared request parameters. serverType picks one
 * of three hosts, and each host can be overridden through the snowman.host system property.
 * baseUrl joins that host, portPath and a template holding one %s, and the public constants fill
 * that %s with an endpoint path through String.format when the class loads. apiUrl instead appends
 * a path directly after altPortPath, and commonParams returns a fresh e, adding the logged-in
 * session's token and userId when asked.
 */
package com.landario.hj.snowman.api;

import com.landario.hj.snowman.event.LoginInfo;
import com.landario.hj.snowman.util.UserSession;
import com.kymjs.rxvolley.a.e;

import core.base.utils.PriceFormatter;

public class ApiConfig {


    /**
     * 0 picks devHost, 1 picks prodHost and 2 picks testHost; any other value falls back to
     * prodHost in both builders.
     */
    private static int serverType = 1;
    /**
     * All three hosts read the same property, so when snowman.host is set every serverType
     * resolves to that one host.
     */
    private static String devHost = System.getProperty("snowman.host", "http://192.168.0.11");
    private static String testHost = System.getProperty("snowman.host", "http://192.168.0.89");
    private static String prodHost = System.getProperty("snowman.host", "http://203.0.113.10");
    private static String portPath = ":80/";
    /**
     * Only apiUrl uses this; baseUrl, and so every constant below, uses portPath.
     */
    private static String altPortPath = ":6380/";
    /**
     * The %s is left for String.format, and baseUrl returns it unfilled.
     */
    private static String pathTemplate = "snowman/%s";


    /**
     * Returns a format template, not a finished URL. With serverType 1 it is prodHost, then
     * portPath, then snowman/%s, and the constants below replace %s with their endpoint path.
     */
    public static String baseUrl() {
        String url = "";
        switch (serverType) {
            case 0:
                url = new StringBuffer(devHost).append(portPath).append(pathTemplate).toString();
                break;
            case 1:
                url = new StringBuffer(prodHost).append(portPath).append(pathTemplate).toString();
                break;
            case 2:
                url = new StringBuffer(testHost).append(portPath).append(pathTemplate).toString();
                break;
            default:
                url = new StringBuffer(prodHost).append(portPath).append(pathTemplate).toString();
                break;
        }
        return url;
    }

    /**
     * Unlike baseUrl, the path is appended as given after altPortPath, with no snowman/ prefix and
     * no template. For serverType 1, apiUrl(p) is prodHost, then altPortPath, then p.
     */
    public static String apiUrl(String path) {
        String url = "";
        switch (serverType) {
            case 0:
                url = new StringBuffer(devHost).append(altPortPath).append(path).toString();
                break;
            case 1:
                url = new StringBuffer(prodHost).append(altPortPath).append(path).toString();
                break;
            case 2:
                url = new StringBuffer(testHost).append(altPortPath).append(path).toString();
                break;
            default:
                url = new StringBuffer(prodHost).append(altPortPath).append(path).toString();
                break;
        }
        return url;
    }

    /**
     * With load false, or without a usable session, this method adds nothing to the returned e.
     */
    public static e commonParams(boolean load) {
        // A new e is built on every call, so callers do not share one instance.
        e params = new e();
        if (load) {
            LoginInfo.DataEntity session = UserSession.getLoginInfo();
            // Token and userId are added only together. That happens only when the session exists,
            // its userId is not 0, and PriceFormatter.isEmpty does not report the token empty.
            if (session != null && session.userId != 0 && !PriceFormatter.isEmpty(session.token)) {
                params.a("token", session.token);
                // String concatenation turns the int userId into its decimal text, so 42 is added
                // as "42".
                params.a("userId", "" + session.userId);
            }
        }
        return params;
    }


    //注册登陆接口
    public static final String checkPhoneUrl = String.format(baseUrl(), "phone/checkPhone.do");
    /**
     * Static fields initialise in textual order, so these constants must stay below the host, port
     * and template fields. If they were placed above them, baseUrl would run while the hosts are
     * still null and class loading would fail.
     */
    public static final String captchaUrl = String.format(baseUrl(), "phone/getCaptcha.do");
    /**
     * Each value is fixed once, at class load. Under serverType 1, loginUrl is prodHost, then
     * portPath, then snowman/phone/login.do.
     */
    public static final String loginUrl = String.format(baseUrl(), "phone/login.do");
    public static final String registerUrl = String.format(baseUrl(), "phone/register.do");
    public static final String backPwdUrl = String.format(baseUrl(), "phone/getBackPwd.do");

    //主页接口
    public static final String bannerListUrl = String.format(baseUrl(), "home/bannerList.do");
    public static final String weeklySaleListUrl = String.format(baseUrl(), "home/weeklysaleList.do");
    public static final String newListUrl = String.format(baseUrl(), "home/newList.do");
    public static final String userInfoUrl = String.format(baseUrl(), "userElse/getUserInfo.do");
    public static final String areaListUrl = String.format(baseUrl(), "home/areaList.do");
    public static final String checkinUrl = String.format(baseUrl(), "home/checkin.do");
    public static final String getCheckinUrl = String.format(baseUrl(), "home/getCheckin.do");
    public static final String hotSearchUrl = String.format(baseUrl(), "home/hotSearch.do");
    public static final String firstClassifyUrl = String.format(baseUrl(), "classify/firstClassify.do");
    public static final String searchUrl = String.format(baseUrl(), "home/search.do");

    //分类接口
    public static final String secondClassifyUrl = String.format(baseUrl(), "classify/secondClassify.do");
    public static final String brandUrl = String.format(baseUrl(), "classify/brand.do");
    public static final String goodsListUrl = String.format(baseUrl(), "classify/getGoodsList.do");

    //我的接口
    public static final String userIconUrl = String.format(baseUrl(), "userElse/userIco.do");
    public static final String updateUserNameUrl = String.format(baseUrl(), "userElse/updateUserName.do");
    public static final String updatePwdUrl = String.format(baseUrl(), "userElse/updatePwd.do");
    public static final String scoreUrl = String.format(baseUrl(), "userElse/score.do");
    public static final String aboutUsUrl = String.format(baseUrl(), "userElse/aboutUs.do");

    //商品详情接口
    public static final String goodsIntroduceUrl = String.format(baseUrl(), "home/goodsIntroduce.do");
    public static final String goodsCommentUrl = String.format(baseUrl(), "home/goodsComment.do");
    public static final String editAddressUrl = String.format(baseUrl(), "home/editAddress.do");
    public static final String receiptAddressUrl = String.format(baseUrl(), "home/receiptAddress.do");
    public static final String defaultAddressUrl = String.format(baseUrl(), "home/defaultAddress.do");
    public static final String deleteAddressUrl = String.format(baseUrl(), "home/deleteAddress.do");
    public static final String settlementUrl = String.format(baseUrl(), "home/settlement.do");
    public static final String wishUrl = String.format(baseUrl(), "home/wish.do");
    public static final String joinBoxUrl = String.format(baseUrl(), "shopCart/joinBox.do");
    public static final String joinShopCartUrl = String.format(baseUrl(), "shopCart/joinShopCart.do");
    public static final String goodsDetailsUrl = String.format(baseUrl(), "home/goodsDetails.do");
    //购物车接口
    public static final String shopCartBrandUrl = String.format(baseUrl(), "shopCart/brand.do");
    public static final String editShopCartBrandUrl = String.format(baseUrl(), "shopCart/editBrand.do");
    public static final String submitOrderUrl = String.format(baseUrl(), "home/submitOrder.do");
    public static final String cartSubmitOrderUrl = String.format(baseUrl(), "home/cartSubmitOrder.do");

    //我的订单接口
    public static final String orderListUrl = String.format(baseUrl(), "userElse/orderList.do");
    public static final String afterSalesListUrl = String.format(baseUrl(), "userElse/afterSalesList.do");
    public static final String applicationSalesUrl = String.format(baseUrl(), "userElse/applicationSales.do");
    public static final String confirmOrderUrl = String.format(baseUrl(), "userElse/confirmOrder.do");
    public static final String orderInfoUrl = String.format(baseUrl(), "userElse/orderInfo.do");
    public static final String afterSalesInfoUrl = String.format(baseUrl(), "userElse/afterSalesInfo.do");
    public static final String deleteOrderUrl = String.format(baseUrl(), "userElse/deleteOrder.do");
    public static final String deleteRefundUrl = String.format(baseUrl(), "userElse/deleteRefund.do");
    public static final String cancelOrderUrl = String.format(baseUrl(), "userElse/cancelOrder.do");
    public static final String commentPageUrl = String.format(baseUrl(), "userElse/commentPag.do");
    public static final String commentUrl = String.format(baseUrl(), "userElse/comment.do");

    //支付接口
    public static final String payChargeUrl = String.format(baseUrl(), "pay/getPayCharge.do");
    //积分
    public static final String integralRuleUrl = String.format(baseUrl(), "userElse/integralRule.do");
    public static final String commonProblemUrl = String.format(baseUrl(), "userElse/commonProblem.do");

    public static final String checkVersionUrl = String.format(baseUrl(), "phone/checkVersion.do");
    //热门推荐接口
    public static final String hotRecommendUrl = String.format(baseUrl(), "home/hotRecommend.do");
    //客服接口
    public static final String sendMessageUrl = String.format(baseUrl(), "userElse/sendMessage.do");
}
