// Stand-in for RxVolley's request callback base (com.kymjs.rxvolley.a.d, obfuscated), extended by
// core.base.http.NetCallback. The queue (http.n) calls, on the main thread: a() at start, then
// a(Map, byte[]) on success (turned here into a(String)) or a(int, String, String) on failure, then c().
package com.kymjs.rxvolley.a;

import java.nio.charset.Charset;
import java.util.Map;

public class d {

    public d() {
    }

    /** start */
    public void a() {
    }

    public void b() {
    }

    public void a(byte[] t) {
    }

    /** success: response headers and body */
    public void a(Map<String, String> headers, byte[] t) {
        a(new String(t, Charset.forName("UTF-8")));
    }

    /** success: body as text */
    public void a(String t) {
    }

    /** failure: HTTP status (or -1), message, extra info */
    public void a(int errorNo, String strMsg, String info) {
    }

    /** finish, after success or failure */
    public void c() {
    }
}
