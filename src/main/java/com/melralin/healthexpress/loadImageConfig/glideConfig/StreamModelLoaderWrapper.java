/*
 * Adapts any ModelLoader that yields an InputStream to Glide's StreamModelLoader type. Each
 * fetcher request is passed unchanged to the wrapped loader.
 */
package com.melralin.healthexpress.loadImageConfig.glideConfig;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.InputStream;

/**
 * Lets a ModelLoader to InputStream be passed where Glide wants a StreamModelLoader.
 */
public class StreamModelLoaderWrapper<T> implements StreamModelLoader<T> {
    private final ModelLoader<T, InputStream> mActualModelLoader;

    public StreamModelLoaderWrapper(ModelLoader<T, InputStream> mActualModelLoader) {
        this.mActualModelLoader = mActualModelLoader;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(T model, int width, int height) {
        // Model, width and height reach the wrapped loader as given.
        return mActualModelLoader.getResourceFetcher(model, width, height);
    }
}
