/*
 * Carries out the requests it is given over OkHttp. a copies the timeout, URL, headers, method and
 * body onto an OkHttp request and runs it synchronously on the calling thread. parseResponse then
 * turns the OkHttp response into a URLHttpResponse. ABApplication installs one instance, built on
 * a plain OkHttpClient, for the shared request queue.
 */
package core.base.http;

import com.kymjs.rxvolley.c.j;
import com.kymjs.rxvolley.http.Request;
import com.kymjs.rxvolley.http.URLHttpResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Headers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class OkHttpStack implements com.kymjs.rxvolley.b.d {
    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public URLHttpResponse a(Request<?> request, ArrayList<j> additionalHeaders) throws IOException {
        int timeoutMs = request.r();
        // Cloning gives each request its own copy of the client, so the per-request timeouts below
        // do not change the shared client used by other requests.
        OkHttpClient client = this.client.clone();
        // One value from the request, in milliseconds, limits connecting, reading and writing
        // alike.
        client.setConnectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        client.setReadTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        client.setWriteTimeout(timeoutMs, TimeUnit.MILLISECONDS);

        com.squareup.okhttp.Request.Builder okHttpRequestBuilder = new com.squareup.okhttp.Request.Builder();
        okHttpRequestBuilder.url(request.l());

        // addHeader appends, so a name that appears in both lists is sent twice rather than
        // replaced.
        for (j header : request.c()) {
            okHttpRequestBuilder.addHeader(header.a, header.b);
        }
        for (j header : additionalHeaders) {
            okHttpRequestBuilder.addHeader(header.a, header.b);
        }

        setConnectionParametersForRequest(okHttpRequestBuilder, request);
        // execute blocks until the response headers arrive, or until a timeout or IOException ends
        // the call.
        Response okHttpResponse = client.newCall(okHttpRequestBuilder.build()).execute();
        return parseResponse(okHttpResponse);
    }

    private URLHttpResponse parseResponse(Response okHttpResponse) throws IOException {
        URLHttpResponse response = new URLHttpResponse();
        int responseCode = okHttpResponse.code();
        // A code of -1 is rejected with an IOException rather than passed on as a status.
        if (responseCode == -1) {
            throw new IOException(
                    "Could not retrieve response code from HttpUrlConnection.");
        }
        response.a(responseCode);

        // Copy the remaining response fields.
        response.a(okHttpResponse.message());
        // The body is not read or closed here; its open stream goes into the response for the
        // caller to consume.
        response.a(okHttpResponse.body().byteStream());
        // contentLength is -1 when the length is unknown.
        response.a(okHttpResponse.body().contentLength());
        response.b(okHttpResponse.header("Content-Encoding"));

        if (okHttpResponse.body().contentType() != null) {
            // Only the top-level type is kept: a body of application/json; charset=utf-8 stores
            // application.
            response.c(okHttpResponse.body().contentType().type());
        }

        // Parse and add all response headers.
        final HashMap<String, String> headers = new HashMap<>();
        Headers responseHeaders = okHttpResponse.headers();
        int length = responseHeaders.size();
        for (int i = 0; i < length; i++) {
            final String name = responseHeaders.name(i), value = responseHeaders.value(i);
            if (name != null) {
                // HashMap.put overwrites, so only the last value of a repeated header survives;
                // two Set-Cookie lines, for example, leave just the second.
                headers.put(name, value);
            }
        }
        response.a(headers);

        return response;
    }

    private static void setConnectionParametersForRequest(com.squareup.okhttp.Request.Builder builder, Request<?> request) {
        // Method codes 0 to 7 map to GET, POST, PUT, DELETE, HEAD, OPTIONS, TRACE and PATCH. Any
        // other code throws IllegalStateException before the call is made.
        switch (request.g()) {
            case 0:
                builder.get();
                break;
            case 1:
                builder.post(buildBody(request));
                break;
            case 2:
                builder.put(buildBody(request));
                break;
            case 3:
                builder.delete();
                break;
            case 4:
                builder.head();
                break;
            case 5:
                builder.method("OPTIONS", null);
                break;
            case 6:
                builder.method("TRACE", null);
                break;
            case 7:
                builder.patch(buildBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    private static RequestBody buildBody(Request request) {
        byte[] body = request.f();
        // A missing body becomes an empty one with no media type, because OkHttp requires a body
        // for POST, PUT and PATCH. Otherwise the content type from request.e() is parsed, and an
        // unparseable value gives a null media type.
        return body == null ? RequestBody.create(null, new byte[0]) : RequestBody.create(MediaType.parse(request.e()), body);
    }


}
