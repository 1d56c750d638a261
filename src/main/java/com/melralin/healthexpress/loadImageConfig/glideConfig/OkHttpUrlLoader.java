/*
 * Fetches images for Glide over OkHttp. For each GlideUrl the loader creates an
 * OkHttpStreamFetcher. Glide asks that fetcher for data with loadData, may stop it with cancel
 * from another thread, and then releases it with cleanup. The fetcher keeps the call, response
 * body and stream in fields so these later calls can reach them.
 */
package com.melralin.healthexpress.loadImageConfig.glideConfig;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads GlideUrls with the given OkHttpClient.
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    private final OkHttpClient client;

    public OkHttpUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
        return new OkHttpStreamFetcher(client, model);
    }

    static class OkHttpStreamFetcher implements DataFetcher<InputStream> {
        private final OkHttpClient client;
        private final GlideUrl url;
        /**
         * Volatile, so that cancel on another thread sees the call that loadData set.
         */
        private volatile Call call;
        private ResponseBody responseBody;
        private InputStream stream;

        OkHttpStreamFetcher(OkHttpClient client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public InputStream loadData(Priority priority) throws Exception {
            // The URL and every header of the GlideUrl are copied into the request.
            Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                requestBuilder.addHeader(header.getKey(), header.getValue());
            }
            call = client.newCall(requestBuilder.build());
            // execute blocks the calling thread until the response arrives or fails.
            Response response = call.execute();
            responseBody = response.body();
            // The body is stored before this check, so cleanup can still close it when a code such
            // as 404 makes loadData throw.
            if (!response.isSuccessful()) {
                throw new IOException("Request failed with code: " + response.code());
            }
            stream = responseBody.byteStream();
            return stream;
        }

        @Override
        public void cleanup() {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                // Ignored
            }
            if (responseBody != null) {
                responseBody.close();
            }
        }

        @Override
        public String getId() {
            // The cache key of the GlideUrl identifies the fetched data.
            return url.getCacheKey();
        }

        @Override
        public void cancel() {
            // The call is read once into a local, so the null check and the cancel see the same
            // call; before loadData has started there is nothing to cancel.
            Call local = call;
            if (local != null) {
                local.cancel();
            }
        }
    }
}
