/*
 * Logs a JSON string at error level. It is pretty-printed with four-space indentation when it
 * parses as an object or array, and logged as given otherwise.
 */
package core.base.kit.log;

import core.base.kit.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonLogger {

    public static void printJson(String tag, String msg, String headString) {
        String message = msg;

        try {
            // Only a leading { or [ triggers parsing, so text with leading spaces is logged raw; a
            // parse failure also leaves the raw text.
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(4);
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(4);
            }
        } catch (JSONException e) {
        }

        LogSwitch.setEnabled(tag, true);
        // The line separator puts the JSON on its own line below the caller header; in LogPrinter,
        // level 5 is Log.e.
        LogPrinter.printLong(5, tag, headString + LogUtils.LINE_SEPARATOR + message);
        LogSwitch.setEnabled(tag, false);
    }
}
