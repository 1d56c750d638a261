/*
 * Groups flag values by kind in nested static classes, so callers compare product states, product
 * types and promotion types against one shared set of values. Product flags, check states and
 * types are strings, while SaleInfoType values are ints.
 */
package com.melralin.healthexpress.constant;

public class GlobalConstantFlag {
	/**
	 * This is the string "-1", not a number, so it must be compared as text.
	 */
	public final static String SED_TIME_NOT_USEFUL = "-1";
	public static class ProductFlag{
		public static String NORMALPROUCT = "0";
		/** 预售 **/
		public static String RESERVE = "1";
		/**速递**/
	    public static String PRESELL = "3";
	}
	
	public static class ProductCheck{
		/**
		 * These are the strings "0" and "1", not booleans.
		 */
		public final static String UNCHECKED = "0";
		public final static String CHECKED = "1";
	}

	/**
	 * 特价购物车里面的一个categroy_product_id对应多个商品的类型结构
	 */
	public static class ProductType{
		/**
		 * typev2=1默认值：正常商品
		 */
		public final static String NORMAL_PRODUCT = "1";
		/**
		 * typev2=2：买一赠一
		 */
		public final static  String  BUY_GIFT_PRODUCT = "2";
		/**
		 * typev2=3：满赠商品
		 */
		public final static String FULL_GIFT_PRODUCT = "3";

		public final static String BUY_FULL_GIFT = "4";
	}

	/**
	 * 商品的促销信息类型
	 */
	public static class SaleInfoType{
		/**
		 * 满赠
		 */
		public final static int FULL_GIFT = 1;
		/**
		 * 买一赠一
		 */
		public final static int BUY_GIFT = 2;
		/**
		 *  第二件特价
		 */
		public final static int SECOND_SPECAIL = 3;
		public final static int FREE_EXPRESSION = 4;
		/**
		 * 没有可用优惠券的满减
		 */
		public final static int  NOT_USE_COUPON = 5;
		/**
		 * 可以选择优惠券的满减
		 */
		public final static int CAN_USE_COUPON = 6;
	}

}
