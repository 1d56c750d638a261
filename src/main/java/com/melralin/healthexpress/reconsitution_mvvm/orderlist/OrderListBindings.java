/*
 * An empty class with no fields or methods.
 */
package com.melralin.healthexpress.reconsitution_mvvm.orderlist;

public class OrderListBindings {

}
