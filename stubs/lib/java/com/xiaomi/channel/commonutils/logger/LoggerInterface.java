// Stand-in for MiPush (com.xiaomi.mipush:sdk, which no registry serves): the log sink the app can hand
// to the SDK.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
