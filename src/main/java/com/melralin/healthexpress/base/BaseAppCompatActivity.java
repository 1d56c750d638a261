/*
 * Base class for AppCompat screens. It logs every lifecycle callback under TAG, set to the simple
 * class name, and on resume and pause reports the session to MobclickAgent and LauchTimesUtil in
 * the same order as BaseActivity. It makes no page-level analytics calls, binds no title widgets
 * and does not register with BaseApplication.
 */
package com.melralin.healthexpress.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.melralin.healthexpress.util.LauchTimesUtil;
import com.drarilin.jule.logutillibrary.LogUtil;
import com.umeng.analytics.MobclickAgent;

public class BaseAppCompatActivity extends AppCompatActivity {
    protected String TAG = "";
    public static final boolean STATUS_SETTING = false;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        // The hash code tells apart instances of the same class in the log.
        LogUtil.i(TAG, "lifeRecycle: onCreate " + this.hashCode());
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        }
    }

    @Override protected void onStart() {
        super.onStart();
        LogUtil.i(TAG, "lifeRecycle: onStart");
    }

    @Override protected void onResume() {
        super.onResume();
        LogUtil.i(TAG, "lifeRecycle: onResume");
        // Only session-level reporting; unlike BaseActivity there is no onPageStart/onPageEnd
        // pairing.
        MobclickAgent.onResume(this);
        LauchTimesUtil.isLauchAgain();
        LauchTimesUtil.putOnResumeTime();
    }

    @Override protected void onPause() {
        super.onPause();
        LogUtil.i(TAG, "lifeRecycle: onPause");
        MobclickAgent.onPause(this);
        LauchTimesUtil.putOnPauseTime();
    }

    @Override protected void onStop() {
        super.onStop();
        LogUtil.i(TAG, "lifeRecycle: onStop");
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        LogUtil.i(TAG, "lifeRecycle: onDestroy");
    }
}
