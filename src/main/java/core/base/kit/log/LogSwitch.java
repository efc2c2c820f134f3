/*
 * setEnabled ignores its tag and flag and changes nothing.
 */
package core.base.kit.log;

/**
 * 日志开关
 */
public class LogSwitch {

    public static void setEnabled(String tag, boolean enabled) {
    }
}
