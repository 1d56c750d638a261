/*
 * Wrappers over android.util.Log at four levels that write a message only when AppUtil.isDebug()
 * returns true and otherwise do nothing.
 */
package com.drarilin.jule.logutillibrary;

import android.util.Log;

public class LogUtil {
	
	public static void d(String TAG,String msg){
		if(AppUtil.isDebug())
		Log.d(TAG, msg);
	}
	public static void i(String TAG,String msg){
		if(AppUtil.isDebug())
		Log.i(TAG, msg);
	}
	
	public static void w(String TAG,String msg){
		if(AppUtil.isDebug())
		Log.w(TAG, msg);
	}
	
	public static void e(String TAG,String msg){
		if(AppUtil.isDebug())
		Log.e(TAG, msg);
	}

}
