// Stand-in for RxVolley's request (com.kymjs.rxvolley.http.Request): what core.base.http.OkHttpStack reads
// through the obfuscated getters (r() timeout, l() url, c() headers, g() method, f() body, e() body type).
// Every request is a POST (method code 1) of its params; the params are copied when the request is made.
package com.kymjs.rxvolley.http;

import com.kymjs.rxvolley.a.d;
import com.kymjs.rxvolley.a.e;
import com.kymjs.rxvolley.c.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Request<T> {
    private static final int TIMEOUT_MS = 10000;

    private final String url;
    private final e params;
    private final d callback;
    private final ArrayList<j> headers = new ArrayList<>();
    private final List<Object> kept = new ArrayList<>();
    private Object tag;
    private volatile boolean canceled;
    private byte[] body;
    private String bodyContentType;

    public Request(String url, e params, d callback) {
        this.url = url;
        this.params = params.copy();
        this.callback = callback;
    }

    /** the tag that cancelAll matches */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /** keeps the objects reachable until the request is done */
    public void keep(Object... objects) {
        for (Object o : objects) {
            kept.add(o);
        }
    }

    public d getCallback() {
        return callback;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** builds the body from the params; called by the queue on its worker thread */
    void prepareBody() throws IOException {
        bodyContentType = params.getContentType();
        body = params.getBody();
    }

    public int r() {
        return TIMEOUT_MS;
    }

    public String l() {
        return url;
    }

    public ArrayList<j> c() {
        return headers;
    }

    public int g() {
        return 1;
    }

    public byte[] f() {
        return body;
    }

    public String e() {
        return bodyContentType;
    }
}
