/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.drarilin.jule.logutillibrary;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.drarilin.jule.logutillibrary";
  public static final String BUILD_TYPE = "debug";
}
