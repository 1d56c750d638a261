/*
 * Gathers account status codes as final ints; 302 and 303 sit apart from the range 5001 to 5005.
 */
package com.melralin.healthexpress.constant;

public class UserAbout {
	/** 密码不正确   302    **/
	public final static int INCORRECT_PWD = 302;
	
	/** 微信用户，无综合密码  303   **/
	public final static int WEIXIN_USER = 303;
	/**
	 * 短信验证码不正确
	 */
	public final static int INCORRECT_SMS = 5001;
	
	/**
	 * 不存在的注册为用户
	 */
	public final static int NO_REGISTER = 5002;
	
	/**
	 *  存在的注册为用户(手机用户绑定)
	 */
	public final static int HAS_BIND_TEL = 5005;
}
