/*
 * Writes messages to the Android log at a level from 1 to 6, splitting long text into pieces small
 * enough for one log entry.
 */
package core.base.kit.log;

import android.util.Log;

/**
 * log打印器
 */
public class LogPrinter {
    // 每条日志的字符数：一个字符的UTF-8编码最多3个字节，每条不超过4000字节
    private static final int MAX_SYSTEM_LOG_LENGTH = 4000 / 3;

    // 因为系统输出日志最多4*1024个字节，所以如果超出，将分条输出
    public static void printLong(int type, String tag, String msg) {
        // With 1333 characters per piece, a 3000-character message gives a count of 2: pieces
        // 0–1333 and 1333–2666, then the remainder, 2666–3000.
        int max_str_length = MAX_SYSTEM_LOG_LENGTH;
        int strLength = msg.length();
        int start = 0;
        int count = (strLength / max_str_length);
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                int end = start + max_str_length;
                printLog(type, tag, msg.substring(start, end));
                start += max_str_length;
            }
            // Pieces are cut by character count, so multi-line or JSON text can break in the
            // middle of a line across entries.
            printLog(type, tag, msg.substring(start, strLength));
        } else {
            printLog(type, tag, msg);
        }
    }

    // type 1~6 依次对应 v、d、i、w、e、wtf
    private static void printLog(int type, String tag, String msg) {
        // Any type outside 1 to 6 is dropped silently.
        switch (type) {
            case 1:
                Log.v(tag, msg);
                break;
            case 2:
                Log.d(tag, msg);
                break;
            case 3:
                Log.i(tag, msg);
                break;
            case 4:
                Log.w(tag, msg);
                break;
            case 5:
                Log.e(tag, msg);
                break;
            case 6:
                Log.wtf(tag, msg);
                break;

        }
    }

}
