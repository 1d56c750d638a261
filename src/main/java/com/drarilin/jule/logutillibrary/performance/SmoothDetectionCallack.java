package com.drarilin.jule.logutillibrary.performance;

import android.view.Choreographer;

import com.drarilin.jule.logutillibrary.performance.SMData.SmoothDataCollector;

/**
 * Frame callback that counts skipped frames and files them, with the name of the fragment shown
 * at the time, in SmoothDataCollector. It runs once posted to the Choreographer and reposts itself.
 */
public class SmoothDetectionCallack implements Choreographer.FrameCallback {

    private static final long FRAME_NANOS = 16_666_667L;
    private static SmoothDetectionCallack sInstance;

    private String mFragmentName = "";
    private long mLastFrameNanos = 0;

    private SmoothDetectionCallack() {
    }

    public static synchronized SmoothDetectionCallack getInstance() {
        if (sInstance == null) {
            sInstance = new SmoothDetectionCallack();
        }
        return sInstance;
    }

    public void setFragmentName(String fragmentName) {
        mFragmentName = fragmentName;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (mLastFrameNanos != 0) {
            long skipped = (frameTimeNanos - mLastFrameNanos) / FRAME_NANOS - 1;
            if (skipped > 0) {
                SmoothDataCollector.getInstance().writeData(mFragmentName + ":" + skipped);
            }
        }
        mLastFrameNanos = frameTimeNanos;
        Choreographer.getInstance().postFrameCallback(this);
    }
}
