package core.base.http;

import com.kymjs.rxvolley.c.j;
import com.kymjs.rxvolley.http.Request;
import com.kymjs.rxvolley.http.URLHttpResponse;
import com.squareup.okhttp.af;
import com.squareup.okhttp.ag;
import com.squareup.okhttp.ak;
import com.squareup.okhttp.al;
import com.squareup.okhttp.an;
import com.squareup.okhttp.z;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class OkHttpStack implements com.kymjs.rxvolley.b.d {
    private final ag client;

    public OkHttpStack(ag client) {
        this.client = client;
    }

    @Override
    public URLHttpResponse a(Request<?> request, ArrayList<j> additionalHeaders) throws IOException {
        int timeoutMs = request.r();
        ag client = this.client.x();
        client.a(timeoutMs, TimeUnit.MILLISECONDS);
        client.b(timeoutMs, TimeUnit.MILLISECONDS);
        client.c(timeoutMs, TimeUnit.MILLISECONDS);

        ak okHttpRequestBuilder = new ak();
        okHttpRequestBuilder.a(request.l());

        for (j headerName : request.c()) {
            okHttpRequestBuilder.b(headerName.a, headerName.b);
        }
        for (j headerName : additionalHeaders) {
            okHttpRequestBuilder.b(headerName.a, headerName.b);
        }

        setConnectionParametersForRequest(okHttpRequestBuilder, request);
        an okHttpResponse = client.a(okHttpRequestBuilder.d()).a();
        return parseResponse(okHttpResponse);
    }

    private URLHttpResponse parseResponse(an okHttpResponse) throws IOException {
        URLHttpResponse response = new URLHttpResponse();
        int responseCode = okHttpResponse.b();
        if (responseCode == -1) {
            throw new IOException(
                    "Could not retrieve response code from HttpUrlConnection.");
        }
        response.a(responseCode);

        // Copy the remaining response fields.
        response.a(okHttpResponse.c());
        response.a(okHttpResponse.f().c());
        response.a(okHttpResponse.f().b());
        response.b(okHttpResponse.a("Content-Encoding"));

        if (okHttpResponse.f().a() != null) {
            response.c(okHttpResponse.f().a().a());
        }

        // Parse and add all response headers.
        final HashMap<String, String> headers = new HashMap<>();
        z responseHeaders = okHttpResponse.e();
        int length = responseHeaders.a();
        for (int i = 0; i < length; i++) {
            final String name = responseHeaders.a(i), value = responseHeaders.b(i);
            if (name != null) {
                headers.put(name, value);
            }
        }
        response.a(headers);

        return response;
    }

    private static void setConnectionParametersForRequest(ak builder, Request<?> request) {
        switch (request.g()) {
            case 0:
                builder.a();
                break;
            case 1:
                builder.a(buildBody(request));
                break;
            case 2:
                builder.c(buildBody(request));
                break;
            case 3:
                builder.c();
                break;
            case 4:
                builder.b();
                break;
            case 5:
                builder.a("OPTIONS", (al) null);
                break;
            case 6:
                builder.a("TRACE", (al) null);
                break;
            case 7:
                builder.d(buildBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    private static al buildBody(Request request) {
        byte[] body = request.f();
        return body == null ? null : al.a(af.a(request.e()), body);
    }


}
