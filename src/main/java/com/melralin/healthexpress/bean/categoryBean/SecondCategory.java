/*
 * Adds no fields of its own; it reuses every BaseCategory field under a separate type.
 */
package com.melralin.healthexpress.bean.categoryBean;

public class SecondCategory extends BaseCategory{
}
