/*
 * Gives static access to one shared BitmapUtils reference through a single getter, while the
 * private constructor keeps the class from being instantiated.
 */
package com.melralin.healthexpress.dao;

import android.content.Context;

import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;

/**
 * bitmap操作辅助类
 */ 

public class BitmapHelp {
	// bitmap工具类
	private static BitmapUtils bitmapUtils;

	/** 私有构造方法，不允许实例化 **/
	private BitmapHelp() {

	}

	/**
	 * 获取BitmapUtils对象（当前不做初始化，直接返回已有的值）
	 *
	 * @param appContext 应用上下文对象
	 */
	public static BitmapUtils getBitmapUtils(Context appContext) {
		if (bitmapUtils == null) {
		}
		return bitmapUtils;
	}
}
