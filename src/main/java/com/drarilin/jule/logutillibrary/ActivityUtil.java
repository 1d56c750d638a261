/*
 * Helpers tied to an Activity: a liveness check that counts a null, finishing or, from API 17,
 * destroyed activity as finished, and a relaunch of the app through its own package's launch
 * intent.
 */
package com.drarilin.jule.logutillibrary;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 用于操作Activity或与Activity有关的方法
 *
 */
public class ActivityUtil {

    /**
     * 检测activity是否有效，用于检测是否finish掉了或destory掉了
     * */
    public static boolean isFinished(Activity activity){
        int sdkverisoin = Build.VERSION.SDK_INT;
        boolean isFinishied = true;
        if(activity != null){
            // isDestroyed() exists only from API 17, so older versions go by isFinishing() alone;
            // the newer call sits in a @TargetApi method.
            if(sdkverisoin >= 17){
                isFinishied = isFinishedBeyond17(activity);
            }else{
                if(!activity.isFinishing()){
                    isFinishied = false;
                }
            }
        }
        return isFinishied;
    }

    @TargetApi(17)
    private static boolean isFinishedBeyond17(Activity activity){
        return activity.isFinishing() || activity.isDestroyed();
    }
    /**
     * 启动该应用
     * */
    public static void startApp(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packgeName = context.getPackageName();
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packgeName);
        // A start from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; setFlags replaces any
        // flags the intent carried.
        if (!(context instanceof Activity)) {
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(launchIntentForPackage);
    }
}
