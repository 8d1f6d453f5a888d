/*
 * Exposes the app's custom permission name as a string constant.
 */
package com.zenmedex.huiyi;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.zenmedex.huiyi.permission.JPUSH_MESSAGE";
  }
}
