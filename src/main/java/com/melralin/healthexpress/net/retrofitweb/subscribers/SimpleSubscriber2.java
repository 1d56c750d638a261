package com.melralin.healthexpress.net.retrofitweb.subscribers;

/**
 * Same as SimpleSubscriber.
 */
public class SimpleSubscriber2<T> extends SimpleSubscriber<T> {
}
