/*
 * Logging front end that tags each message with the calling class, line and method. The public
 * methods pick a level and funnel into print. Only while logging is enabled, print asks
 * buildLogParts for the tag, the message text and a caller header. It then hands plain levels to
 * LogPrinter and JSON text to JsonLogger. The caller is found at a fixed stack depth, so the
 * number of frames between the caller and buildLogParts must stay unchanged.
 */
package core.base.kit;

import android.text.TextUtils;

import core.base.kit.log.JsonLogger;
import core.base.kit.log.LogPrinter;
import core.base.kit.log.XmlLogger;

/**
 * Log 方法扩展类
 */
public class LogUtils {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Shared by every thread and on by default; when it is off, print returns without walking the
     * stack.
     */
    private static boolean enabled = true;

    public static void setEnabled(boolean e) {
        enabled = e;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void info(Object info) {
        // Level numbers follow LogPrinter: 3 is info and 5 is error.
        print(3, null, info);
    }

    public static void infoWithTag(String tag, Object... infos) {
        print(3, tag, infos);
    }

    public static void error(Object error) {
        print(5, null, error);
    }

    public static void errorWithTag(String tag, Object... errors) {
        print(5, tag, errors);
    }

    public static void json(String tag, String jsonFormat) {
        print(7, tag, jsonFormat);
    }

    private static void print(int type, String tag, Object... args) {
        if (enabled) {
            String[] array = buildLogParts(tag, args);
            String logTag = array[0];
            String body = array[1];
            String headString = array[2];
            // Types 1 to 6 are plain levels, which LogPrinter splits into chunks. 7 goes to
            // JsonLogger and 8 to XmlLogger; any other value prints nothing.
            switch (type) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    LogPrinter.printLong(type, logTag, headString + body);
                    break;
                case 7:
                    JsonLogger.printJson(logTag, body, headString);
                    break;
                case 8:
                    XmlLogger.printXml(logTag, body, headString);
            }
        }

    }

    private static String[] buildLogParts(String tag, Object... args) {
        // Index 5 skips the frames of getStackTrace itself, buildLogParts, print and the public
        // LogUtils method, landing on the code that called LogUtils. Adding or removing a wrapper
        // shifts it to the wrong frame.
        StackTraceElement element = Thread.currentThread().getStackTrace()[5];
        String className = element.getClassName();
        String[] s = className.split("\\.");
        if (s.length > 0) {
            // Keeps only the simple name: a caller in com.app.ui.MainActivity gives
            // MainActivity.java.
            className = s[s.length - 1] + ".java";
        }

        String methodName = element.getMethodName();
        int lineNumber = element.getLineNumber();
        // Negative line numbers, which are reported when no line is known, are shown as 0.
        if (lineNumber < 0) {
            lineNumber = 0;
        }

        methodName = methodName.substring(0, 1).toUpperCase() + methodName.substring(1);
        if (tag == null) {
            tag = className;
        }

        // An empty tag given by the caller falls back to L.
        if (TextUtils.isEmpty(tag)) {
            tag = "L";
        }

        // args is null only when a null array is passed, as in infoWithTag(tag, (Object[]) null).
        // A single null object arrives as a one-element array and prints as null.
        String msg = args == null ? "Log with null object" : stringify(args);
        // The header looks like [ (MainActivity.java:42)#OnCreate ], with the first letter of the
        // method name upper-cased.
        String headString = "[ (" + className + ":" + lineNumber + ")#" + methodName + " ] ";
        return new String[]{tag, msg, headString};
    }

    private static String stringify(Object... args) {
        String msg;
        // Several values are listed one per line: the arguments ("a", null) produce \nParam[0] =
        // a\nParam[1] = null\n.
        if (args.length > 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("\n");

            for (int i = 0; i < args.length; ++i) {
                Object obj = args[i];
                if (obj == null) {
                    sb.append("Param").append("[").append(i).append("]").append(" = ").append("null").append("\n");
                } else {
                    sb.append("Param").append("[").append(i).append("]").append(" = ").append(obj.toString()).append("\n");
                }
            }

            msg = sb.toString();
        } else {
            // No arguments give an empty message.
            Object object = args.length == 0 ? "" : args[0];
            msg = object == null ? "null" : object.toString();
        }

        return msg;
    }
}
