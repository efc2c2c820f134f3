/*
 * Static checks for empty strings and 11-digit numbers starting with 1, plus price formatting to
 * two decimals rounded half up.
 */
package core.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 文本、价格格式工具
 */
public class PriceFormatter {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * 11位手机号码
     */
    public static boolean isMobile(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /**
     * 价格，保留两位小数
     */
    public static String format(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(double value) {
        // valueOf goes through Double.toString, so 2.675 formats as "2.68", where new
        // BigDecimal(2.675) would give "2.67".
        return format(BigDecimal.valueOf(value));
    }

    /**
     * 空或非数字时为0
     */
    public static BigDecimal toBigDecimal(String s) {
        try {
            // null throws NullPointerException and text like "abc" NumberFormatException, both
            // caught here.
            return new BigDecimal(s);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }
}
