// Stand-in for RxVolley's response holder (com.kymjs.rxvolley.http.URLHttpResponse): filled by
// core.base.http.OkHttpStack through the obfuscated setters, read back by the request queue (n).
package com.kymjs.rxvolley.http;

import java.io.InputStream;
import java.util.HashMap;

public class URLHttpResponse {
    private int responseCode;
    private String responseMessage;
    private InputStream contentStream;
    private long contentLength;
    private String contentEncoding;
    private String contentType;
    private HashMap<String, String> headers;

    public URLHttpResponse() {
    }

    public void a(int responseCode) {
        this.responseCode = responseCode;
    }

    public void a(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void a(InputStream contentStream) {
        this.contentStream = contentStream;
    }

    public void a(long contentLength) {
        this.contentLength = contentLength;
    }

    public void b(String contentEncoding) {
        this.contentEncoding = contentEncoding;
    }

    public void c(String contentType) {
        this.contentType = contentType;
    }

    public void a(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public InputStream getContentStream() {
        return contentStream;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }
}
