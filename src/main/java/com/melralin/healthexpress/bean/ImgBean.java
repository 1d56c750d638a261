/*
 * Declares no fields or methods, so its instances hold nothing.
 */
package com.melralin.healthexpress.bean;

public class ImgBean {

}
