/*
 * Holds compile-time constants: a status flag and two network timeout values.
 */
package com.melralin.healthexpress.config;

public final class ConfigData {
	public static final boolean STATUS_SETTING = false;

	/* 网络请求超时链接 */
	public static final int OutTimeLink = 1000;

	/* 网络请求超时读取 */
	public static final int OutTimeRead = 1000;
}
