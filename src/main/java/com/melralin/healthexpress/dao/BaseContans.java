/*
 * Holds two mutable static ints: order_tab 3 and cart_tab 4.
 */
package com.melralin.healthexpress.dao;

public class BaseContans {
	public static int order_tab = 3, cart_tab = 4;
}
