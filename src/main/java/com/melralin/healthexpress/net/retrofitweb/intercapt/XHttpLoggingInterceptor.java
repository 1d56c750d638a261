/*
 * An OkHttp interceptor that logs each call through okhttp's HttpLoggingInterceptor and passes the
 * request's encoded path along with every log line as a tag.
 */
package com.melralin.healthexpress.net.retrofitweb.intercapt;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * okhttp's HttpLoggingInterceptor whose Logger also gets a tag: the path of the logged request.
 */
public class XHttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    public interface Logger {
        void log(String message, String TAG);
    }

    private final Logger logger;
    /**
     * volatile so a level set from another thread is seen by the next request.
     */
    private volatile Level level = Level.NONE;

    public XHttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public XHttpLoggingInterceptor setLevel(Level level) {
        if (level == null) throw new NullPointerException("level == null. Use Level.NONE instead.");
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // For a request to "/api/order/info?x=1" the tag is "/api/order/info"; the query is not
        // part of it.
        final String tag = chain.request().url().encodedPath();
        // A new logging interceptor is built per call so its Logger can capture this call's tag.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                logger.log(message, tag);
            }
        });
        // Mapped by name, so the constants of Level must keep the same names as okhttp's
        // HttpLoggingInterceptor.Level.
        interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
        return interceptor.intercept(chain);
    }
}
