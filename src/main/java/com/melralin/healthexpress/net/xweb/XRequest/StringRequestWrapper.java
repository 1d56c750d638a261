/*
 * Builds a Volley StringRequest from a method, url and parameter map. For GET the params are put
 * into the url's query, and the request sends no form body; for every other method they are sent
 * as the form body. The reply bytes are decoded with the charset from the response headers, or
 * UTF-8 when none is given.
 */
package com.melralin.healthexpress.net.xweb.XRequest;

import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds a StringRequest carrying the params: in the query for GET, as the form for other
 * methods. Replies without a charset are read as UTF-8.
 */
public class StringRequestWrapper {
    private final int method;
    private final String url;
    private final Map<String, String> params;
    private final Response.Listener<String> listener;
    private final Response.ErrorListener errorListener;

    public StringRequestWrapper(int method, String url, Map<String, String> params,
                                Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        // A null map is replaced with an empty one, so build and getParams never have to check for
        // null.
        this.params = params == null ? new HashMap<String, String>() : params;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public StringRequest build() {
        String requestUrl = url;
        if (method == Request.Method.GET && !params.isEmpty()) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    // appendQueryParameter encodes the key and value, so they are passed in raw.
                    builder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            requestUrl = builder.build().toString();
        }
        return new StringRequest(method, requestUrl, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Returning null for GET means Volley sends no form body; those params are already
                // in the url.
                if (method == Request.Method.GET) {
                    return null;
                }
                // A fresh map without the null values is returned, so the form holds only entries
                // that have a value.
                Map<String, String> form = new HashMap<String, String>();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getValue() != null) {
                        form.put(entry.getKey(), entry.getValue());
                    }
                }
                return form;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String parsed;
                try {
                    // parseCharset takes the charset from the Content-Type header and falls back
                    // to "UTF-8" when there is none.
                    parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // If that charset name is not supported, the bytes are decoded with the
                    // platform default charset.
                    parsed = new String(response.data);
                }
                // parseCacheHeaders builds the cache entry from the response headers, so Volley's
                // cache still applies.
                return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
            }
        };
    }
}
