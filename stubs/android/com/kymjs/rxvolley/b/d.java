// Stand-in for RxVolley's HTTP stack interface (com.kymjs.rxvolley.b.d, obfuscated), implemented by
// core.base.http.OkHttpStack and called by the request queue (http.n) on a worker thread.
package com.kymjs.rxvolley.b;

import com.kymjs.rxvolley.c.j;
import com.kymjs.rxvolley.http.Request;
import com.kymjs.rxvolley.http.URLHttpResponse;

import java.io.IOException;
import java.util.ArrayList;

public interface d {
    URLHttpResponse a(Request<?> request, ArrayList<j> additionalHeaders) throws IOException;
}
