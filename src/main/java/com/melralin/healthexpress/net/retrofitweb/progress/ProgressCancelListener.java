/*
 * Callback with one method, called to signal that a progress operation was cancelled.
 */
package com.melralin.healthexpress.net.retrofitweb.progress;

/**
 * 进度取消回调
 */
public interface ProgressCancelListener {
    void onCancelProgress();
}
