/*
 * Lets Volley send its requests through OkHttp. performRequest copies the Volley request's url,
 * headers, method and body into an OkHttp request, runs it synchronously with a client that uses
 * the request's own timeout, and turns the OkHttp response into the Apache HttpResponse that
 * Volley's HttpStack has to return. The helper methods map the method, body, protocol and entity
 * between the two libraries; the only state shared between calls is the base client built once in
 * the constructor.
 */
package com.melralin.healthexpress.net.xweb.xRetryPolicy;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/**
 * Volley HttpStack that sends the requests with OkHttp, through the given interceptors.
 */
public class OkHttp3Stack implements HttpStack {
    private final OkHttpClient mClient;

    /**
     * The interceptors are added as application interceptors in list order; a null list gives a
     * client with none.
     */
    public OkHttp3Stack(List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        mClient = builder.build();
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // Volley's per-request timeout is used for connect, read and write alike, e.g. 2500 ms for
        // each.
        int timeoutMs = request.getTimeoutMs();
        // newBuilder derives a client that shares the base client's connection pool and
        // interceptors and changes only the timeouts.
        OkHttpClient client = mClient.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder okBuilder = new okhttp3.Request.Builder().url(request.getUrl());
        Map<String, String> headers = request.getHeaders();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // addHeader keeps duplicates, so a name present in both maps is sent twice; the
            // request's own headers go first.
            okBuilder.addHeader(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
            okBuilder.addHeader(header.getKey(), header.getValue());
        }
        setConnectionParametersForRequest(okBuilder, request);

        // execute blocks this thread, which Volley's network dispatcher thread expects.
        Response okResponse = client.newCall(okBuilder.build()).execute();

        StatusLine statusLine = new BasicStatusLine(parseProtocol(okResponse.protocol()),
                okResponse.code(), okResponse.message());
        BasicHttpResponse response = new BasicHttpResponse(statusLine);
        // The body is handed over as a stream without being read here; Volley reads and closes it.
        response.setEntity(entityFromOkHttpResponse(okResponse));
        Headers responseHeaders = okResponse.headers();
        for (int i = 0, len = responseHeaders.size(); i < len; i++) {
            response.addHeader(responseHeaders.name(i), responseHeaders.value(i));
        }
        return response;
    }

    private static HttpEntity entityFromOkHttpResponse(Response r) {
        BasicHttpEntity entity = new BasicHttpEntity();
        ResponseBody body = r.body();
        entity.setContent(body.byteStream());
        // contentLength is -1 when OkHttp does not know the length.
        entity.setContentLength(body.contentLength());
        entity.setContentEncoding(r.header("Content-Encoding"));
        // A body without a content type leaves the entity's type unset.
        if (body.contentType() != null) {
            entity.setContentType(body.contentType().toString());
        }
        return entity;
    }

    @SuppressWarnings("deprecation")
    private static void setConnectionParametersForRequest(okhttp3.Request.Builder builder, Request<?> request)
            throws AuthFailureError {
        switch (request.getMethod()) {
            // DEPRECATED_GET_OR_POST becomes a POST only when a legacy post body exists; otherwise
            // the builder keeps its default GET.
            case Request.Method.DEPRECATED_GET_OR_POST:
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                }
                break;
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DELETE:
                builder.delete();
                break;
            case Request.Method.POST:
                // POST, PUT and PATCH go through createRequestBody, which always yields a body,
                // because OkHttp rejects these methods without one.
                builder.post(createRequestBody(request));
                break;
            case Request.Method.PUT:
                builder.put(createRequestBody(request));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                // OPTIONS and TRACE are set by name with no body.
                builder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            case Request.Method.PATCH:
                builder.patch(createRequestBody(request));
                break;
            default:
                // A method code outside Volley's set aborts the request instead of being sent as
                // GET.
                throw new IllegalStateException("Unknown method type.");
        }
    }

    private static RequestBody createRequestBody(Request<?> r) throws AuthFailureError {
        byte[] body = r.getBody();
        if (body == null) {
            // A null body becomes an empty one, so a bodiless POST is still accepted by OkHttp.
            body = new byte[0];
        }
        return RequestBody.create(MediaType.parse(r.getBodyContentType()), body);
    }

    private static ProtocolVersion parseProtocol(Protocol p) {
        switch (p) {
            case HTTP_1_0:
                return new ProtocolVersion("HTTP", 1, 0);
            case HTTP_1_1:
                return new ProtocolVersion("HTTP", 1, 1);
            case SPDY_3:
                // SPDY_3 is reported as protocol "SPDY" version 3.1.
                return new ProtocolVersion("SPDY", 3, 1);
            case HTTP_2:
                return new ProtocolVersion("HTTP", 2, 0);
        }
        // Any Protocol constant not listed above throws here, after the call has already run.
        throw new IllegalStateException("Unknown protocol");
    }
}
