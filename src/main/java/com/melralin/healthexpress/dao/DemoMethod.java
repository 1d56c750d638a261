/*
 * Declares an empty class with no members.
 */
package com.melralin.healthexpress.dao;

public class DemoMethod {
}
